// Stand-in for the MagicIndicator library's FragmentContainerHelper: moves the attached
// indicators to a selected page (with a short slide of the indicator line) when no ViewPager
// drives them.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastIndex = -1;
    private ValueAnimator animator;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    /**
     * Never reports scroll-state changes to the indicators, while the library's helper sends
     * settling and idle states around its slide.
     */
    public void handlePageSelected(int selectedIndex) {
        if (lastIndex == selectedIndex) {
            return;
        }
        final int from = lastIndex < 0 ? selectedIndex : lastIndex;
        lastIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setDuration(from == selectedIndex ? 0 : 150);
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(position, value - position, 0);
            }
        });
        animator.start();
    }
}
