/*
 * ViewPager2 adapter for the introduction screen. It reports exactly three pages and builds each
 * page's fragment with IntroductionFragment.Companion.newInstance, passing the page position.
 */
package melbenex.app.recoveryfilez.features.introduction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IntroductionPagerAdapter extends FragmentStateAdapter {

    public IntroductionPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        // These checks run after super() has received the arguments, since super must come first.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }


    @Override
    public int getItemCount() {
        // A fixed count, so createFragment is only asked for positions 0, 1 and 2.
        return 3;
    }


    @Override
    public Fragment createFragment(int position) {
        return IntroductionFragment.Companion.newInstance(position);
    }
}
