/*
 * Runs SearchDictionaryActivity in each of its list modes, chosen by the string extra "SOMETHING"
 * with values "0" to "4". Each test checks how many entries a mode lists at first, how typing into
 * searchingEditText filters them regardless of case, and what tapping the remaining row opens.
 * open() rebuilds the activity and stores it and its SearchableRecycler in fields, so every other
 * helper reads the screen opened last. Modes "0" and "2" start DictinaryDetailActivity with a
 * DictionaryDetail parcel, and modes "1", "3" and "4" show a dialog tagged "dialog". A missing or
 * unknown mode leaves the list without an adapter.
 */
package com.zendero.hardib.petroleum_engineer.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.dialog.OilHistoryTimelineDialog;
import com.zendero.hardib.petroleum_engineer.dialog.StopCardsDialog;
import com.zendero.hardib.petroleum_engineer.parcel.DictionaryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.zendero.hardib.petroleum_engineer.TestSupport.dialog;
import static com.zendero.hardib.petroleum_engineer.TestSupport.idle;
import static com.zendero.hardib.petroleum_engineer.TestSupport.row;
import static com.zendero.hardib.petroleum_engineer.TestSupport.tap;
import static com.zendero.hardib.petroleum_engineer.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchDictionaryActivityTest {
    /**
     * Replaced by every open() call; the helpers below need open() to have run first.
     */
    private SearchDictionaryActivity activity;
    /**
     * Has no adapter when the mode is missing or unknown, so helpers that count rows would throw
     * there.
     */
    private RecyclerView results;

    /** Opens the screen as the home and safety tabs do, with the mode under "SOMETHING". */
    private void open(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDictionaryActivity.class);
        // A null mode leaves the extra out altogether, which is a different case from an unknown
        // value such as "7".
        if (mode != null) {
            intent.putExtra("SOMETHING", mode);
        }
        activity = Robolectric.buildActivity(SearchDictionaryActivity.class, intent).setup().get();
        idle();
        results = activity.findViewById(R.id.SearchableRecycler);
    }

    /**
     * Setting the text fires the field's text watchers; idling lets the filtered list rebind
     * before it is counted.
     */
    private void type(String text) {
        ((EditText) activity.findViewById(R.id.searchingEditText)).setText(text);
        idle();
    }

    /** The first text of each row now listed. */
    private List<String> listed(int textId) {
        List<String> listed = new ArrayList<>();
        // Each position goes through row(), which scrolls it into view so off-screen rows are
        // bound before their text is read.
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            listed.add(text(row(results, i), textId));
        }
        return listed;
    }

    /**
     * The detail screen is never launched; its intent is taken from Robolectric's record and must
     * target DictinaryDetailActivity.
     */
    private DictionaryDetail tapFirstForDetail() {
        tap(row(results, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DictinaryDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail parcel travels under the same "SOMETHING" key that carries the mode into this
        // activity.
        return intent.getParcelableExtra("SOMETHING");
    }

    @Test
    public void petroleumDictionaryFiltersWordsIgnoringCaseAndOpensTheDetail() {
        open("0");
        assertEquals(10, results.getAdapter().getItemCount());
        // Shows the banner on this screen was given an ad request.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
        // "zzz" empties the list; the later "PERM" still finds a word, so each filter starts again
        // from the full data, not from the previous result.
        type("zzz");
        assertEquals(0, results.getAdapter().getItemCount());
        // Upper-case "PERM" matching "Permeability" shows the filter ignores case.
        type("PERM");
        assertEquals(List.of("Permeability"), listed(R.id.searchingLocationTxt));
        // Dictionary rows show the word's type in safeObservationTxt.
        assertEquals("noun", text(row(results, 0), R.id.safeObservationTxt));
        DictionaryDetail detail = tapFirstForDetail();
        assertEquals("Permeability", detail.getWord());
        assertEquals("noun", detail.getType());
        assertEquals("The ability of a rock to let fluids flow through its connected pores, measured in darcies.", detail.getDefinition());
    }

    @Test
    public void safetyAcronymsFilterByAcronymAndOpenTheirDialog() {
        open("1");
        assertEquals(8, results.getAdapter().getItemCount());
        // Lower-case "ppe" finds "PPE", so acronym search ignores case too.
        type("ppe");
        assertEquals(List.of("PPE"), listed(R.id.searchingLocationTxt));
        tap(row(results, 0));
        // Acronyms open the same dialog class as timeline events: f_String_Txt holds the acronym
        // and S_String_Txt its expansion.
        OilHistoryTimelineDialog dialog = dialog(activity);
        assertEquals("PPE", text(dialog.getView(), R.id.f_String_Txt));
        assertEquals("Personal Protective Equipment", text(dialog.getView(), R.id.S_String_Txt));
    }

    @Test
    public void chronologyFiltersByWordAndOpensTheDetailWithoutAType() {
        open("2");
        assertEquals(7, results.getAdapter().getItemCount());
        type("SPINDLE");
        assertEquals(List.of("Spindletop"), listed(R.id.searchingLocationTxt));
        DictionaryDetail detail = tapFirstForDetail();
        assertEquals("Spindletop", detail.getWord());
        // Chronology entries carry an empty string as their type, not null.
        assertEquals("", detail.getType());
        assertEquals("1901: The Lucas gusher near Beaumont, Texas, flows about 100,000 barrels a day.", detail.getDefinition());
    }

    @Test
    public void stopCardsFilterByLocationAndOpenTheirDialog() {
        open("3");
        assertEquals(6, results.getAdapter().getItemCount());
        // Stop cards are matched on their location text.
        type("PIPE");
        assertEquals(List.of("Pipe rack"), listed(R.id.searchingLocationTxt));
        tap(row(results, 0));
        StopCardsDialog dialog = dialog(activity);
        assertEquals("Pipe rack", text(dialog.getView(), R.id.locationTxt));
        assertEquals("Pipe on the rack not chocked at the ends.", text(dialog.getView(), R.id.safwtyObservationTxt));
        assertEquals("Fitted chocks and pins before any more pipe was laid out.", text(dialog.getView(), R.id.ActionToBeTakenTxt));
    }

    @Test
    public void acronymsFilterByAcronymAndOpenTheirDialog() {
        open("4");
        assertEquals(10, results.getAdapter().getItemCount());
        // "bo" is only part of "BOP", so a partial match is enough.
        type("bo");
        assertEquals(List.of("BOP"), listed(R.id.searchingLocationTxt));
        tap(row(results, 0));
        OilHistoryTimelineDialog dialog = dialog(activity);
        assertEquals("BOP", text(dialog.getView(), R.id.f_String_Txt));
        assertEquals("Blowout Preventer", text(dialog.getView(), R.id.S_String_Txt));
    }

    @Test
    public void noModeOrAnUnknownOneListsNothing() {
        // With no extra at all the list gets no adapter.
        open(null);
        assertNull(results.getAdapter());
        // An unknown mode such as "7" also gets no adapter, not an empty one.
        open("7");
        assertNull(results.getAdapter());
    }
}
