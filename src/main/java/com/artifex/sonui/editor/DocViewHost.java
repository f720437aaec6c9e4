package com.artifex.sonui.editor;

/**
 * Callbacks a document view uses to query and notify the screen hosting it.
 */
public interface DocViewHost
{

	boolean isEditing();
	int getBorderColor();
	void setPageEnabled(int pageNum, boolean enabled);
	DocView getDocView();

	void onEditingDone();
	void setCurrentPage(int pageNum);
	int getKeyboardHeight();

}
