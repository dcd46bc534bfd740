package e3;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads SDK's base ad view (ad service, not rebuilt). No ad is ever served:
 * the view keeps its size and unit id and stays empty.
 */
public abstract class j_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;

    public j_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: there is no ad service here, so the view stays empty. */
    public void a(e_2 request) {
    }
}
