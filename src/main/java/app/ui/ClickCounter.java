package app.ui;

/**
 * Counts list clicks and page changes across screens; every sixth one goes through an ad.
 */
public final class ClickCounter {
    /**
     * Static, so the count carries across screens but restarts with the process.
     */
    public static int count;
}
