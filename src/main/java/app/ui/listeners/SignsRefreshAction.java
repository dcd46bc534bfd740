package app.ui.listeners;

import callback.OnCompleteListener;

/**
 * Completion hook after an ad in the signs pager. It does nothing.
 */
public final class SignsRefreshAction implements OnCompleteListener {

    public final SignsPageChangeListener signs;

    public SignsRefreshAction(SignsPageChangeListener signs) {
        this.signs = signs;
    }

    @Override
    public final void onComplete() {
        // Nothing further happens once the ad flow has finished.
    }
}
