package com.artifex.mupdfdemo.layouts

/** Width and height of a page item in pixels. */
data class Size(val width: Int, val height: Int)
