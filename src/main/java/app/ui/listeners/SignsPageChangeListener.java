package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import app.ui.ClickCounter;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySigns;

/**
 * Page-change listener for the signs pager; every sixth selected page shows an ad.
 */
public final class SignsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ActivitySigns signs;

    /**
     * @param signs the parent signs activity
     */
    public SignsPageChangeListener(ActivitySigns signs) {
        this.signs = signs;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // no-op
    }

    @Override
    public final void onPageSelected(int position) {
        // ClickCounter.count is static and shared, so other screens that use it shift when the ad
        // appears here.
        ClickCounter.count += 1;
        // An ad is shown on every sixth increment: 6, 12, 18 and so on.
        if (ClickCounter.count % 6 == 0) {
            signs.adManager.show(signs, new SignsRefreshAction(this));
        }
    }
}
