package callback;

/**
 * Called once an interstitial ad has closed, failed to show or was not ready, so the interrupted
 * action can go on.
 */
public interface OnCompleteListener {
    /**
     * Must carry on the deferred action itself; no result or error is passed in.
     */
    void onComplete();
}
