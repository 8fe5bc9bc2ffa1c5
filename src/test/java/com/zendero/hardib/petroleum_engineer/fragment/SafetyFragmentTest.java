/*
 * Covers the Safety tab: its topic rows, the mobile crane hand signal list and the stop card list
 * with its dialog. openSafetyTab() launches MainActivity, which starts on Home, then selects
 * navigation_notifications, so each test begins with SafetyFragment shown and idle. Stop card
 * expectations come from stop_cards.json, the file the fragment lists, while topic names and hand
 * signals are literal. As on the Home tab, started activities are read back from Robolectric's
 * record instead of being launched.
 */
package com.zendero.hardib.petroleum_engineer.fragment;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.zendero.hardib.petroleum_engineer.Activity.MainActivity;
import com.zendero.hardib.petroleum_engineer.Activity.SearchDictionaryActivity;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.dialog.HandSignalDialog;
import com.zendero.hardib.petroleum_engineer.dialog.StopCardsDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zendero.hardib.petroleum_engineer.TestSupport.asset;
import static com.zendero.hardib.petroleum_engineer.TestSupport.dialog;
import static com.zendero.hardib.petroleum_engineer.TestSupport.idle;
import static com.zendero.hardib.petroleum_engineer.TestSupport.rebuildTabView;
import static com.zendero.hardib.petroleum_engineer.TestSupport.row;
import static com.zendero.hardib.petroleum_engineer.TestSupport.tap;
import static com.zendero.hardib.petroleum_engineer.TestSupport.text;
import static com.zendero.hardib.petroleum_engineer.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafetyFragmentTest {
    private MainActivity activity;

    /**
     * Runs before each test, giving each a fresh activity already switched to Safety.
     */
    @Before
    public void openSafetyTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling here lets Home's first transaction finish before the tab switch replaces it.
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        idle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /** "Stop Card" and "Safety Acronyms" open the search screen; any other topic opens nothing. */
    @Test
    public void topicsOpenTheSearchScreenOnlyForTheirTwoNames() {
        RecyclerView topics = list(R.id.SafetyIntroRecycler);
        // null marks a topic that must start nothing; "3" and "1" are the search screen's stop
        // card and safety acronym modes.
        String[] modes = {"3", "1", null};
        String[] names = {"Stop Card", "Safety Acronyms", "Personal Protective Equipment"};
        for (int i = 0; i < names.length; i++) {
            View row = row(topics, i);
            assertEquals(names[i], text(row, R.id.dictionaryNameTxt));
            tap(row);
            // Nothing is recorded for the third topic, so this returns null, which is the expected
            // result.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (modes[i] == null) {
                assertNull(intent);
            } else {
                assertEquals(SearchDictionaryActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(modes[i], intent.getStringExtra("SOMETHING"));
            }
        }
    }

    @Test
    public void handSignalShowsItsNameAndImageInADialog() throws Exception {
        RecyclerView signals = list(R.id.MobileCraneRecycler);
        // Five hand signals are expected, with "Stop" at position 3.
        assertEquals(5, signals.getAdapter().getItemCount());
        View row = row(signals, 3);
        // Hand signal rows reuse the rock row's ids rockNameTxt and rockImageView.
        assertEquals("Stop", text(row, R.id.rockNameTxt));
        ImageView image = row.findViewById(R.id.rockImageView);
        waitUntil(() -> image.getDrawable() != null);
        tap(row);
        HandSignalDialog dialog = dialog(activity);
        assertEquals("Stop", text(dialog.getView(), R.id.handSignalNameTxt));
        ImageView dialogImage = dialog.getView().findViewById(R.id.handSignalImage);
        // The dialog loads its own image, so it is awaited after the row's.
        waitUntil(() -> dialogImage.getDrawable() != null);
    }

    @Test
    public void stopCardShowsLocationObservationAndActionInADialog() throws Exception {
        JSONArray cards = asset(activity, "stop_cards.json");
        RecyclerView recycler = list(R.id.StopCardResycler);
        // The count is tied to the asset's length, so adding a card needs no test change.
        assertEquals(cards.length(), recycler.getAdapter().getItemCount());
        JSONObject card = cards.getJSONObject(2);
        View row = row(recycler, 2);
        // A row shows the location in dictionaryNameTxt and the observation in
        // dictonaryCaptionTxt; the action taken appears only in the dialog.
        assertEquals(card.getString("locations"), text(row, R.id.dictionaryNameTxt));
        assertEquals(card.getString("safetyObservation"), text(row, R.id.dictonaryCaptionTxt));
        tap(row);
        StopCardsDialog dialog = dialog(activity);
        assertEquals(card.getString("locations"), text(dialog.getView(), R.id.locationTxt));
        assertEquals(card.getString("safetyObservation"), text(dialog.getView(), R.id.safwtyObservationTxt));
        assertEquals(card.getString("actionToBeTaken"), text(dialog.getView(), R.id.ActionToBeTakenTxt));
        assertNotNull(((AdView) dialog.getView().findViewById(R.id.adView)).getAdRequest());
    }

    /** A rebuilt view lists the stop cards once, not again on top of the first load. */
    @Test
    public void rebuiltViewListsTheStopCardsOnce() throws Exception {
        // Detaches and reattaches the same fragment, so its view is built a second time.
        rebuildTabView(activity);
        assertEquals(asset(activity, "stop_cards.json").length(), list(R.id.StopCardResycler).getAdapter().getItemCount());
    }
}
