/*
 * Declares an empty abstract class in the utils package with no members.
 */
package com.example.document.utils;

public abstract class PlaceholderF {
}
