package com.dropbox.core.e.g;

import com.dropbox.core.DbxApiException;

/**
 * This adds no members to DbxApiException, so only its type distinguishes it.
 */
public class e_2 extends DbxApiException {
}
