package com.artifex.mupdfdemo.pageview

import com.artifex.mupdfdemo.TextWord

/** The page text used by text selection. */
internal fun PageView.textForSelection(): Array<Array<TextWord>>? = text
