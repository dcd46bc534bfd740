/*
 * SDK initialization listener whose completion callback deliberately does nothing.
 */
package app.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
    }

}
