/*
 * Callbacks for the start, each move and the end of a drag of a DragHandle.
 */
package com.artifex.sonui.editor;

public interface DragListener
{
	public void onDragStart(DragHandle object);
	public void onDragMove(DragHandle object);
	public void onDragEnd(DragHandle object);
}
