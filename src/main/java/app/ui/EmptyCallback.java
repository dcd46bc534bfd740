package app.ui;

/**
 * Does nothing when called; used only where a callback object is required.
 */
public final class EmptyCallback implements j3.b_2 {

    @Override
    public final void a() {
    }

}
