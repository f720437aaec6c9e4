/*
 * Enumerates five plain constants, Highlight through CopyText, with no fields or methods.
 */
package com.artifex.mupdfdemo

enum class AcceptMode {
    Highlight, Underline, StrikeOut, Ink, CopyText,
}
