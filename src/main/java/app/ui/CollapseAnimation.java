/*
 * Shrinks a view's layout height linearly from the target height to zero as interpolated time
 * advances, and sets the view to GONE on the final frame instead of applying a zero height.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {

    public final View mAnimatedView;
    public final int mTargetHeight;

    public CollapseAnimation(final View view, int targetHeight) {
        mAnimatedView = view;
        mTargetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, final Transformation t) {
        // Hide the view once the animation has finished.
        if (interpolatedTime == 1.0f) {
            // On the last frame the height keeps its previous value; GONE removes the view from
            // the layout.
            mAnimatedView.setVisibility(View.GONE);

        } else {
            ViewGroup.LayoutParams layoutParams = mAnimatedView.getLayoutParams();
            // For example, a target of 200 at time 0.25 gives 200 - 50 = 150.
            layoutParams.height = mTargetHeight - (int) (mTargetHeight * interpolatedTime);

            // Invalidating the layout, making us seeing the changes we made
            mAnimatedView.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        // Returns true because each frame changes the view's layout size.
        return true;
    }
}
