/*
 * Test helpers that drive Robolectric's main looper by hand. waitFor polls a condition while
 * letting queued and delayed messages run, and click runs the messages that follow a click. loaded
 * and texts inspect what the screen shows. Replies from background threads arrive as looper
 * messages, so they only take effect while these helpers idle the looper.
 */
package com.evritro.swk;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waits for replies that arrive on the main looper, and reads what a screen shows.
 */
public class TestUtil {
    public static void waitFor(BooleanSupplier condition) {
        // A ten-second wall-clock limit. Each round idles 20 ms of looper time and then sleeps 20
        // ms of real time, so it allows about 250 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Moves the clock on too, for the delayed messages of the image loader's thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean())
                return;
            try {
                // The real sleep gives background threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // fail throws an AssertionError, which ends the test.
        fail("condition not met in time");
    }

    /** Idles the looper between clicks, so Butter Knife's debouncing lets the next one through. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True once the image loader has put its image in place of the placeholder. */
    public static boolean loaded(ImageView view) {
        // Matched by simple class name. The placeholder is a different drawable, so this stays
        // false until the real image is set.
        return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so none of its texts count.
        if (view.getVisibility() != View.VISIBLE)
            return texts;
        // Empty TextViews are skipped, and children are walked depth first, so the order follows
        // the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
