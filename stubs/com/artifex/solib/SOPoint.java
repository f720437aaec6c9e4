// Stand-in for the office engine library's SOPoint (a point of an ink stroke), used by
// MuPdfPage.setInkStrokes as a type only.
package com.artifex.solib;

public class SOPoint
{
}
