/*
 * Turns null strings, booleans and numbers into empty or zero defaults.
 */
@file:JvmName("NullWrapKt")

package com.artifex.mupdfdemo.utils

fun String?.value() = this ?: ""

fun Boolean?.value() = this ?: false

fun Long?.value() = this ?: 0L

fun Int?.value() = this ?: 0

fun Float?.value() = this ?: 0F
