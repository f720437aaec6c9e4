/*
 * Empty interface that declares no methods.
 */
package com.artifex.sonui.editor;

public interface TextActionListener {

}
