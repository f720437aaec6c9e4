/*
 * Feeds a ViewPager2 with four pages, each a FilesFragment built from its page index.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(FragmentManager fm,  Lifecycle lifecycle) {
        super(fm, lifecycle);
        // These null checks run only after the superclass constructor has received the arguments.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 through 3 each get a new FilesFragment from the companion factory.
        return FilesFragment.Companion.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
