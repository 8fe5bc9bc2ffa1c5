/*
 * Shows a bottom sheet with a banner ad and two text fields holding the word and caption of an
 * AcronymDetail passed in the fragment arguments. newInstance, called directly or through
 * Companion, stores the parcel under a fixed key, and onCreate copies it into parcel. onCreateView
 * inflates the layout, and onViewCreated loads an ad into adView before writing the word and
 * caption, with nulls turned into empty strings. findCachedViewById keeps each looked-up view in a
 * map by id, which onDestroyView empties.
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
import com.zendero.hardib.petroleum_engineer.parcel.AcronymDetail;

import java.util.HashMap;

public final class OilHistoryTimelineDialog
  extends android.support.design.widget.BottomSheetDialogFragment
{
  public static final OilHistoryTimelineDialog.Companion Companion = new OilHistoryTimelineDialog.Companion();

  /**
   * The form Kotlin callers use; the same as Companion.newInstance.
   */
  public static OilHistoryTimelineDialog newInstance(AcronymDetail parcel)
  {
    return Companion.newInstance(parcel);
  }
  /**
   * Set only in onCreate, and only when arguments are present.
   */
  public AcronymDetail parcel;
  /**
   * Maps view ids to views found under getView(); it is created on first lookup and cleared in
   * onDestroyView.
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
      // A null from findViewById is stored but reads back as a miss, so an absent id is searched
      // again on every call.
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
    if (localBundle != null)
    {
      Parcelable localParcelable = localBundle.getParcelable("OIL_HISTURY_TIMELINE_PARCELABLE");
      // If arguments exist but hold no entry under this key, getParcelable returns null and parcel
      // is null.
      this.parcel = ((AcronymDetail)localParcelable);
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    return paramLayoutInflater.inflate(R.layout.oil_history_timeline_dialog, paramViewGroup, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Emptied after super.onDestroyView, so a later view for this fragment gets its own lookups
    // instead of views from the destroyed layout.
    clearViewCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Only the check matters here: requireActivity throws IllegalStateException when the fragment
    // is not attached to an activity.
    requireActivity();
    // A fresh request is built each time the view is created, so each showing of the sheet loads
    // its own ad.
    AdRequest localAdRequest = new AdRequest.Builder().build();
    if (localAdRequest == null) {
      return;
    }
    ((AdView)findCachedViewById(ResourceIds.Id.adView)).loadAd(localAdRequest);
    // parcel must be set by now, which holds when the arguments were supplied through newInstance.
    String acronym = this.parcel.getWord();
    if (acronym == null) {
      acronym = "";
    }
    String description = this.parcel.getCaption();
    if (description == null) {
      description = "";
    }
    TextView localTextView = (TextView)findCachedViewById(ResourceIds.Id.f_String_Txt);
    localTextView.setText((CharSequence)acronym.toString());
    localTextView = (TextView)findCachedViewById(ResourceIds.Id.S_String_Txt);
    localTextView.setText((CharSequence)description.toString());
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public final OilHistoryTimelineDialog newInstance(AcronymDetail paramAcronymDetail)
    {
      OilHistoryTimelineDialog localOilHistoryTimelineDialog = new OilHistoryTimelineDialog();
      Bundle localBundle = new Bundle();
      // Must match the key read in onCreate, including its spelling.
      localBundle.putParcelable("OIL_HISTURY_TIMELINE_PARCELABLE", (Parcelable)paramAcronymDetail);
      localOilHistoryTimelineDialog.setArguments(localBundle);
      return localOilHistoryTimelineDialog;
    }
  }
}
