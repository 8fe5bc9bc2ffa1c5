/*
 * Checks the Home tab of MainActivity: the dictionary rows and the modes they pass on, the
 * timeline, rig component and rock lists with their dialogs or detail screen, the social icons,
 * and two parsing rules of HomeFragment. launch() gives every test a fresh activity, which starts
 * on Home. Timeline and rock expectations are read through asset() from the same files the
 * fragment lists, so only positions are fixed here; dictionaries and rig components are checked
 * against literal text. Started activities are not launched: nextStarted() takes each one from
 * Robolectric's record, one per tap.
 */
package com.zendero.hardib.petroleum_engineer.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.zendero.hardib.petroleum_engineer.Activity.MainActivity;
import com.zendero.hardib.petroleum_engineer.Activity.RockDetailActivity;
import com.zendero.hardib.petroleum_engineer.Activity.SearchDictionaryActivity;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.dialog.OilHistoryTimelineDialog;
import com.zendero.hardib.petroleum_engineer.dialog.RigComponentDialog;
import com.zendero.hardib.petroleum_engineer.parcel.RockDetails;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;

    /**
     * Runs before each test, so no test sees another's taps, dialogs or recorded intents.
     */
    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next one
     * started, or null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dictionariesOpenTheSearchScreenInTheirMode() {
        RecyclerView dictionaries = list(R.id.DictionariesRecycler);
        List<String> names = Arrays.asList("Petroleum Dictionary", "Chrnology Dictionary", "Acronyms");
        // Modes follow row order; "1" and "3" are opened from the Safety tab's topics instead.
        List<String> modes = Arrays.asList("0", "2", "4");
        assertEquals(3, dictionaries.getAdapter().getItemCount());
        // The intent is read right after each tap, so each recorded intent is matched with the row
        // that started it.
        for (int i = 0; i < 3; i++) {
            View row = row(dictionaries, i);
            assertEquals(names.get(i), text(row, R.id.dictionaryNameTxt));
            tap(row);
            Intent intent = nextStarted();
            assertEquals(SearchDictionaryActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(modes.get(i), intent.getStringExtra("SOMETHING"));
        }
    }

    @Test
    public void timelineRowShowsItsYearAndDefinitionInADialog() throws Exception {
        JSONArray timeline = asset(activity, "oilHistoryTimeline.json");
        RecyclerView recycler = list(R.id.oilHistoryTimeLineRecycler);
        // The count is tied to the asset's length, so adding an event to the file needs no change
        // here.
        assertEquals(timeline.length(), recycler.getAdapter().getItemCount());
        JSONObject event = timeline.getJSONObject(3);
        View row = row(recycler, 3);
        // Timeline rows reuse dictionaryNameTxt to show the year.
        assertEquals(event.getString("year"), text(row, R.id.dictionaryNameTxt));
        tap(row);
        OilHistoryTimelineDialog dialog = dialog(activity);
        assertEquals(event.getString("year"), text(dialog.getView(), R.id.f_String_Txt));
        assertEquals(event.getString("definition"), text(dialog.getView(), R.id.S_String_Txt));
        // Shows the dialog's banner was given an ad request.
        assertNotNull(((AdView) dialog.getView().findViewById(R.id.adView)).getAdRequest());
    }

    @Test
    public void rigComponentRowShowsItsImageAndOpensItsDialog() throws Exception {
        RecyclerView recycler = list(R.id.rigComponentRecycler);
        assertEquals(5, recycler.getAdapter().getItemCount());
        View row = row(recycler, 2);
        assertEquals("Rotary Table", text(row, R.id.rigComponentTxt));
        ImageView image = row.findViewById(R.id.rigComponentsImage);
        // The image loads on another thread; waitUntil keeps running the main looper until a
        // drawable is set, failing after 20 seconds.
        waitUntil(() -> image.getDrawable() != null);
        tap(row);
        RigComponentDialog dialog = dialog(activity);
        assertEquals("Rotary Table", text(dialog.getView(), R.id.RigComponentsNameDialog));
        assertEquals("Turntable in the rig floor that turns the drill string through the kelly bushing.",
                text(dialog.getView(), R.id.rigComponentsCaptionDialog));
        ImageView dialogImage = dialog.getView().findViewById(R.id.rigComponetsImageDialog);
        // The dialog loads its own copy of the picture, so it is awaited separately from the
        // row's.
        waitUntil(() -> dialogImage.getDrawable() != null);
        assertNotNull(((AdView) dialog.getView().findViewById(R.id.adView)).getAdRequest());
    }

    @Test
    public void rockRowShowsItsImageAndOpensItsDetailScreen() throws Exception {
        JSONArray rocks = asset(activity, "rocks.json");
        RecyclerView recycler = list(R.id.RockAndMinaralRecycler);
        assertEquals(rocks.length(), recycler.getAdapter().getItemCount());
        View row = row(recycler, 4);
        assertEquals(rocks.getJSONObject(4).getString("rockName"), text(row, R.id.rockNameTxt));
        ImageView image = row.findViewById(R.id.rockImageView);
        waitUntil(() -> image.getDrawable() != null);
        tap(row);
        Intent intent = nextStarted();
        assertEquals(RockDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Rocks pass their parcel under "ROCK_PARCELABLE", not the "SOMETHING" key the
        // dictionaries use.
        RockDetails rock = intent.getParcelableExtra("ROCK_PARCELABLE");
        assertEquals(rocks.getJSONObject(4).getString("rockName"), rock.getName());
        assertEquals(rocks.getJSONObject(4).getString("rockStreak"), rock.getStreak());
    }

    @Test
    public void socialIconsOpenTheirPages() {
        int[] icons = {R.id.facebookId, R.id.youtubeId, R.id.instagramId, R.id.google_playId};
        // hosts is indexed in step with icons; only each link's host is checked, not its path.
        String[] hosts = {"www.facebook.com", "www.youtube.com", "www.instagram.com", "play.google.com"};
        for (int i = 0; i < icons.length; i++) {
            tap(activity.findViewById(icons[i]));
            Intent intent = nextStarted();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(hosts[i], intent.getData().getHost());
        }
    }

    /** A rock without one of its keys ends the parse: the rocks before it stay, none after. */
    @Test
    public void rockWithoutAKeyEndsTheParse() throws Exception {
        JSONArray rocks = asset(activity, "rocks.json");
        // Only the second rock (index 1) loses its rockValue; an expected size of 1 means the
        // first rock is kept and the parse stops there.
        rocks.getJSONObject(1).remove("rockValue");
        HomeFragment fragment = new HomeFragment();
        // Reflection reaches parseRocks and rockList by name, so renaming either in HomeFragment
        // breaks this test at run time, not at compile time.
        Method parseRocks = HomeFragment.class.getDeclaredMethod("parseRocks", InputStream.class);
        parseRocks.setAccessible(true);
        // The edited array is written back out as UTF-8 bytes so parseRocks reads it as it would
        // the asset stream.
        parseRocks.invoke(fragment, new ByteArrayInputStream(rocks.toString().getBytes(StandardCharsets.UTF_8)));
        Field rockList = HomeFragment.class.getDeclaredField("rockList");
        rockList.setAccessible(true);
        assertEquals(1, ((List<?>) rockList.get(fragment)).size());
    }

    /** A rebuilt view lists the timeline and the rocks once, not again on top of the first load. */
    @Test
    public void rebuiltViewListsEachAssetOnce() throws Exception {
        // The same fragment recreates its view; counts equal to the assets' lengths show a second
        // load did not append to the lists filled the first time.
        rebuildTabView(activity);
        assertEquals(asset(activity, "oilHistoryTimeline.json").length(), list(R.id.oilHistoryTimeLineRecycler).getAdapter().getItemCount());
        assertEquals(asset(activity, "rocks.json").length(), list(R.id.RockAndMinaralRecycler).getAdapter().getItemCount());
    }
}
