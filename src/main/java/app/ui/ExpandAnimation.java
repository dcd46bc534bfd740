package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from zero to a given height over the animation.
 */
public final class ExpandAnimation extends Animation {

    public final View mAnimatedView;
    public final int mTargetHeight;

    public ExpandAnimation(final View view, int targetHeight) {
        mAnimatedView = view;
        mTargetHeight = targetHeight;
    }

    /**
     * At the final frame the height switches to WRAP_CONTENT so content changes after expanding
     * are not clipped.
     */
    @Override
    public final void applyTransformation(float interpolatedTime, final Transformation t) {
        // Grow towards the target height, then wrap the content once finished.
        mAnimatedView.getLayoutParams().height = interpolatedTime == 1.0f
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (mTargetHeight * interpolatedTime);

        // Invalidating the layout, making us seeing the changes we made
        mAnimatedView.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
