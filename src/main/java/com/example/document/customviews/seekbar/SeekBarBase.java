/*
 * Empty abstract base type for seek bars, declaring no members.
 */
package com.example.document.customviews.seekbar;

public abstract class SeekBarBase {}
