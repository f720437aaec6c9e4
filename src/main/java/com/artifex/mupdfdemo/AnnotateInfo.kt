/*
 * Holds a mutable pair of integers, page and index, with no behaviour.
 */
package com.artifex.mupdfdemo

class AnnotateInfo(var page: Int, var index: Int) {
}
