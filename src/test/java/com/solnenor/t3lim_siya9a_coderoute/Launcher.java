/*
 * Builds an intent, starts the activity through Robolectric's full setup and lets the main looper
 * settle. It then walks the view tree from the window's decor view and prints what is visible.
 * With no activity property it uses the package's launch intent. Otherwise the name is used as
 * given, or appended to the package name when it starts with a dot.
 */
package com.solnenor.t3lim_siya9a_coderoute;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, as the launcher or `am start -n` would, and prints what the screen shows.
 * Not part of the test run (its name matches no surefire pattern); README.md gives the command:
 * -Dactivity=.activity.ActivitySettings picks a screen, -Dextras="--ei MainNumber 2 --es key text" adds extras.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A name such as ".activity.ActivitySettings" becomes the package name followed by
            // that suffix.
            intent = new Intent().setClassName(context,
                    name.startsWith(".") ? context.getPackageName() + name : name);
            String[] extras = System.getProperty("extras", "").trim().split("\\s+");
            // Extras come in triples of flag, key and value; a trailing group of fewer than three
            // tokens is skipped.
            for (int i = 0; i + 2 < extras.length; i += 3) {
                // Only --ei stores an int; any other flag stores the value as a string.
                if (extras[i].equals("--ei"))
                    intent.putExtra(extras[i + 1], Integer.parseInt(extras[i + 2]));
                else
                    intent.putExtra(extras[i + 1], extras[i + 2]);
            }
        }
        String className = intent.getComponent().getClassName();
        System.out.println("start " + className + " " + intent.getExtras());
        Activity activity;
        try {
            activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (RuntimeException e) {
            // A start that throws is reported and ends the run without failing the test.
            System.out.println(className + " stopped: " + e);
            return;
        }
        // Idles the main looper 50 times with 20 ms sleeps, about a second in all, so posted and
        // timer-driven work can update the views before printing.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Hidden or gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null)
            System.out.println(indent + "list, " + ((RecyclerView) view).getAdapter().getItemCount() + " rows:");
        // Children of a list are indented two spaces under its row-count line.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
    }
}
