/*
 * RecyclerView holder that carries a list of extra views and a mutable flag.
 */
package com.artifex.mupdfdemo.layouts

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DocumentsReaderViewHolder(view: View, val cachedViews: List<View>): RecyclerView.ViewHolder(view) {
	var isWasBounded = false
}
