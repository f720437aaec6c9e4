/*
 * Hands itself to the support object on pick(); subclasses receive the chosen Uri through onPick.
 */
package com.artifex.mupdfdemo.pageview.listener

import android.net.Uri

abstract class FilePicker(private val support: FilePickerSupport) {

    fun pick() {
        support.performPickFor(this)
    }

    abstract fun onPick(uri: Uri)

    interface FilePickerSupport {
        fun performPickFor(filePicker: FilePicker)
    }
}
