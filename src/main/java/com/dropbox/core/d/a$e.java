/*
 * A final a$d subtype with no members, distinguished only by its type.
 */
package com.dropbox.core.d;

public final class a$e extends a$d {

}
