/*
 * Enumerates three plain constants, Nothing, Widget and Annotation, carrying no data or methods.
 */
package com.artifex.mupdfdemo

enum class Hit {
    Nothing, Widget, Annotation,
}
