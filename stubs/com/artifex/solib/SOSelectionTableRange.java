// Stand-in for the native office engine's SOSelectionTableRange (the cells a spreadsheet selection
// covers), used by SODoc.selectionTableRange, DocExcelView and NUIDocViewXls.
package com.artifex.solib;

public class SOSelectionTableRange
{
    private final int rows;
    private final int columns;

    public SOSelectionTableRange(int rows, int columns)
    {
        this.rows = rows;
        this.columns = columns;
    }

    public int rowCount()
    {
        return rows;
    }

    public int columnCount()
    {
        return columns;
    }
}
