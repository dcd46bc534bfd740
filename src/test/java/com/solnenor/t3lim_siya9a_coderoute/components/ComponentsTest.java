/*
 * Robolectric unit tests for support code used by the app's widgets and ads: line-height text
 * views, radio button tints, ripple helpers, gradient colours, saved-state parceling, lifecycle
 * fan-out, pair-to-map, package name lookup, and the banner loader's failure paths. Views are
 * built on a context wrapped in AppTheme so theme attributes resolve. banner changes static
 * switches and puts them back in a finally block.
 */
package com.solnenor.t3lim_siya9a_coderoute.components;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;
import androidx.customview.view.AbsSavedState;

import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.material.color.MaterialColors;
import com.solnenor.t3lim_siya9a_coderoute.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import adconfig.ConfigRegistry;
import adengine.FeatureSwitches;
import adengine.Flags;
import adrequest.RequestParams;
import ads.AdLoader;
import ads.BannerLoadTask;
import app.lineheight.LineHeightTextView;
import app.pairs.PairMapsKt;
import app.state.ExtendableSavedState;
import app.ui.tint.MaterialRadioButton;
import graphics.GradientPainter;
import lifecycle.LifecycleListenerSet;
import resources.PackageNameResolver;
import ripple.RippleUtils;
import tuples.KeyValuePair;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /**
     * JUnit makes a new test instance per method, so the theme change in lineHeight cannot reach
     * other tests.
     */
    private final Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Enabled and checked state, used to read the tint colour a checked radio button shows.
     */
    private final int[] on = {android.R.attr.state_enabled, android.R.attr.state_checked};

    @Test // appearance height when enabled; the view's own height wins; none when disabled
    public void lineHeight() {
        // The test style's line height comes out as 200 when the theme allows it.
        AttributeSet a = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textAppearance, "@style/TestStyleWithLineHeight").build();
        assertEquals(200, new LineHeightTextView(c, a).getLineHeight());
        AttributeSet own = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textAppearance, "@style/TestStyleWithLineHeight")
                .addAttribute(android.R.attr.lineHeight, "100px").build();
        assertEquals(100, new LineHeightTextView(c, own).getLineHeight());
        // Applying the disabling style changes c's theme for the rest of this test, so it comes
        // last.
        c.getTheme().applyStyle(R.style.TestThemeWithLineHeightDisabled, true);
        assertNotEquals(200, new LineHeightTextView(c, a).getLineHeight());
    }

    @Test // theme colours when asked, an explicit tint kept
    public void radioTint() {
        MaterialRadioButton b = new MaterialRadioButton(c, Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        // Called directly because the tint is expected to be applied when the view is attached.
        b.onAttachedToWindow();
        assertEquals(MaterialColors.getColor(c, R.attr.colorControlActivated, 0), CompoundButtonCompat.getButtonTintList(b).getColorForState(on, 0));
        b = new MaterialRadioButton(c, Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#ff0000").build());
        b.onAttachedToWindow();
        // An explicit red tint is kept over the theme colours.
        assertEquals(0xFFFF0000, CompoundButtonCompat.getButtonTintList(b).getColorForState(on, 0));
    }

    @Test
    public void ripple() {
        // null becomes a state list whose default colour is 0, that is, transparent.
        assertEquals(0, RippleUtils.validateColor(null).getDefaultColor());
        ColorStateList red = ColorStateList.valueOf(0xFFFF0000);
        assertSame(red, RippleUtils.validateColor(red));
        // Pressed with enabled counts; enabled with checked, or focused alone, does not.
        assertTrue(RippleUtils.isEnabledAndActive(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}));
        assertFalse(RippleUtils.isEnabledAndActive(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}));
        assertFalse(RippleUtils.isEnabledAndActive(new int[]{android.R.attr.state_focused}));
        // The 4 shows up as an equal padding on every side of layer 0, as checked below.
        RippleDrawable d = (RippleDrawable) RippleUtils.RippleFactory.createRipple(c, 4);
        // The ripple's colour is only reachable through RippleDrawable's private state, so it is
        // read with reflection.
        ColorStateList color = ReflectionHelpers.getField(ReflectionHelpers.getField(d, "mState"), "mColor");
        assertEquals(MaterialColors.getColor(c, R.attr.colorControlHighlight, 1), color.getDefaultColor());
        Rect r = new Rect();
        d.getDrawable(0).getPadding(r);
        assertEquals(new Rect(4, 4, 4, 4), r);
    }

    @Test
    public void gradientColors() {
        GradientPainter p = new GradientPainter();
        p.setBaseColor(0xFF123456);
        // Base 0xFF123456 keeps its RGB and gets alpha 0x44 at the start, 0x14 in the middle, 0x00
        // at the end; the fill paint uses the start colour.
        assertArrayEquals(new int[]{0x44123456, 0x14123456, 0x00123456, 0x44123456}, new int[]{p.startColor, p.midColor, p.endColor, p.fillPaint.getColor()});
    }

    @Test
    public void savedStateParcel() {
        // EMPTY_STATE serves as the parent state, so only the bundle map goes through the parcel.
        ExtendableSavedState s = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle b = new Bundle();
        b.putInt("n", 7);
        s.states.put("b", b);
        s.states.put("a", new Bundle());
        Parcel p = Parcel.obtain();
        s.writeToParcel(p, 0);
        // The parcel is rewound so reading starts where writing began.
        p.setDataPosition(0);
        ExtendableSavedState r = ExtendableSavedState.CREATOR.createFromParcel(p);
        assertEquals(2, r.states.size());
        assertEquals(7, r.states.get("b").getInt("n"));
        // An empty bundle must survive as an empty entry, not be dropped.
        assertTrue(r.states.get("a").isEmpty());
    }

    @Test
    public void lifecycleFanOut() {
        ArrayList<String> log = new ArrayList<>();
        LifecycleListenerSet set = new LifecycleListenerSet();
        Target[] t = new Target[2]; // held strongly: the set is weak
        for (int i = 0; i < 2; i++) {
            t[i] = (Target) Proxy.newProxyInstance(Target.class.getClassLoader(), new Class[]{Target.class}, (o, m, x) -> {
                // hashCode and equals use identity because the set hashes its entries; every other
                // call is logged.
                if (m.getName().equals("hashCode")) return System.identityHashCode(o);
                if (m.getName().equals("equals")) return o == x[0];
                log.add(m.getName());
                return null;
            });
            set.listeners.add(t[i]);
        }
        set.onStart();
        set.onStop();
        set.onDestroy();
        // Each event reaches both listeners before the next event is sent.
        assertEquals(Arrays.asList("onStart", "onStart", "onStop", "onStop", "onDestroy", "onDestroy"), log);
    }

    @Test
    public void pairsToMap() {
        ArrayList<KeyValuePair> l = new ArrayList<>();
        assertTrue(PairMapsKt.pairsToMap(l).isEmpty());
        l.add(new KeyValuePair("a", 1));
        assertEquals("{a=1}", PairMapsKt.pairsToMap(l).toString());
        l.add(new KeyValuePair("b", 2));
        l.add(new KeyValuePair("a", 3));
        // A later key replaces the earlier value while keeping its first position, so a stays
        // before b.
        assertEquals("{a=3, b=2}", PairMapsKt.pairsToMap(l).toString());
    }

    @Test
    public void packageName() {
        assertEquals("com.solnenor.t3lim_siya9a_coderoute", PackageNameResolver.resolvePackageName(c));
    }

    @Test // no ad: inline, task and background paths each report failure
    public void banner() throws Exception {
        // Three failures are expected: inline load, the task run directly, and the background
        // path.
        CountDownLatch failed = new CountDownLatch(3);
        QueryInfoGenerationCallback cb = new QueryInfoGenerationCallback() {
            public void onFailure(String error) { failed.countDown(); }
        };
        AdLoader.loadBanner(c, new RequestParams(new Bundle()), cb);
        new BannerLoadTask(c, null, cb).run();
        // Both the feature switch and the registry flag are turned on to reach the background
        // path; both are static, so finally turns them off again.
        FeatureSwitches.ASYNC_GENERATION.enabled = true;
        ConfigRegistry.INSTANCE.flags.put(Flags.ASYNC_GENERATION, true);
        try {
            AdLoader.loadBanner(c, null, cb);
            // Waits up to 5 seconds because the background path reports its failure from another
            // thread.
            assertTrue(failed.await(5, TimeUnit.SECONDS));
        } finally {
            FeatureSwitches.ASYNC_GENERATION.enabled = false;
            ConfigRegistry.INSTANCE.flags.clear();
        }
    }
}
