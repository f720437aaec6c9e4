/*
 * Abstract and empty; holds no state and no behavior.
 */
package com.artifex.sonui;

public abstract class OpaqueMarkerE
{
}
