/*
 * Records page, index and scale steps in a list with a cursor at the current step. push() drops
 * any steps past the cursor, appends the new one and moves the cursor to it, while current()
 * returns the step under the cursor.
 */
package com.artifex.sonui.editor;

import java.util.ArrayList;

public class UndoHistory
{

	public class UndoStep
	{
		private int page;
		private int index;
		private float scale;

		public int getPage() { return page; }
		public int getIndex() { return index; }

		public UndoStep(int page, int index, float scale)
		{
			this.page = page;
			this.index = index;
			this.scale = scale;
		}
	}

	private ArrayList steps = new ArrayList();
	/**
	 * -1 means the history is empty, and current() then returns null.
	 */
	private int position = -1;

	public UndoHistory()
	{
	}

	public void push(int page, int index, float scale)
	{
		UndoStep newStep = new UndoStep(page, index, scale);

		// drop any steps after the current one

		if (position + 1 != steps.size())
		{
			// For example, with 5 steps and position 2, steps 0 to 2 are kept. The new step
			// becomes index 3 and position becomes 3.
			steps = new ArrayList(steps.subList(0, position + 1));
		}

		// add new step

		steps.add(newStep);
		position = steps.size() - 1;
	}

	public UndoStep current()
	{
		if (position < 0)
			return null;
		return (UndoStep)steps.get(position);
	}

}
