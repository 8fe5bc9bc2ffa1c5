/*
 * Builds a home screen of four horizontal lists and four icon links. Once the host activity is
 * ready, two JSON assets are read into lists of timeline events and rocks, while the dictionary
 * and rig-part lists come from Glossary. Each list is bound to a RecyclerView found through an
 * id-to-view cache. Clicks come back through Function1 handlers: dictionary items start
 * SearchDictionaryActivity with a code extra, timeline and rig items overwrite a shared selection
 * object and show a dialog, and rocks are copied into rockDetails and sent to RockDetailActivity.
 * The view cache is emptied when the view is destroyed, so a rebuilt view is looked up afresh.
 */
package com.zendero.hardib.petroleum_engineer.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zendero.hardib.petroleum_engineer.Activity.RockDetailActivity;
import com.zendero.hardib.petroleum_engineer.Activity.SearchDictionaryActivity;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.ResourceIds;
import com.zendero.hardib.petroleum_engineer.adapter.DictionaryAdapter;
import com.zendero.hardib.petroleum_engineer.adapter.OilHistoryTimelineAdapter;
import com.zendero.hardib.petroleum_engineer.adapter.RigComponentAdapter;
import com.zendero.hardib.petroleum_engineer.adapter.RockAdapter;
import com.zendero.hardib.petroleum_engineer.dialog.OilHistoryTimelineDialog;
import com.zendero.hardib.petroleum_engineer.dialog.RigComponentDialog;
import com.zendero.hardib.petroleum_engineer.model.DictionaryItem;
import com.zendero.hardib.petroleum_engineer.model.RigComponent;
import com.zendero.hardib.petroleum_engineer.model.Rock;
import com.zendero.hardib.petroleum_engineer.model.YearDefinition;
import com.zendero.hardib.petroleum_engineer.parcel.AcronymDetail;
import com.zendero.hardib.petroleum_engineer.parcel.RigComponentParcel;
import com.zendero.hardib.petroleum_engineer.parcel.RockDetails;
import com.zendero.hardib.petroleum_engineer.glossary.Glossary;
import com.zendero.hardib.petroleum_engineer.glossary.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeFragment extends Fragment {
    /**
     * The four adapters are created by the setup methods on each onActivityCreated and kept only
     * as fields.
     */
    private DictionaryAdapter dictionaryAdapter;
    /**
     * The same list object is handed to the timeline adapter, which is why it is final and is
     * cleared rather than replaced on each parse.
     */
    private final ArrayList<YearDefinition> timelineEvents = new ArrayList<YearDefinition>();
    private OilHistoryTimelineAdapter timelineAdapter;
    private RigComponentAdapter rigComponentAdapter;
    private RockAdapter rockAdapter;
    /**
     * The same list object is handed to RockAdapter in setupRocks and is refilled in place by
     * parseRocks.
     */
    private final ArrayList<Rock> rockList = new ArrayList<Rock>();
    /**
     * Raw map from boxed view id to View, created on first lookup. An id that findViewById did not
     * find is stored as null, so it is searched for again next time.
     */
    private HashMap viewCache;
    /**
     * Holder created by the constructor; each rig-part click overwrites its name, caption and
     * image before it is passed to RigComponentDialog.
     */
    private RigComponentParcel selectedRigComponent;
    /**
     * Holder created by the constructor; each timeline click overwrites its word and caption with
     * the event's year and definition.
     */
    private AcronymDetail timelineSelection;
    /**
     * Final holder of 18 text fields that setRockDetails overwrites from the clicked Rock before
     * it is sent as a Parcelable extra.
     */
    private final RockDetails rockDetails;
    /**
     * Static instance through which callers reach newInstance.
     */
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    public final RigComponentParcel getSelectedRigComponent() {
        return this.selectedRigComponent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // requireActivity throws IllegalStateException if the fragment is not attached, so the
            // rest of the setup runs only with a live activity.
            Context context = this.requireActivity();

            AssetManager assets = context.getAssets();
            // AssetManager.open throws IOException when the asset is missing; the catch below
            // rethrows it unchecked.
            final InputStream oilHistoryTimelineStream = assets.open("oilHistoryTimeline.json");
            final InputStream rocksStream = assets.open("rocks.json");

            // Parsing comes before setupTimeline, so the event list is already filled when it is
            // passed to the adapter.
            this.parseOilHistory(oilHistoryTimelineStream);
            this.setupDictionaries(context);
            this.setupRigComponents(context);
            this.setupTimeline(context);

            // Rocks are parsed before setupRocks for the same reason: the adapter receives the
            // filled rockList.
            this.parseRocks(rocksStream);
            this.setupRocks(context);
            ((ImageView)this.findCachedView(ResourceIds.Id.facebookId)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The anonymous listener reaches the private openUrl through the static
                    // openUrlFromClick; each of the four icons opens its own fixed web address.
                    HomeFragment.openUrlFromClick(HomeFragment.this, "https://www.facebook.com/ExamplePage/");
                }
            });
            ((ImageView)this.findCachedView(ResourceIds.Id.youtubeId)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    HomeFragment.openUrlFromClick(HomeFragment.this, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber");
                }
            });
            ((ImageView)this.findCachedView(ResourceIds.Id.instagramId)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    HomeFragment.openUrlFromClick(HomeFragment.this, "https://www.instagram.com/example_account/");
                }
            });
            ((ImageView)this.findCachedView(ResourceIds.Id.google_playId)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    HomeFragment.openUrlFromClick(HomeFragment.this, "https://play.google.com/store/apps/developer?id=Example+Developer");
                }
            });
        } catch(IOException e) {
            // Asset errors propagate unchecked.
            throw rethrow(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing the map makes
        // findCachedView search the next view instead of returning stale ones.
        this.clearViewCache();
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app can handle the address.
     */
    private final void openUrl(final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not check the string; a malformed address only shows up when
        // startActivity looks for a handler.
        intent.setData(Uri.parse(url));
        this.startActivity(intent);
    }

    private final void parseOilHistory(InputStream oilHistoryTimelineFile) {
        // A rebuilt view parses the asset again, so the events of the last parse go first.
        this.timelineEvents.clear();
        // The whole asset is read into one string before JSON parsing starts.
        String stream = (new StreamReader()).readText(oilHistoryTimelineFile);

        try {
            // The JSONArray constructor throws JSONException if the text is not a JSON array, and
            // then no events are added.
            JSONArray jsonArray = new JSONArray(stream);
            int size1 = jsonArray.length();

            for(int i = 0; i < size1; ++i) {
                // getJSONObject throws if an element is not an object, which ends the loop through
                // the catch.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws JSONException when the key is absent and turns non-string
                // values such as numbers into text.
                String year = jsonObject.getString("year").toString();
                String def = jsonObject.getString("definition").toString();
                YearDefinition item = new YearDefinition(year, def);
                this.timelineEvents.add(item);
            }
        } catch(JSONException ie) {
            // Only a log entry is written; events added before the bad element stay in the list.
            // For example, if the third of five objects lacks "definition", two events remain.
            Log.e(HomeFragment.class.getName(), "Unable to parse JSON file.", ie);
        }

    }

    private final void parseRocks(InputStream rockFile) {
        // A rebuilt view parses the asset again, so the rocks of the last parse go first.
        this.rockList.clear();
        String stream = (new StreamReader()).readText(rockFile);

        try {
            // A top-level value that is not an array throws here, leaving rockList empty.
            JSONArray jsonArray = new JSONArray(stream);
            int size = jsonArray.length();

            for(int i = 0; i < size; ++i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // A missing key throws JSONException from getString. For example, if the second
                // object lacks "rockLuster", the first rock stays in rockList and the rest of the
                // array is skipped.
                String hardness = jsonObject.getString("rockHardness");
                if(hardness == null) {
                    // Returning here ends the whole parse, not just this element, so later rocks
                    // are not added either.
                    return;
                }

                String rockCaption = jsonObject.getString("rockCaption");
                if(rockCaption == null) {
                    return;
                }

                String environment = jsonObject.getString("rockEnvironment");
                if(environment == null) {
                    return;
                }

                String crystalSystem = jsonObject.getString("rockSystem");
                if(crystalSystem == null) {
                    return;
                }

                String fracture = jsonObject.getString("rockFracture");
                if(fracture == null) {
                    return;
                }

                String luster = jsonObject.getString("rockLuster");
                if(luster == null) {
                    return;
                }

                String compostion = jsonObject.getString("rockCompostion");
                if(compostion == null) {
                    return;
                }

                String opacity = jsonObject.getString("rockOpacity");
                if(opacity == null) {
                    return;
                }

                String image = jsonObject.getString("rockImage");
                if(image == null) {
                    return;
                }

                String cleavage = jsonObject.getString("rockCleavage");
                if(cleavage == null) {
                    return;
                }

                String group = jsonObject.getString("rockGroup");
                if(group == null) {
                    return;
                }

                String mineralColor = jsonObject.getString("rockColor");
                if(mineralColor == null) {
                    return;
                }

                String mineralStreak = jsonObject.getString("rockStreak");
                if(mineralStreak == null) {
                    return;
                }

                String mineralGravity = jsonObject.getString("rockGravity");
                if(mineralGravity == null) {
                    return;
                }

                String mineralResourceValue = jsonObject.getString("rockValue");
                if(mineralResourceValue == null) {
                    return;
                }

                String rockName = jsonObject.getString("rockName");
                if(rockName == null) {
                    return;
                }

                String rockDistinctiveField = jsonObject.getString("rockDistinctiveFieldFeatures");
                if(rockDistinctiveField == null) {
                    return;
                }

                String rockOccurrences = jsonObject.getString("rockOccurrences");
                if(rockOccurrences == null) {
                    return;
                }

                // The 18 values are passed in the order the Rock constructor takes them, which
                // differs from the order of the JSON keys above.
                Rock rock = new Rock(hardness, rockCaption, environment, crystalSystem, fracture, luster, compostion, opacity, image, cleavage, group, mineralColor, mineralStreak, mineralGravity, mineralResourceValue, rockName, rockDistinctiveField, rockOccurrences);
                this.rockList.add(rock);
            }
        } catch(JSONException ie) {
            // As with the timeline, only a log entry is written and rocks parsed earlier are kept.
            Log.e(HomeFragment.class.getName(), "Unable to parse JSON file.", ie);
        }

    }

    private final void setupDictionaries(final Context homeContext) {
        // Function1 handler given to DictionaryAdapter; the generic invoke casts its argument and
        // forwards to the typed invoke below.
        final class DictionaryClickHandler
                extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            DictionaryClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((DictionaryItem)value);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(DictionaryItem item) {
                Intent intent;
                String iData;
                // Calling equals on the literal means a null item name falls through to the final
                // branch and returns without an NPE.
                if("Petroleum Dictionary".equals(item.getName())) {
                    intent = new Intent(homeContext, SearchDictionaryActivity.class);
                    // The extra carries "0", "2" or "4" under the key "SOMETHING", depending on
                    // which of the three names matched.
                    iData = "0";
                } else if("Chrnology Dictionary".equals(item.getName())) {
                    intent = new Intent(homeContext, SearchDictionaryActivity.class);
                    iData = "2";
                } else {
                    if(!"Acronyms".equals(item.getName())) {
                        // A name matching none of the three returns without starting any activity.
                        return;
                    }

                    intent = new Intent(homeContext, SearchDictionaryActivity.class);
                    iData = "4";
                }

                intent.putExtra("SOMETHING", iData);
                HomeFragment.this.startActivity(intent);
            }
        }

        // Dictionary entries come from the Glossary singleton, not from an asset.
        this.dictionaryAdapter = new DictionaryAdapter(homeContext, Glossary.INSTANCE.getDictionaries(), new DictionaryClickHandler());
        // false keeps the list in normal order. The other three lists use the same setting.
        LinearLayoutManager layoutManager = new LinearLayoutManager(homeContext, LinearLayoutManager.HORIZONTAL, false);
        // The cast assumes the layout holds a RecyclerView under this id; the same holds for the
        // other three lists.
        RecyclerView recycler = (RecyclerView)this.findCachedView(ResourceIds.Id.DictionariesRecycler);
        recycler.setAdapter(this.dictionaryAdapter);
        recycler.setLayoutManager(layoutManager);
    }

    private final void setupTimeline(Context homeContext) {
        // Handler for timeline taps, bridged from the generic Function1 invoke like the dictionary
        // one.
        final class TimelineClickHandler
                extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            TimelineClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((YearDefinition)value);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(YearDefinition item) {
                // The shared holder is overwritten, so it always carries the most recently clicked
                // event.
                HomeFragment.this.getTimelineSelection().setWord(item.getYear());
                HomeFragment.this.getTimelineSelection().setCaption(item.getDefinition());
                // The dialog is built from the holder as it stands after both setters have run.
                OilHistoryTimelineDialog dialog = OilHistoryTimelineDialog.Companion.newInstance(HomeFragment.this.getTimelineSelection());
                FragmentActivity activity = HomeFragment.this.getActivity();
                // getActivity returns null once the fragment is detached; then the click shows
                // nothing.
                if(activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if(fragmentManager != null) {
                        // Both dialog types use the same "dialog" tag on the activity's fragment
                        // manager.
                        dialog.show(fragmentManager, "dialog");
                    }
                }

            }
        }

        this.timelineAdapter = new OilHistoryTimelineAdapter(homeContext, this.timelineEvents, new TimelineClickHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(homeContext, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recycler = (RecyclerView)this.findCachedView(ResourceIds.Id.oilHistoryTimeLineRecycler);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(this.timelineAdapter);
    }

    private final void setupRigComponents(Context homeContext) {
        // Handler for rig-part taps, following the same pattern as the timeline handler.
        final class RigComponentClickHandler
                extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            RigComponentClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((RigComponent)value);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(RigComponent item) {
                // All three fields are set before the dialog is built, so it never mixes data from
                // two clicks.
                HomeFragment.this.getSelectedRigComponent().setName(item.getName());
                HomeFragment.this.getSelectedRigComponent().setCaption(item.getCaption());
                HomeFragment.this.getSelectedRigComponent().setImage(item.getImage());
                RigComponentDialog dialog = RigComponentDialog.Companion.newInstance(HomeFragment.this.getSelectedRigComponent());
                FragmentActivity activity = HomeFragment.this.getActivity();
                if(activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if(fragmentManager != null) {
                        dialog.show(fragmentManager, "dialog");
                    }
                }

            }
        }

        // Rig parts also come from Glossary rather than from an asset.
        this.rigComponentAdapter = new RigComponentAdapter(homeContext, Glossary.INSTANCE.getRigParts(), new RigComponentClickHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(homeContext, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recycler = (RecyclerView)this.findCachedView(ResourceIds.Id.rigComponentRecycler);
        recycler.setAdapter(this.rigComponentAdapter);
        recycler.setLayoutManager(layoutManager);
    }

    private final void setupRocks(final Context homeContext) {
        // Handler for rock taps; it copies the rock and starts the detail screen.
        final class RockClickHandler
                extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            RockClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Rock)value);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Rock item) {
                // setRockDetails must run first, because the extra below sends the holder, not the
                // clicked Rock.
                HomeFragment.this.setRockDetails(item);
                Intent detailIntent = new Intent(homeContext, RockDetailActivity.class);
                // The cast relies on RockDetails implementing Parcelable; the detail activity
                // reads it under "ROCK_PARCELABLE".
                detailIntent.putExtra("ROCK_PARCELABLE", (Parcelable)HomeFragment.this.getRockDetails());
                HomeFragment.this.startActivity(detailIntent);
            }
        }

        // The adapter receives rockList, which parseRocks has filled by this point.
        this.rockAdapter = new RockAdapter(homeContext, this.rockList, new RockClickHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(homeContext, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recycler = (RecyclerView)this.findCachedView(ResourceIds.Id.RockAndMinaralRecycler);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(this.rockAdapter);
    }

    public final AcronymDetail getTimelineSelection() {
        return this.timelineSelection;
    }

    public final RockDetails getRockDetails() {
        return this.rockDetails;
    }

    /**
     * Copies each of the 18 fields one by one into the single final rockDetails instance, so a
     * later click replaces every value from the earlier one.
     */
    public final void setRockDetails(Rock selectedRock) {
        this.rockDetails.setHardness(selectedRock.getHardness());
        this.rockDetails.setCaption(selectedRock.getCaption());
        this.rockDetails.setEnvironment(selectedRock.getEnvironment());
        this.rockDetails.setSystem(selectedRock.getSystem());
        this.rockDetails.setFracture(selectedRock.getFracture());
        this.rockDetails.setLuster(selectedRock.getLuster());
        this.rockDetails.setComposition(selectedRock.getComposition());
        this.rockDetails.setOpacity(selectedRock.getOpacity());
        this.rockDetails.setImage(selectedRock.getImage());
        this.rockDetails.setCleavage(selectedRock.getCleavage());
        this.rockDetails.setGroup(selectedRock.getGroup());
        this.rockDetails.setColor(selectedRock.getColor());
        this.rockDetails.setStreak(selectedRock.getStreak());
        this.rockDetails.setGravity(selectedRock.getGravity());
        this.rockDetails.setValue(selectedRock.getValue());
        this.rockDetails.setName(selectedRock.getName());
        this.rockDetails.setDistinctiveFieldFeatures(selectedRock.getDistinctiveFieldFeatures());
        this.rockDetails.setOccurrences(selectedRock.getOccurrences());
    }

    /**
     * Safe to call before any lookup, since the map is only created lazily.
     */
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Looks up a view by id in the fragment's view, caching the result.
    public View findCachedView(int id) {
        // The map is created on the first lookup, including after clearViewCache has emptied it.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // A cache miss, or a null stored for an id not found earlier, falls through to a fresh
        // search.
        if(view == null) {
            view = this.getView();
            if(view == null) {
                // Without a view, for example after onDestroyView, null is returned and nothing is
                // cached.
                return null;
            }

            // findViewById searches only this fragment's view, so ids from other fragments resolve
            // to null.
            view = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Creating the three holders here lets the click handlers set fields on them without null
     * checks.
     */
    public HomeFragment() {
        this.selectedRigComponent = new RigComponentParcel("", "", "");
        this.timelineSelection = new AcronymDetail("", "");
        this.rockDetails = new RockDetails("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Static bridge that lets the anonymous click listeners call the private openUrl on a given
     * fragment.
     */
    public static final void openUrlFromClick(HomeFragment fragment, String url) {
        fragment.openUrl(url);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Returns a new fragment with no arguments bundle; all state is built in
         * onActivityCreated.
         */
        public final HomeFragment newInstance() {
            return new HomeFragment();
        }

        private Companion() {
        }

        /**
         * Public constructor taking an unused marker, which only delegates to the private one.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

    }

}
