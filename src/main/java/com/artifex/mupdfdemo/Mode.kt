/*
 * Enumerates four plain constants, from Viewing to Drawing, carrying no fields or methods.
 */
package com.artifex.mupdfdemo

enum class Mode {
    Viewing, Editing, Selecting, Drawing,
}
