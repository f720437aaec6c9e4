/*
 * A final checked Exception subclass that adds no members of its own.
 */
package com.dropbox.core.a;

public final class b$b extends Exception {

}
