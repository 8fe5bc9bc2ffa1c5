/*
 * Shows a safety screen made of three horizontal lists: safety topics and hand signals taken from
 * Glossary.INSTANCE, and stop cards parsed from the stop_cards.json asset. onCreateView inflates
 * the layout, and onActivityCreated then wires each RecyclerView. It reaches each one through
 * findCachedView, so the lists can only be set up once the view exists. Tapping a topic may start
 * SearchDictionaryActivity. Tapping a hand signal or stop card copies that item's fields into a
 * held selection object and shows it in a dialog on the activity's support fragment manager. The
 * view cache is emptied in onDestroyView so that a rebuilt view is looked up afresh.
 */
package com.zendero.hardib.petroleum_engineer.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendero.hardib.petroleum_engineer.Activity.SearchDictionaryActivity;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.ResourceIds;
import com.zendero.hardib.petroleum_engineer.adapter.HandSignalAdapter;
import com.zendero.hardib.petroleum_engineer.adapter.IntroSafetyAdapter;
import com.zendero.hardib.petroleum_engineer.adapter.StopCardAdapter;
import com.zendero.hardib.petroleum_engineer.dialog.HandSignalDialog;
import com.zendero.hardib.petroleum_engineer.dialog.StopCardsDialog;
import com.zendero.hardib.petroleum_engineer.model.ImageCardItem;
import com.zendero.hardib.petroleum_engineer.model.SafetyItem;
import com.zendero.hardib.petroleum_engineer.model.SafetyObservation;
import com.zendero.hardib.petroleum_engineer.parcel.HandSignalParcel;
import com.zendero.hardib.petroleum_engineer.parcel.SelectedStopCard;
import com.zendero.hardib.petroleum_engineer.glossary.Glossary;
import com.zendero.hardib.petroleum_engineer.glossary.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SafetyFragment extends Fragment {
    /**
     * Stop cards parsed from the asset; loadStopCards fills this list and setupStopCardRecycler
     * hands it to StopCardAdapter, so loading must come first.
     */
    private final ArrayList<SafetyObservation> stopCards = new ArrayList<>();
    private IntroSafetyAdapter introSafetyAdapter;
    private HandSignalAdapter handSignalAdapter;
    private StopCardAdapter stopCardsAdapter;

    /**
     * View lookups keyed by boxed resource id; findCachedView creates it lazily and onDestroyView
     * empties it.
     */
    private HashMap viewCache;
    /**
     * Reused selection for the stop card dialog; each tap overwrites its three fields instead of
     * building a new object.
     */
    private SelectedStopCard selectedStopCard = new SelectedStopCard("", "", "");
    /**
     * Reused selection for the hand signal dialog; each tap overwrites its name, caption and image
     * name.
     */
    private HandSignalParcel selectedSafetyDetail = new HandSignalParcel("", "", "");

    /**
     * Holder for the factory method, built through the marker-taking constructor, which only calls
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Fills the list with one SafetyObservation per array element. The list is cleared first, so
     * a rebuilt view does not list the cards twice.
     */
    private final void loadStopCards(final InputStream inputStream) {
        stopCards.clear();
        // The whole stream is read into one string before parsing, since JSONArray is built from
        // the full text.
        String jsonData = new StreamReader().readText(inputStream);
        // A parse error is logged, not rethrown, and elements added before the bad one stay: a
        // failure at index 3 leaves cards 0 to 2 in the list.
        try {
            JSONArray ja = new JSONArray(jsonData);
            int length = ja.length();
            for (int i = 0; i < length; i++) {
                JSONObject jo = ja.getJSONObject(i);
                String observation = jo.getString("safetyObservation");
                if (observation == null) {
                    observation = "";
                }
                String action = jo.getString("actionToBeTaken");

                if (action == null) {
                    action = "";
                }
                String locations = jo.getString("locations");
                if (locations == null) {
                    locations = "";
                }
                // Arguments follow the constructor order: observation, action, locations.
                SafetyObservation observationModel = new SafetyObservation(observation, action, locations);
                stopCards.add(observationModel);
            }
        } catch (JSONException e) {
            Log.e(SafetyFragment.class.getName(), "Unable to parse JSON file.", e);
        }
    }

    /**
     * Builds the topic list; the callback compares the tapped item's name and starts
     * SearchDictionaryActivity only for the two names it knows, each with its own SOMETHING value,
     * while any other topic does nothing.
     */
    private final void setupIntroRecycler(Context context) {

        // Returns Unit.INSTANCE because the adapter takes a Kotlin one-argument function.
        kotlin.jvm.functions.Function1 clickAction = new kotlin.jvm.functions.Function1() {
            @Override public Object invoke(Object item) {
                SafetyItem itm = (SafetyItem) item;
                Intent intent=new Intent(context,SearchDictionaryActivity.class);
                if("Stop Card".equals(itm.getSafetyName())){
                    intent.putExtra("SOMETHING","3");
                    SafetyFragment.this.startActivity(intent);
                }else if("Safety Acronyms".equals(itm.getSafetyName())){
                    intent.putExtra("SOMETHING","1");
                    SafetyFragment.this.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        introSafetyAdapter = new IntroSafetyAdapter(context, Glossary.INSTANCE.getSafetyTopics(), clickAction);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // findCachedView returns null when the fragment has no view yet, and setLayoutManager
        // would then fail, so this must run after onCreateView.
        RecyclerView SafetyIntroRecycler = (RecyclerView) findCachedView(ResourceIds.Id.SafetyIntroRecycler);
        SafetyIntroRecycler.setLayoutManager(layoutManager);

        SafetyIntroRecycler.setAdapter(introSafetyAdapter);
    }

    /**
     * Builds the hand signal list; a tap copies the item into selectedSafetyDetail and shows
     * HandSignalDialog under the tag "dialog".
     */
    private final void setupHandSignalRecycler(Context context) {
        kotlin.jvm.functions.Function1 clickAction = new kotlin.jvm.functions.Function1() {
            @Override public Object invoke(Object item) {
                ImageCardItem itm = (ImageCardItem) item;
                getSelectedSafetyDetail().setName(itm.getName());
                getSelectedSafetyDetail().setCaption(itm.getCaption());
                getSelectedSafetyDetail().setImageName(itm.getImageName());
                HandSignalDialog detailDialog = HandSignalDialog.Companion.newInstance(getSelectedSafetyDetail());
                FragmentActivity activity = SafetyFragment.this.getActivity();
                // The dialog is shown only while the fragment has an activity; otherwise the tap
                // is silently dropped.
                if (activity != null) {
                    FragmentManager supportFM = activity.getSupportFragmentManager();
                    if (supportFM != null) {
                        detailDialog.show(supportFM, "dialog");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        handSignalAdapter = new HandSignalAdapter(context,Glossary.INSTANCE.getHandSignals(), clickAction);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView MobileCraneRecycler = (RecyclerView) findCachedView(ResourceIds.Id.MobileCraneRecycler);
        MobileCraneRecycler.setLayoutManager(layoutManager);

        MobileCraneRecycler.setAdapter(handSignalAdapter);
    }

    /**
     * Builds the stop card list over stopCards; taps copy the card into selectedStopCard and show
     * StopCardsDialog the same way hand signals are shown.
     */
    private final void setupStopCardRecycler(Context context) {
        kotlin.jvm.functions.Function1  clickAction = new kotlin.jvm.functions.Function1() {
            @Override public Object invoke(Object item) {
                SafetyObservation itm = (SafetyObservation) item;
                getSelectedStopCard().setLocations(itm.getLocations());
                getSelectedStopCard().setAction(itm.getAction());
                getSelectedStopCard().setObservation(itm.getObservation());
                StopCardsDialog detailDialog = StopCardsDialog.Companion.newInstance(getSelectedStopCard());
                FragmentActivity activity = SafetyFragment.this.getActivity();
                if (activity != null) {
                    FragmentManager supportFM = activity.getSupportFragmentManager();
                    if (supportFM != null) {
                        detailDialog.show(supportFM, "dialog");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        stopCardsAdapter = new StopCardAdapter(context, stopCards, clickAction);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView StopCardResycler = (RecyclerView) findCachedView(ResourceIds.Id.StopCardResycler);
        StopCardResycler.setLayoutManager(layoutManager);

        StopCardResycler.setAdapter(stopCardsAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_safety, container, false);
    }

    public final HandSignalParcel getSelectedSafetyDetail() {
        return this.selectedSafetyDetail;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks up a view by id, caching it until the view is destroyed.
    public View findCachedView(int i) {
        if (viewCache == null) {

            viewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id that is absent from the layout is searched
        // again on every call.
        View findViewById = (View) viewCache.get(i);
        if (findViewById == null) {
            View t = getView();
            // Before onCreateView or after onDestroyView there is no view; null is returned and
            // nothing is cached.
            if (t == null) {
                return null;
            }
            findViewById = t.findViewById(i);
            viewCache.put(i, findViewById);
        }
        return findViewById;
    }

    public final SelectedStopCard getSelectedStopCard() {
        return this.selectedStopCard;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the fragment with no arguments bundle.
         */
        public final SafetyFragment newInstance() {
            return new SafetyFragment();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            FragmentActivity activity = requireActivity();
            // The asset is opened before any list is set up, so a missing stop_cards.json throws
            // before the topic and hand signal lists are attached.
            InputStream inputStream = activity.getAssets().open("stop_cards.json");
            setupIntroRecycler((Context) activity);
            setupHandSignalRecycler((Context) activity);
            // Loading comes before setupStopCardRecycler so the adapter is built over a filled
            // list.
            loadStopCards(inputStream);
            setupStopCardRecycler((Context) activity);
        } catch (IOException e) {
            // The IOException is rethrown unchecked through sneakyThrow, so this override need not
            // declare it.
            throw SafetyFragment.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing them makes the next
        // findCachedView search the new one.
        clearViewCache();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged and no return value is ever produced.
        throw (T) thrown;
    }
}
