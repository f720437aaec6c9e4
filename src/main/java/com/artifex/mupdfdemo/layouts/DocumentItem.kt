package com.artifex.mupdfdemo.layouts

/** One page item of the document shown by a reader adapter. */
interface DocumentItem
