package com.artifex.sonui.editor;

/**
 * Marker interface without methods.
 */
public interface SelectionChangeListener
{
}
