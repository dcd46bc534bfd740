package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class PrefsApplication extends Application {

    /** The {@link SharedPreferences} that will help us to save our application data. */
    public SharedPreferences prefs;

    /**
     * Reads the preferences through the given context rather than this object's own.
     */
    public PrefsApplication (@NonNull final Context context) {
        // The store is private to the app; every instance opens the same file.
        this.prefs = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }
}
