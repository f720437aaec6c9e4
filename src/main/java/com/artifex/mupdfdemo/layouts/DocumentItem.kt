/*
 * DocumentReaderAdapter implements it with a private Page class and caches one per position.
 */
package com.artifex.mupdfdemo.layouts

/** One page of the document shown by a reader adapter, with its item size in pixels. */
interface DocumentItem {
    val pageIndex: Int
    val size: Size
}
