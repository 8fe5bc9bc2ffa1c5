/*
 * Shows a bottom sheet with a banner ad and a stop card's location, observation and action to be
 * taken, read from a SelectedStopCard in the fragment arguments. newInstance, called directly or
 * through Companion, puts the parcel in a Bundle, and onCreate reads it into parcel. onCreateView
 * inflates the layout. onViewCreated loads an ad and then writes the three strings into three text
 * views, with nulls turned into empty strings. findCachedViewById keeps looked-up views by id
 * until onDestroyView clears the map.
 */
package com.zendero.hardib.petroleum_engineer.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.ResourceIds;
import com.zendero.hardib.petroleum_engineer.parcel.SelectedStopCard;

import java.util.HashMap;

public final class StopCardsDialog
  extends android.support.design.widget.BottomSheetDialogFragment
{
  public static final StopCardsDialog.Companion Companion = new StopCardsDialog.Companion();

  /**
   * The form Kotlin callers use; the same as Companion.newInstance.
   */
  public static StopCardsDialog newInstance(SelectedStopCard parcel)
  {
    return Companion.newInstance(parcel);
  }
  /**
   * Assigned in onCreate from the arguments; onViewCreated depends on it being set first.
   */
  public SelectedStopCard parcel;
  /**
   * Holds views by id between lookups; cleared after super.onDestroyView() so later lookups refetch.
   */
  private HashMap viewCache;
  
  public void clearViewCache()
  {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }
  
  // Looks up a view of the fragment once and keeps it until the view is destroyed
  public android.view.View findCachedViewById(int paramInt)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    android.view.View localView2 = (View)this.viewCache.get(Integer.valueOf(paramInt));
    android.view.View localView1 = localView2;
    if (localView2 == null)
    {
      localView2 = getView();
      if (localView2 == null) {
        return null;
      }
      // When findViewById returns null for an unknown id, the null is cached but reads as a miss,
      // so the next call searches again.
      localView1 = localView2.findViewById(paramInt);
      this.viewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Bundle localBundle = getArguments();
    // Returning here leaves parcel null; onViewCreated needs it set, so the dialog has to be
    // created through newInstance.
    if (localBundle == null) {
      return;
    }
    Parcelable localParcelable = localBundle.getParcelable("STOP_CARD_PARCEL");
    this.parcel = ((SelectedStopCard)localParcelable);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // attachToRoot is false because the bottom sheet places the returned view itself.
    return paramLayoutInflater.inflate(R.layout.stop_cards_dialog, paramViewGroup, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing after super.onDestroyView drops views of the destroyed layout, so the next
    // onViewCreated looks them up in the new one.
    clearViewCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // The result is unused; the call only throws IllegalStateException when the fragment has no
    // activity.
    requireActivity();
    // A new request is built per view creation, so showing the sheet again loads a fresh ad.
    AdRequest localAdRequest = new AdRequest.Builder().build();
    if (localAdRequest == null) {
      return;
    }
    ((AdView)findCachedViewById(ResourceIds.Id.adView)).loadAd(localAdRequest);
    String location = this.parcel.getLocations();
    if (location == null) {
      location = "";
    }
    String observation = this.parcel.getObservation();
    if (observation == null) {
      observation = "";
    }
    // Each of the three fields falls back to an empty string on its own, so a card with only a
    // location still shows that location.
    String action = this.parcel.getAction();
    if (action == null) {
      action = "";
    }
    TextView localTextView = (TextView)findCachedViewById(ResourceIds.Id.locationTxt);
    localTextView.setText((CharSequence)location.toString());
    localTextView = (TextView)findCachedViewById(ResourceIds.Id.safwtyObservationTxt);
    localTextView.setText((CharSequence)observation.toString());
    localTextView = (TextView)findCachedViewById(ResourceIds.Id.ActionToBeTakenTxt);
    localTextView.setText((CharSequence)action.toString());
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public final StopCardsDialog newInstance(SelectedStopCard paramSelectedStopCard)
    {
      StopCardsDialog localStopCardsDialog = new StopCardsDialog();
      Bundle localBundle = new Bundle();
      // Stored under the key read back in onCreate.
      localBundle.putParcelable("STOP_CARD_PARCEL", (Parcelable)paramSelectedStopCard);
      // The arguments Bundle is kept across fragment recreation, so onCreate finds the parcel
      // again after a configuration change.
      localStopCardsDialog.setArguments(localBundle);
      return localStopCardsDialog;
    }
  }
}
