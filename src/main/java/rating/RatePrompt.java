package rating;

import android.app.Dialog;

import java.lang.ref.Reference;
import java.util.Date;

/**
 * State of the rate prompt, read from the "RateThisApp" preferences on every start of the main
 * screen.
 */
public final class RatePrompt {

    public static Criteria criteria;
    public static Date installDate;
    /**
     * Launches counted so far; "later" resets the stored value to 0.
     */
    public static int launchTimes;
    public static boolean optOut;
    /**
     * Set by "later"; the days wait counts again from this moment.
     */
    public static Date askLaterDate;
    /** The dialog on screen, if any; cleared when it is dismissed. */
    public static Reference<Dialog> dialogRef;

    /**
     * The prompt is due after launchTimes launches, or installDays days after install and after
     * "later". A string id left at 0 falls back to the rta_dialog_ default.
     */
    public static final class Criteria {
        public int installDays;
        public int launchTimes;
        public int titleRes;
        public int messageRes;
        public int yesButtonRes;
        public int noButtonRes;
        public int cancelButtonRes;

        /**
         * Only the two thresholds are set here. The five string ids stay 0 and so use the
         * defaults.
         */
        public Criteria(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }
}
