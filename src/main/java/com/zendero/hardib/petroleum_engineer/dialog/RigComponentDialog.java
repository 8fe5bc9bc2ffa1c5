/*
 * Shows a bottom sheet with a banner ad and a rig component's image, name and caption, all taken
 * from a RigComponentParcel in the fragment arguments. Companion.newInstance stores the parcel
 * under the key nameKey, and onCreate reads it into parcel. onCreateView inflates the layout.
 * onViewCreated loads an ad, has Glossary load the image into a rounded image view, and writes the
 * name and caption into two text views, turning null strings into empty ones first. Views come
 * from findCachedViewById, whose map onDestroyView clears.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.ResourceIds;
import com.zendero.hardib.petroleum_engineer.glossary.Glossary;
import com.zendero.hardib.petroleum_engineer.parcel.RigComponentParcel;

import java.util.HashMap;

public final class RigComponentDialog
  extends android.support.design.widget.BottomSheetDialogFragment
{
  /**
   * The single factory object; callers create dialogs with it so that the parcel is in the
   * arguments.
   */
  public static final RigComponentDialog.Companion Companion = new RigComponentDialog.Companion();
  /**
   * Set only in onCreate when arguments exist; onViewCreated reads it without a null check.
   */
  public RigComponentParcel parcel;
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
      // An id missing from the layout yields null, which is stored but treated as a miss, so it is
      // searched again next time.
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
      // Arguments are kept across fragment recreation, so after a configuration change this reads
      // the same parcel again.
      Parcelable localParcelable = localBundle.getParcelable("nameKey");
      this.parcel = ((RigComponentParcel)localParcelable);
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // attachToRoot is false because the dialog fragment adds the returned view to its sheet
    // itself.
    return paramLayoutInflater.inflate(R.layout.rig_component_dialog_layout, paramViewGroup, false);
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
    // The activity serves as the Context for the image loader; requireActivity throws
    // IllegalStateException if the fragment is detached.
    FragmentActivity localActivity = requireActivity();
    AdRequest localAdRequest = new AdRequest.Builder().build();
    if (localAdRequest == null) {
      return;
    }
    ((AdView)findCachedViewById(ResourceIds.Id.adView)).loadAd(localAdRequest);
    String imageUrl = this.parcel.getImage();
    if (imageUrl == null) {
      imageUrl = "";
    }
    String name = this.parcel.getName();
    if (name == null) {
      name = "";
    }
    String caption = this.parcel.getCaption();
    if (caption == null) {
      caption = "";
    }
    // The image is requested before the text is set, and the loader receives an empty string when
    // the parcel has no image.
    Glossary localGlossary = Glossary.INSTANCE;
    RoundedImageView localRoundedImageView = (RoundedImageView)findCachedViewById(ResourceIds.Id.rigComponetsImageDialog);
    localGlossary.loadImage(imageUrl, (ImageView)localRoundedImageView, (Context)localActivity);
    TextView localTextView = (TextView)findCachedViewById(ResourceIds.Id.RigComponentsNameDialog);
    localTextView.setText((CharSequence)name);
    localTextView = (TextView)findCachedViewById(ResourceIds.Id.rigComponentsCaptionDialog);
    localTextView.setText((CharSequence)caption);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public final RigComponentDialog newInstance(RigComponentParcel paramRigComponentParcel)
    {
      RigComponentDialog localRigComponentDialog = new RigComponentDialog();
      Bundle localBundle = new Bundle();
      // Changing this key without changing onCreate leaves parcel unset.
      localBundle.putParcelable("nameKey", (Parcelable)paramRigComponentParcel);
      localRigComponentDialog.setArguments(localBundle);
      return localRigComponentDialog;
    }
  }
}
