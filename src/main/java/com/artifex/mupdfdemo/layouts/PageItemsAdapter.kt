/*
 * Contract giving, for each position, a possibly null DocumentItem and its view Size.
 */
package com.artifex.mupdfdemo.layouts

interface PageItemsAdapter {
    fun getItem(position: Int): DocumentItem?
    fun getViewItemSize(position: Int): Size
}
