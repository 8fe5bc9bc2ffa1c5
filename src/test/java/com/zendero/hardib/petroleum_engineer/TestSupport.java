package com.zendero.hardib.petroleum_engineer;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendero.hardib.petroleum_engineer.glossary.StreamReader;

import org.json.JSONArray;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a user would: let the screen settle, tap a row, read what it shows.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The JSON array of one of the app's asset files. */
    public static JSONArray asset(Context context, String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            return new JSONArray(new StreamReader().readText(in));
        }
    }

    /** Runs the main looper's due work, the next frames included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits for work on other threads (Glide's decoding), running the main looper meanwhile. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }

    /** The row at that position, scrolled into view. */
    public static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text the view shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The fragment the app showed with the tag "dialog". */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T dialog(FragmentActivity activity) {
        idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("no dialog shown", dialog);
        return (T) dialog;
    }

    /** Takes the shown tab's view down and builds it again on the same fragment, as a return to it does. */
    public static void rebuildTabView(FragmentActivity activity) {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        idle();
    }
}
