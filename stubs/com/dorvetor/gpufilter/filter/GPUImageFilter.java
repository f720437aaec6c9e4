// Stand-in for the GPU filter library's base filter (used through GPUImage by
// melbenex.app.recoveryfilez.utils.FilterProcessor). The base filter leaves pixels unchanged.
package com.dorvetor.gpufilter.filter;

public class GPUImageFilter {
    /** Filters ARGB pixels in place; subclasses do the per-pixel work of their shader. */
    public void apply(int[] pixels) {
    }
}
