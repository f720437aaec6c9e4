/*
 * Feeds ViewPager2 one page per image and creates a ScanFilterImageFragment for each position. The
 * page count reads the caller's image list directly, so later changes to that list change the
 * count.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import melbenex.recoveryfilez.platform.glideuriloader.Image;

import java.util.ArrayList;
import java.util.List;

public final class ScanFilterImagePagerAdapter extends FragmentStateAdapter {

    public ScanFilterImagePagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<Image> images) {
        super(fm, lifecycle);
        this.images = images;
        this.fragments = new ArrayList<>();
    }

    private final List<Image> images;

    /**
     * Grows by one on every createFragment call and is never trimmed here, so it can hold more
     * fragments than there are pages.
     */
    private final List<ScanFilterImageFragment> fragments;

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The position is passed so each page knows its own index, and its image in the editor's list.
        ScanFilterImageFragment fragment = ScanFilterImageFragment.Companion.newInstance(position);
        fragments.add(fragment);
        return fragment;
    }
}
