/*
 * Pages through a list of images in ViewPager2, building one ImageCropFragment per image with the
 * shared editable flag. Callers can read back each page's current crop corners and rotation. To do
 * so, the page fragment is looked up in the FragmentManager, and pages that are not held there
 * yield null.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import melbenex.recoveryfilez.platform.glideuriloader.Image;

import java.util.List;

public final class ImageCropPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept by reference; the item count and the pages come from this list as it is now.
     */
    private final List<Image> imageDataList;
    /**
     * The same manager given to the superclass, so tag lookups see the pages this adapter adds.
     */
    private final FragmentManager fragmentManager;
    private final boolean isEditable;

    public ImageCropPagerAdapter(boolean isEdit, List<Image> listImageData, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.isEditable = isEdit;
        this.imageDataList = listImageData;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return this.imageDataList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Image currentImage = this.imageDataList.get(position);
        ImageCropFragment imageCropFragment = ImageCropFragment.Companion.newInstance(currentImage,this.isEditable);
        return imageCropFragment;
    }

    public final melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners getCropDataAt(int index) {
        ImageCropFragment fragment = getFragmentAt(index);
        return fragment != null ? fragment.getCurrentCorners() : null;
    }

    public final Float getRotationAt(int index) {
        ImageCropFragment fragment = getFragmentAt(index);
        // Boxed so that a missing page gives null rather than a rotation of 0.
        return fragment != null ? Float.valueOf(fragment.getCurrentRotation()) : null;
    }

    public final ImageCropFragment getFragmentAt(int position) {
        // The adapter tags each page fragment with "f" followed by its item id
        String tag = "f" + position;
        // For example, position 2 looks up "f2"; no match, or a fragment of another type, returns
        // null.
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof ImageCropFragment) {
            ImageCropFragment imageCropFragment = (ImageCropFragment) fragment;
            return imageCropFragment;
        } else {
            return null;
        }
    }
}
