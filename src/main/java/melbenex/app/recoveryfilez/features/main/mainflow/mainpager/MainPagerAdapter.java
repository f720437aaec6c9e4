/*
 * Supplies ViewPager2 pages: a HomeFragment at position 0, and a ToolsFragment at any other
 * position.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragment;
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm,   lifecycle);
        // The null checks come after the superclass constructor has already received the
        // arguments.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call creates a new fragment instance; none are cached here.
        return position == 0 ? new HomeFragment() : new ToolsFragment();
    }

    @Override
    public int getItemCount() {
        // The pager is told it has one page.
        return 1;
    }
}
