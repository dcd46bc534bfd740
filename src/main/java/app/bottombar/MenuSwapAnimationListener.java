package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Applies a menu swap when the animation finishes, unless it was cancelled first.
 */
public final class MenuSwapAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final boolean keepVisible;
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int menuResId;

    public MenuSwapAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int menuResId, boolean keepVisible) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuResId = menuResId;
        this.keepVisible = keepVisible;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Animator still calls onAnimationEnd after a cancel, so only this flag stops the swap.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            // Read d1 before l0_3 is reset to 0 below, or it would always be false.
            boolean d1 = bottomAppBar.l0_3 != 0;
            int newMenu = this.menuResId;
            int oldMenu = bottomAppBar.l0_3;
            // A value of 0 means nothing is pending; otherwise the menu is cleared and k runs with
            // the old value.
            if (oldMenu != 0) {
                bottomAppBar.l0_3 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.k(oldMenu);
            }
            bottomAppBar.B(menuView, newMenu, keepVisible, d1);
        }
    }
}
