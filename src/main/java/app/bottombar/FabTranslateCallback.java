package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB horizontally to the bar's x for the stored index, then calls m with an empty a_2
 * and true.
 */
public final class FabTranslateCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int index;

    public FabTranslateCallback(BottomAppBar bottomAppBar, int index) {
        super();
        this.bottomAppBar = bottomAppBar;
        this.index = index;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(bottomAppBar.x(index));

        floatingActionButton.m(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
            }
        }, true);
    }
}
