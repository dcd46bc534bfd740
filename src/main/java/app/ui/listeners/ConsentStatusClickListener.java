/*
 * On click, asks the settings activity's consent form for the current consent status and writes a
 * label for it into the activity's GDPR message text view.
 */
package app.ui.listeners;

import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

import consent.ConsentManager;

/**
 * Consent-status button handler.
 */
public final class ConsentStatusClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    public ConsentStatusClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        // The label is set inside onStatus, so the text changes only once the consent manager
        // reports back.
        settings.consentForm.requestConsentStatus(new ConsentManager.StatusListener() {
            @Override
            public final void onStatus(int status) {
                String statusText;
                // Codes -1, 0 and 1 map to three fixed labels; any other code clears the text to
                // an empty string.
                switch (status) {
                    case -1:
                        statusText = "Error accrued";
                        break;
                    case 0:
                        statusText = "Non-Personalize";
                        break;
                    case 1:
                        statusText = "Personalized";
                        break;
                    default:
                        statusText = "";
                        break;
                }
                settings.gdprMessageText.setText(statusText);
            }
        });
    }
}
