/*
 * Supplies a RecyclerView with one row per SafetyObservation, showing its location and observation
 * text and reporting taps through a callback. onCreateViewHolder inflates a row and gives the
 * holder the adapter's click function. onBindViewHolder passes the item at the row's position to
 * the holder's bind, which fills both text views and sets a listener that invokes the function
 * with that item. The adapter keeps the list reference it is given and reads its size and items on
 * each call.
 */
package com.zendero.hardib.petroleum_engineer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.model.SafetyObservation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StopCardsAdapter
  extends RecyclerView.Adapter<com.zendero.hardib.petroleum_engineer.adapter.StopCardsAdapter.StopCardViewHolder>
{
  private final Context context;
  private final Function1<SafetyObservation, Unit> itemClicked;
  private final List<SafetyObservation> stopCards;
  
  @SuppressWarnings("unchecked")
  public StopCardsAdapter(Context paramContext, List<SafetyObservation> paramList, Function1<? super SafetyObservation, Unit> paramItemClicked)
  {
    this.context = paramContext;
    this.stopCards = paramList;
    // The unchecked cast is sound because a function that accepts SafetyObservation or any of its
    // supertypes can always be invoked with a SafetyObservation.
    this.itemClicked = (Function1<SafetyObservation, Unit>)paramItemClicked;
  }
  
  @Override
  public int getItemCount()
  {
    return this.stopCards.size();
  }
  
  @Override
  public void onBindViewHolder(StopCardViewHolder paramStopCardViewHolder, int paramInt)
  {
    paramStopCardViewHolder.bind((SafetyObservation)this.stopCards.get(paramInt), this.context);
  }
  
  @Override
  public StopCardViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // Passing the parent with attachToRoot false gives the row layout parameters from the
    // RecyclerView while leaving the attaching to the RecyclerView itself.
    View localView = LayoutInflater.from(this.context).inflate(R.layout.stop_card_searching_adapter_list, paramViewGroup, false);
    return new StopCardViewHolder(localView, this.itemClicked);
  }
  
  public final class StopCardViewHolder
    extends RecyclerView.ViewHolder
  {
    private final Function1<SafetyObservation, Unit> itemClicked;
    private final TextView locationText;
    private final TextView safeObservationText;
    
    @SuppressWarnings("unchecked")
    public StopCardViewHolder(View paramView, Function1<? super SafetyObservation, Unit> paramItemClicked)
    {
      super(paramView);
      this.itemClicked = (Function1<SafetyObservation, Unit>)paramItemClicked;
      // Both text views are found once per holder, so rebinding a recycled row does not search its
      // view tree again.
      this.locationText = ((TextView)paramView.findViewById(R.id.searchingLocationTxt));
      this.safeObservationText = ((TextView)paramView.findViewById(R.id.safeObservationTxt));
    }
    
    public final void bind(final SafetyObservation paramSafetyObservation, Context paramContext)
    {
      TextView localTextView = this.locationText;
      localTextView.setText((CharSequence)paramSafetyObservation.getLocations());
      localTextView = this.safeObservationText;
      localTextView.setText((CharSequence)paramSafetyObservation.getObservation());
      // A new listener is set on every bind, so a row first bound to item 0 and later recycled for
      // item 7 reports item 7 when tapped.
      this.itemView.setOnClickListener((View.OnClickListener)new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          StopCardsAdapter.StopCardViewHolder.this.getItemClicked().invoke(paramSafetyObservation);
        }
      });
    }
    
    public final Function1<SafetyObservation, Unit> getItemClicked()
    {
      return this.itemClicked;
    }
  }
}
