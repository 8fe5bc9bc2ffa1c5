/*
 * Shows a dialog with a hand signal's name and image, taken from a HandSignalParcel in the
 * fragment arguments. Companion.newInstance stores the parcel in a Bundle, and onCreate reads it
 * back into handSignal. onCreateView inflates the layout, and onViewCreated fills the name text
 * and asks Glossary to load the image named in the parcel into the image view. Views are looked up
 * through findCachedViewById, whose map onDestroyView empties, so a recreated view gets fresh
 * lookups.
 */
package com.zendero.hardib.petroleum_engineer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.ResourceIds;
import com.zendero.hardib.petroleum_engineer.glossary.Glossary;
import com.zendero.hardib.petroleum_engineer.parcel.HandSignalParcel;

import java.util.HashMap;

public final class HandSignalDialog
  extends android.support.v4.app.DialogFragment
{
  /**
   * The single factory object; dialogs made through it carry their parcel in the arguments.
   */
  public static final HandSignalDialog.Companion Companion = new HandSignalDialog.Companion();
  /**
   * Created lazily on first lookup and emptied when clearViewCache() runs after super.onDestroyView().
   */
  private HashMap viewCache;
  /**
   * Starts with empty fields so onViewCreated has values when onCreate finds no arguments.
   */
  private HandSignalParcel handSignal = new HandSignalParcel("", "", "");
  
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
      // When getView() gives null, nothing is cached and null is returned.
      localView2 = getView();
      if (localView2 == null) {
        return null;
      }
      // If the id is not in the layout, findViewById gives null; that null is stored but reads
      // back as a miss, so the search repeats on the next call.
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
      Parcelable localParcelable = localBundle.getParcelable("HAND_SIGNAL_PARCEL");
      // Arguments survive fragment recreation, so after a configuration change this reads the same
      // parcel again.
      this.handSignal = ((HandSignalParcel)localParcelable);
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // attachToRoot is false because the DialogFragment attaches the returned view itself.
    return paramLayoutInflater.inflate(R.layout.hand_signals_dialog, paramViewGroup, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    clearViewCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity localActivity = requireActivity();
    String str = this.handSignal.getName();
    // Null names and image names are replaced with empty strings, so the text view and the image
    // loader always receive a non-null string.
    String name = str == null ? "" : str;
    str = this.handSignal.getImageName();
    String imageUrl = str == null ? "" : str;
    // The lookup succeeds here because getView() already returns the inflated view when
    // onViewCreated runs.
    TextView localTextView = (TextView)findCachedViewById(ResourceIds.Id.handSignalNameTxt);
    localTextView.setText((CharSequence)name);
    Glossary localGlossary = Glossary.INSTANCE;
    ImageView localImageView = (ImageView)findCachedViewById(ResourceIds.Id.handSignalImage);
    localGlossary.loadImage(imageUrl, localImageView, (android.content.Context)localActivity);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public final HandSignalDialog newInstance(HandSignalParcel paramHandSignalParcel)
    {
      HandSignalDialog localHandSignalDialog = new HandSignalDialog();
      Bundle localBundle = new Bundle();
      // Read back in onCreate under the same key; renaming one side leaves handSignal unset.
      localBundle.putParcelable("HAND_SIGNAL_PARCEL", (Parcelable)paramHandSignalParcel);
      localHandSignalDialog.setArguments(localBundle);
      return localHandSignalDialog;
    }
  }
}
