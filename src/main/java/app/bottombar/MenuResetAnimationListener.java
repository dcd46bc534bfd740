package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears the bar's e0 when the animation ends; nothing happens at its start.
 */
public final class MenuResetAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public MenuResetAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Animator also calls onAnimationEnd after a cancel, so e0 is cleared either way.
        bottomAppBar.e0 = null;
    }
}
