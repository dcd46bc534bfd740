/*
 * The main screen. onCreate loads the MainSigns table into a list shown by a one-column
 * RecyclerView and wires click listeners for three section views. It shows a one-time intro dialog
 * while a preference flag is false, then sets up banner and interstitial ads. Each onStart updates
 * launch and install-date counters in the "RateThisApp" preferences and may show a rating dialog.
 * The back button needs two presses within two seconds to close the screen.
 */
package com.solnenor.t3lim_siya9a_coderoute;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySigns;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import database.DatabaseHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import listeners.FirstDialogCloseListener;
import listeners.InfractionClickListener;
import listeners.ModawanaClickListener;
import listeners.QandaClickListener;
import app.ui.main.MainSignsHandler;

import app.model.TaggedRecord;

import rating.DeclineClickListener;
import rating.LaterClickListener;
import rating.RateCancelListener;
import rating.RateClickListener;
import rating.RateDismissListener;
import rating.RatePrompt;

import ui.MainSignsAdapter;

import app.ui.AdManager;
import app.ui.HtmlUtils;
import app.ui.PrefsApplication;
import app.ui.UiUtils;

public class ActivityMain extends AppCompatActivity {

    public static final int DEFAULT_MODE;
    /**
     * Filled once in onCreate in numeric id order; the same list object is handed to
     * MainSignsAdapter, so openSignDetail can index it with adapter positions.
     */
    public ArrayList signs;
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public AdManager adManager;
    public FrameLayout adContainer;
    public View modawanaView;
    public View infractionView;
    public View qandaView;
    public TextView titleView;
    public PrefsApplication prefsHolder;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    public long lastBackPressTime = 0;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any theme change it makes is in place
        // before the layout is inflated.
        UiUtils.applyThemePreference(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        prefsHolder = new PrefsApplication(this);

        // On API 22 and below, the window is made fullscreen.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's own title is hidden because the text is shown in titleView instead.
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        UiUtils.applyLightSystemUi(this);

        // Stop when running under a package name other than the expected one
        if (getPackageName().compareTo(UiUtils.appId) != 0) {
            // throw null raises a NullPointerException, so onCreate stops before the database,
            // list and ads are set up.
            throw null;
        }

        dbHelper = new DatabaseHelper(this);
        DatabaseHelper.initDatabase();
        titleView.setText(R.string.app_name);
        recyclerView = findViewById(R.id.recyclerview);
        adContainer = findViewById(R.id.ad_view_container);
        modawanaView = findViewById(R.id.modawana);
        infractionView = findViewById(R.id.infraction);
        qandaView = findViewById(R.id.qanda);

        SQLiteOpenHelper helper = dbHelper;
        ArrayList list = new ArrayList();
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        // Casting id to REAL sorts numerically, so id "10" comes after "9"; a text sort would put
        // "10" before "2".
        Cursor cursor = writableDatabase.rawQuery("SELECT * FROM MainSigns ORDER BY cast(id as REAL) ASC", null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    TaggedRecord record = new TaggedRecord();
                    // Columns are read by position (0 id, 1 label, 2 image), so this depends on
                    // the table's column order; an id that is not an integer throws
                    // NumberFormatException.
                    record.index = Integer.parseInt(cursor.getString(0));
                    record.label = cursor.getString(1);
                    record.image = cursor.getString(2);
                    list.add(record);
                } while (cursor.moveToNext());
            }
        } finally {
            // Runs even if parsing throws, so the cursor and database are always closed.
            cursor.close();
            writableDatabase.close();
        }
        signs = list;
        // A span count of 1 gives a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        MainSignsAdapter adapter = new MainSignsAdapter(signs);
        recyclerView.setAdapter(adapter);
        adapter.listener = new MainSignsHandler(this);

        modawanaView.setOnClickListener(new ModawanaClickListener(this));
        infractionView.setOnClickListener(new InfractionClickListener(this));
        qandaView.setOnClickListener(new QandaClickListener(this));

        // Defaults to false, so the intro dialog appears until something stores true under this
        // key; this method never writes it.
        Boolean firstdialog = Boolean.valueOf(prefsHolder.prefs.getBoolean("FirstDialog_v2", false));

        if(firstdialog.equals(false)){
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_first);
            // Not cancelable: back and outside taps do not close it, so btn_close with its
            // FirstDialogCloseListener is the way out.
            dialog.setCancelable(false);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            lp.copyFrom(window.getAttributes());

            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            TextView title = dialog.findViewById(R.id.title);
            TextView body = dialog.findViewById(R.id.body);
            TextView txt_close = dialog.findViewById(R.id.txt_close);
            View btn_close = dialog.findViewById(R.id.btn_close);
            title.setText(getResources().getString(R.string.newTitle));
            // API 24 and up goes through HtmlUtils.fromHtml; older versions use the
            // single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                body.setText(HtmlUtils.fromHtml(getResources().getString(R.string.newbody)));
            } else {
                body.setText(Html.fromHtml(getResources().getString(R.string.newbody)));
            }
            txt_close.setText(getResources().getString(R.string.right));
            btn_close.setOnClickListener(new FirstDialogCloseListener(this, dialog));
            dialog.show();
            // The WRAP_CONTENT size copied into lp is applied to the window only after show().
            window.setAttributes(lp);
        }

        adManager = new AdManager(this);
        AdManager.showBanner(this, adContainer);
        AdManager.loadInterstitial(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            Intent i = new Intent(ActivityMain.this, ActivitySettings.class);
            // The flag starts settings in a new task, and finish() closes this screen; the call
            // still falls through to super.onOptionsItemSelected.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad container is shown only when a network is connected; onStart repeats this check.
        if (UiUtils.isNetworkConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }

    }


    @Override
    public final void onStart() {
        super.onStart();
        // The two numbers fill the criteria.installDays and criteria.launchTimes thresholds used
        // in the check below.
        RatePrompt.Criteria criteria = new RatePrompt.Criteria(6, 12);
        // These custom string ids are non-zero, so the rta_dialog_* defaults chosen later are not
        // used.
        criteria.titleRes = R.string.my_own_title;
        criteria.messageRes = R.string.my_own_message;
        criteria.yesButtonRes = R.string.my_own_rate;
        criteria.noButtonRes = R.string.my_own_thanks;
        criteria.cancelButtonRes = R.string.my_own_cancel;
        RatePrompt.criteria = criteria;

        SharedPreferences sharedPreferences = getSharedPreferences("RateThisApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The install date is written only while the stored value is 0, so later starts keep the
        // first one. If the package lookup fails, the current time is used instead.
        if (sharedPreferences.getLong("rta_install_date", 0L) == 0L) {
            Date date = new Date();
            PackageManager packageManager = getPackageManager();
            try {
                long firstInstallTime = packageManager.getPackageInfo(getPackageName(), 0).firstInstallTime;
                date = new Date(firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            editor.putLong("rta_install_date", date.getTime());
            date.toString();
        }
        // Incremented on every onStart, so returning to this screen from another activity also
        // counts as a launch.
        editor.putInt("rta_launch_times", sharedPreferences.getInt("rta_launch_times", 0) + 1);
        editor.apply();
        // apply() updates the in-memory preferences at once, so these reads already see the
        // incremented count and the new install date.
        long installTime = sharedPreferences.getLong("rta_install_date", 0L);
        RatePrompt.installDate = new Date(installTime);
        RatePrompt.launchTimes = sharedPreferences.getInt("rta_launch_times", 0);
        RatePrompt.optOut = sharedPreferences.getBoolean("rta_opt_out", false);
        long askLaterTime = sharedPreferences.getLong("rta_ask_later_date", 0L);
        // An unset ask-later date becomes time 0, which makes the "since later" gap always large
        // enough.
        RatePrompt.askLaterDate = new Date(askLaterTime);

        SharedPreferences storedPreferences = getSharedPreferences("RateThisApp", MODE_PRIVATE);
        long storedInstallTime = storedPreferences.getLong("rta_install_date", 0L);
        new Date(storedInstallTime).toString();
        storedPreferences.getInt("rta_launch_times", 0);
        storedPreferences.getBoolean("rta_opt_out", false);

        // The dialog is due once enough launches or enough days since install and since "later" have passed
        boolean showDialog;
        // Opting out always suppresses the dialog. Reaching the launch count always shows it.
        // Below that count, the install gap and the ask-later gap must both reach installDays. For
        // example, with installDays = 3, an install 4 days ago and "later" never pressed, both
        // gaps exceed 3 days and the dialog shows.
        if (!RatePrompt.optOut) {
            if (RatePrompt.launchTimes < RatePrompt.criteria.launchTimes) {
                long threshold = TimeUnit.DAYS.toMillis(RatePrompt.criteria.installDays);
                showDialog = new Date().getTime() - RatePrompt.installDate.getTime() >= threshold
                        && new Date().getTime() - RatePrompt.askLaterDate.getTime() >= threshold;
            } else {
                showDialog = true;
            }
        } else {
            showDialog = false;
        }

        if (showDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            Reference dialogRef = RatePrompt.dialogRef;
            // A new dialog is built only when no earlier one is still referenced; the weak
            // reference does not keep a dismissed dialog alive.
            if (dialogRef == null || dialogRef.get() == null) {
                RatePrompt.Criteria current = RatePrompt.criteria;
                int title = current.titleRes;
                // A zero resource id in the criteria falls back to the matching rta_dialog_*
                // default string.
                int titleRes = title == 0 ? R.string.rta_dialog_title : title;
                int message = current.messageRes;
                int messageRes = message == 0 ? R.string.rta_dialog_message : message;
                int cancel = current.cancelButtonRes;
                int cancelRes = cancel == 0 ? R.string.rta_dialog_cancel : cancel;
                int no = current.noButtonRes;
                int noRes = no == 0 ? R.string.rta_dialog_no : no;
                int yes = current.yesButtonRes;
                int yesRes = yes == 0 ? R.string.rta_dialog_ok : yes;

                builder.setTitle(titleRes);
                builder.setMessage(messageRes);
                builder.setCancelable(true);
                RateClickListener rateListener = new RateClickListener(this);
                // Positive rates, neutral defers with "later", negative declines; cancel (back or
                // outside tap) and dismiss each have their own listener.
                builder.setPositiveButton(yesRes, rateListener);
                LaterClickListener laterListener = new LaterClickListener(this);
                builder.setNeutralButton(cancelRes, laterListener);
                DeclineClickListener declineListener = new DeclineClickListener(this);
                builder.setNegativeButton(noRes, declineListener);
                builder.setOnCancelListener(new RateCancelListener(this));
                builder.setOnDismissListener(new RateDismissListener());
                Dialog dialog = builder.create();
                dialog.show();
                // The reference is stored after show(), so the next onStart sees this dialog while
                // it is still held.
                RatePrompt.dialogRef = new WeakReference<>(dialog);
            }
        }

        // Stop when running under a package name other than the expected one
        if (getPackageName().compareTo(UiUtils.appId) != 0) {
            // Same package-name guard as in onCreate, run again on every start.
            throw null;
        }
        if (UiUtils.isNetworkConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // A second press within 2000 ms finishes the screen. For example, presses at t and t+1500
        // close it, while a press at t+2500 shows the toast again and resets the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            UiUtils.showToast(this, getResources().getString(R.string.exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens ActivitySigns for the row at position, which must be inside signs. The record's index
     * is sent minus one, so index 1 is sent as id 0, along with its label as the title.
     */
    public static void openSignDetail(ActivityMain view, int position) {
        Intent intent = new Intent(view, ActivitySigns.class);
        intent.putExtra("id", ((TaggedRecord)view.signs.get(position)).index - 1);
        intent.putExtra("title", ((TaggedRecord)view.signs.get(position)).label);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.startActivity(intent);
    }


}
