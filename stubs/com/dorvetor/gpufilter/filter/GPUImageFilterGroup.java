// Stand-in for the GPU filter library's filter group: runs its filters one after another. Used
// by melbenex.app.recoveryfilez.utils.FilterProcessor (the chain set on GPUImage).
package com.dorvetor.gpufilter.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters = new ArrayList<>();

    public void addFilter(GPUImageFilter filter) {
        filters.add(filter);
    }

    @Override
    public void apply(int[] pixels) {
        for (GPUImageFilter filter : filters) {
            filter.apply(pixels);
        }
    }
}
