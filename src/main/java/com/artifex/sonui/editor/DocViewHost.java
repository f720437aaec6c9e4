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
	/** Page pageNum is shown; with rebuild, the host's page controls follow. */
	void setCurrentPage(int pageNum, boolean rebuild);
	int getKeyboardHeight();

}
