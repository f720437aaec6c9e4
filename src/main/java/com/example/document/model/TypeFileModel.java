/*
 * Describes one document category as an immutable, serializable value: id, name, description, item
 * count, icon resource, color and sort order, all fixed once by the constructor. getType,
 * getColorRes and getTitle return the same fields as getId, getColor and getName.
 */
package com.example.document.model;

import java.io.Serializable;

public class TypeFileModel implements Serializable {
    private final int color;
    private final int count;
    private final String description;
    private final int iconResId;
    private final int id;
    private final String name;
    private final int sortOrder;

    /**
     * Arguments are taken in field order after id and name: description, count, icon resource,
     * color, sort order.
     */
    public TypeFileModel(int id2, String name2, String description2, int count2, int iconResId2, int color2, int sortOrder2) {
        this.id = id2;
        this.name = name2;
        this.description = description2;
        this.count = count2;
        this.iconResId = iconResId2;
        this.color = color2;
        this.sortOrder = sortOrder2;
    }

    public int getCount() {
        return this.count;
    }

    public int getColor() {
        return this.color;
    }

    public int getId() {
        return this.id;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    /** The type number screens switch on (0 all documents, 1 spreadsheets ... 7 RTF). */
    public int getType() {
        return this.id;
    }

    /**
     * Returns the same value as getColor.
     */
    public int getColorRes() {
        return this.color;
    }

    /**
     * Returns the same value as getName.
     */
    public String getTitle() {
        return this.name;
    }
}
