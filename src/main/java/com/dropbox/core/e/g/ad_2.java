package com.dropbox.core.e.g;

import com.dropbox.core.f_2;

/**
 * This adds no members to f_2, so only its type distinguishes it.
 */
public class ad_2 extends f_2 {
}
