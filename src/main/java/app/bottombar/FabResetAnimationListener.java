package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears the bar's d0_3 when the animation ends; nothing happens at its start.
 */
public final class FabResetAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabResetAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Animator also calls onAnimationEnd after a cancel, so d0_3 is cleared either way.
        bottomAppBar.d0_3 = null;
    }
}
