/*
 * Starts the dictionary and rock detail screens with the exact intent that a tap on a list
 * produces, so the extras come from the list screens and are not built by hand. Each test checks
 * every text field against fixed data and checks that the banner was given an ad request. It also
 * checks how Back closes the screen: with its extra the screen waits for the interstitial, and
 * without it the screen finishes at once.
 */
package com.zendero.hardib.petroleum_engineer.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.zendero.hardib.petroleum_engineer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zendero.hardib.petroleum_engineer.TestSupport.idle;
import static com.zendero.hardib.petroleum_engineer.TestSupport.row;
import static com.zendero.hardib.petroleum_engineer.TestSupport.tap;
import static com.zendero.hardib.petroleum_engineer.TestSupport.text;
import static com.zendero.hardib.petroleum_engineer.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivitiesTest {

    /** The intent that a tap on the given row of the given list starts. */
    private static Intent tapped(Activity activity, int list, int position) {
        tap(row((RecyclerView) activity.findViewById(list), position));
        // Robolectric returns the next intent this activity started and removes it from the queue,
        // or null if the tap started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Back shows the interstitial; the screen closes only when the ad closes. */
    private static void backClosesAfterTheInterstitial(Activity activity) {
        activity.onBackPressed();
        // Back alone must not finish the screen; the close happens only in work that idle() lets
        // run.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dictionaryDetailShowsTheEntryAndClosesAfterTheInterstitial() {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchDictionaryActivity.class).putExtra("SOMETHING", "0");
        SearchDictionaryActivity searchScreen = Robolectric.buildActivity(SearchDictionaryActivity.class, search).setup().get();
        // Runs pending work first, because the tap needs row 4 to exist.
        idle();
        // Position 4 is zero-based, so this is the fifth row, which the assertions below expect to
        // be "Kick".
        Intent intent = tapped(searchScreen, R.id.SearchableRecycler, 4);

        DictinaryDetailActivity activity = Robolectric.buildActivity(DictinaryDetailActivity.class, intent).setup().get();
        assertEquals("Kick", text(activity.getWindow().getDecorView(), R.id.wordTxtId));
        assertEquals("noun", text(activity.getWindow().getDecorView(), R.id.typeTxtId));
        assertEquals("An unwanted flow of formation fluid into the wellbore when formation pressure exceeds the pressure of the mud column.",
                text(activity.getWindow().getDecorView(), R.id.captionTxtId));
        assertNotNull(((AdView) activity.findViewById(R.id.adViewId)).getAdRequest());
        backClosesAfterTheInterstitial(activity);
    }

    @Test
    public void rockDetailShowsEveryFieldOfTheTappedRockAndClosesAfterTheInterstitial() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Row 3, the fourth rock, is expected to be Halite.
        Intent intent = tapped(home, R.id.RockAndMinaralRecycler, 3);

        RockDetailActivity activity = Robolectric.buildActivity(RockDetailActivity.class, intent).setup().get();
        android.view.View screen = activity.getWindow().getDecorView();
        assertEquals("Halite", text(screen, R.id.rockNameTxt));
        assertEquals("Sodium chloride, rock salt, left when seawater evaporates.", text(screen, R.id.rockCaptionTxt));
        // Most fields are shown behind a label such as "Color: ", so the expected strings include
        // it; the last three (occurrences, distinctive features and value) carry no label.
        assertEquals("Color: Colourless, white, orange, blue", text(screen, R.id.rockColorTxt));
        assertEquals("Group: Halides", text(screen, R.id.rockGroupTxt));
        assertEquals("System: Cubic", text(screen, R.id.rockSystemTxt));
        assertEquals("Hardness: 2.5", text(screen, R.id.rockHardnessTxt));
        // The label reads "Compostion", as the view id does; the assertion must match the screen
        // text exactly.
        assertEquals("Compostion: NaCl", text(screen, R.id.rockCompostionTxt));
        assertEquals("Luster: Vitreous", text(screen, R.id.rockLusterTxt));
        assertEquals("Opacity: Transparent to translucent", text(screen, R.id.rockOpacityTxt));
        assertEquals("Cleavage: Perfect cubic, in three directions", text(screen, R.id.rockCleavageTxt));
        assertEquals("Fracture: Conchoidal", text(screen, R.id.rockFractureTxt));
        assertEquals("Gravity: 2.17", text(screen, R.id.rockGravityTxt));
        assertEquals("Environment: Evaporite beds", text(screen, R.id.rockEnvironmentTxt));
        assertEquals("Streak: White", text(screen, R.id.rockStreakTxt));
        assertEquals("Gulf Coast salt domes; the Zechstein salt of the North Sea", text(screen, R.id.rockOccurrencesTxt));
        assertEquals("Salty taste; cubic crystals and cleavage", text(screen, R.id.rockDistinctiveFieldFeaturesTxt));
        assertEquals("Salt domes and salt beds trap and seal oil and gas; table salt", text(screen, R.id.rockValueTxt));
        ImageView image = activity.findViewById(R.id.rockImage);
        // The image is set after setup returns, so the test waits for a drawable instead of
        // checking it at once.
        waitUntil(() -> image.getDrawable() != null);
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
        backClosesAfterTheInterstitial(activity);
    }

    /** Opened without the entry or the rock, a detail screen still closes on Back. */
    @Test
    public void detailScreensOpenedWithoutTheirExtraCloseOnBack() {
        // Built without an intent extra; setup must not fail on the missing entry or rock.
        Activity[] screens = {
                Robolectric.buildActivity(DictinaryDetailActivity.class).setup().get(),
                Robolectric.buildActivity(RockDetailActivity.class).setup().get()};
        for (Activity screen : screens) {
            screen.onBackPressed();
            // Finishing comes right after Back, with no idle, unlike the interstitial path.
            assertTrue(screen.isFinishing());
        }
    }
}
