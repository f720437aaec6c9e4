package com.artifex.sonui.editor;

/** Properties remembered about a document while the app runs; handed to its SlideDocument. */
public class DocumentInfo
{
}
