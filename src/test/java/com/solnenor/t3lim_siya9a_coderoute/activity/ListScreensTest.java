/*
 * Robolectric tests that start each list activity through the full setup() lifecycle, read its
 * RecyclerView rows after idling the main looper, click rows and check both the started intent and
 * what the detail activity shows from the bundled data. Static helpers handle starting, row
 * lookup, clicking with a target check, reading text and waiting for images. ClickCounter is reset
 * before each test so the ad path only runs in tests that set the counter to 5 themselves.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.details.DetailModawana;
import com.solnenor.t3lim_siya9a_coderoute.activity.details.DetailSimulatore;
import com.solnenor.t3lim_siya9a_coderoute.activity.details.DetailsInfraction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ClickCounter;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void reset() {
        // The counter is static, so without this a count left by an earlier test could make some
        // click the sixth.
        ClickCounter.count = 0;
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup() runs create, start and resume and makes the activity visible, so its lists are
        // laid out.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    static View row(Activity a, int position, int id) {
        // Idling lets the RecyclerView lay out and bind; a row not yet bound (or off screen) gives
        // a null holder and a NullPointerException here.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static Intent click(Activity a, int position, Class<?> opened) {
        // lyt_parent is the row's clickable container; the activity it starts is popped and
        // checked right after.
        row(a, position, R.id.lyt_parent).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(opened.getName(), i.getComponent().getClassName());
        return i;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static boolean imageLoads(ImageView image) throws InterruptedException {
        // Polls up to 300 times with 20 ms sleeps, about 6 seconds, because the image arrives
        // later and only lands on the view when the main looper is idled.
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return image.getDrawable() != null;
    }

    @Test // the category ActivityMain opens (MainSigns 3 -> "id" 2): one page per sign; the sixth page change runs the ad path
    public void signsPager() throws Exception {
        // id 2 and this title are what the main menu's third row sends, so this is the category it
        // opens.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivitySigns.class)
                .putExtra("id", 2).putExtra("title", "علامات الخطر");
        ActivitySigns a = start(ActivitySigns.class, i);
        assertEquals("علامات الخطر", text(a.getWindow().getDecorView(), R.id.toolbar_title));
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // From 5 the page change below becomes the sixth event, and the count of 6 checked after
        // it shows it went through the counter.
        ClickCounter.count = 5;
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ClickCounter.count);
        // Child index 1 holds page 1 in this setup; its text and image are checked.
        View page = pager.getChildAt(1);
        assertEquals("منعرج خطير إلى اليسار", text(page, R.id.text));
        assertTrue(imageLoads(page.findViewById(R.id.image)));
    }

    @Test // second cell -> DetailSimulatore: status + number, text, image
    public void simulator() throws Exception {
        Activity a = start(ActivitySimulator.class);
        // Titles are numbered from 1, so position 1 shows "2".
        assertEquals("2", text(row(a, 1, R.id.lyt_parent), R.id.title));
        DetailSimulatore d = start(DetailSimulatore.class, click(a, 1, DetailSimulatore.class));
        // The id line is the status string, a space, and the number.
        assertEquals(d.getString(R.string.status) + " 2", d.idText.getText().toString());
        assertEquals("ممر الراجلين أمامك: توقف إذا كان راجل يعبر.", d.textView.getText().toString());
        assertTrue(imageLoads(d.imageView));
    }

    @Test // first article -> DetailModawana: title and HTML body as plain text
    public void modawana() {
        Activity a = start(ActivityModawana.class);
        assertEquals("المادة 1", text(row(a, 0, R.id.lyt_parent), R.id.title));
        DetailModawana d = start(DetailModawana.class, click(a, 0, DetailModawana.class));
        assertEquals("المادة 1", d.toolbarTitle.getText().toString());
        // Trimmed because text converted from HTML can carry trailing line breaks.
        assertEquals("تطبق هذه المدونة على جميع مستعملي الطريق العمومية.", d.contentText.getText().toString().trim());
    }

    @Test // arrow -> info dialog; first category -> its infractions with their points
    public void infractions() {
        Activity a = start(ActivityInfraction.class);
        // The arrow opens a dialog instead of the details screen; the row click further down is
        // what navigates.
        row(a, 0, R.id.arrow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("غرامة 700 درهم\nخصم 4 نقط", text(dialog.getWindow().getDecorView(), R.id.text));
        // The button with id rating is expected to close the dialog here.
        dialog.findViewById(R.id.rating).performClick();
        assertFalse(dialog.isShowing());
        DetailsInfraction d = start(DetailsInfraction.class, click(a, 0, DetailsInfraction.class));
        assertEquals("مخالفات من الدرجة الأولى", d.toolbarTitle.getText().toString());
        // The first category holds two infractions; row 1's text and points are read next.
        assertEquals(2, d.adapter.getItemCount());
        View r = row(d, 1, R.id.lyt_parent);
        assertEquals("عدم احترام الضوء الأحمر", text(r, R.id.text));
        assertEquals("4", text(r, R.id.point));
    }

    @Test // numbered questions; the arrow expands the answer, a second click collapses it
    public void qanda() {
        Activity a = start(ActivityQandA.class);
        View r = row(a, 0, R.id.lyt_parent), body = r.findViewById(R.id.lyt_expand);
        assertEquals("1", text(r, R.id.id));
        assertEquals(a.getResources().getStringArray(R.array.qanda_title)[0], text(r, R.id.title));
        assertEquals(a.getResources().getStringArray(R.array.qanda_body)[0], text(r, R.id.body));
        // Answers start collapsed.
        assertEquals(View.GONE, body.getVisibility());
        r.findViewById(R.id.bt_expand).performClick();
        // Expanding is visible at once, with no animation to wait for.
        assertEquals(View.VISIBLE, body.getVisibility());
        r.findViewById(R.id.bt_expand).performClick();
        // Collapsing runs an animation; getting its transformation at time 0 and then far past its
        // length runs it to the end, which is when the body is expected to become GONE.
        body.getAnimation().getTransformation(0, new Transformation());
        body.getAnimation().getTransformation(100000, new Transformation());
        assertEquals(View.GONE, body.getVisibility());
    }

    @Test // the sixth row click goes through AdManager.show, whose listener opens that row
    public void sixthClickOpensAfterAd() {
        Activity a = start(ActivityModawana.class);
        // From 5 the row click is the sixth, so it goes through the ad path; the count of 6 and
        // the started intent show the row still opens.
        ClickCounter.count = 5;
        Intent i = click(a, 2, DetailModawana.class);
        assertEquals(6, ClickCounter.count);
        // Position 2 is the third article, so its title is passed in the "Toolbar" extra.
        assertEquals("المادة 3", i.getStringExtra("Toolbar"));
    }
}
