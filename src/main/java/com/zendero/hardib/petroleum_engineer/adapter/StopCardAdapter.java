/*
 * Lists SafetyObservation entries in a RecyclerView using dictionry_grid_list rows, showing each
 * observation's locations in the name text and its observation text in the caption.
 * onCreateViewHolder inflates a row and wraps it in a StopCardViewHolder that resolves both text
 * views once. onBindViewHolder fills them for a position and makes a tap on the row call the
 * constructor's callback with that observation.
 */
package com.zendero.hardib.petroleum_engineer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.model.SafetyObservation;

import java.util.List;

public final class StopCardAdapter extends RecyclerView.Adapter {
   private final Context context;
   private final Function1<SafetyObservation, Unit> itemClicked;
   /**
    * The caller's list as passed, not copied; its current size and contents are read on each
    * RecyclerView call, and changes appear only after a notify call.
    */
   private final List<SafetyObservation> stopCards;

   @Override
   public int getItemCount() {
      // An empty list shows no rows; a null list throws a NullPointerException.
      return this.stopCards.size();
   }

   public StopCardAdapter(Context context, List<SafetyObservation> stopCards, Function1<? super SafetyObservation, Unit> itemClicked) {
      super();
      this.context = context;
      this.stopCards = stopCards;
      // Only the generic parameter narrows; a function that takes a supertype of SafetyObservation
      // takes every SafetyObservation, and erasure means no runtime check.
      this.itemClicked = (Function1<SafetyObservation, Unit>) itemClicked;
   }

   public StopCardAdapter.StopCardViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.dictionry_grid_list, parent, false);
      return new StopCardAdapter.StopCardViewHolder(view, this.itemClicked);
   }

   public void bindViewHolder(StopCardAdapter.StopCardViewHolder holder, int position) {
      // The position must be in 0 to getItemCount() - 1, otherwise List.get throws.
      holder.bind(this.stopCards.get(position), this.context);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createItemViewHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The downcast relies on onCreateViewHolder creating StopCardViewHolder instances and
      // nothing else.
      this.bindViewHolder((StopCardViewHolder)holder, position);
   }

   public final class StopCardViewHolder extends RecyclerView.ViewHolder {
      private final TextView captionView;
      private final TextView nameView;
      private final Function1<SafetyObservation, Unit> itemClicked;

      public final void bind(SafetyObservation stopCard, Context context) {
         TextView textView = this.nameView;
         textView.setText(stopCard.getLocations());
         textView = this.captionView;
         textView.setText(stopCard.getObservation());
         // The listener is replaced on each bind so a recycled row reports the observation
         // captured by this call, not one bound earlier.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               StopCardAdapter.StopCardViewHolder.this.getItemClicked().invoke(stopCard);
            }
         });
      }

      public final Function1<SafetyObservation, Unit> getItemClicked() {
         return this.itemClicked;
      }

      public StopCardViewHolder(View itemView, Function1<? super SafetyObservation, Unit> itemClicked) {
         super(itemView);
         this.itemClicked = (Function1<SafetyObservation, Unit>) itemClicked;
         // dictionry_grid_list must provide TextViews with these ids; a missing id leaves the
         // field null and bind throws.
         View view = this.itemView.findViewById(R.id.dictionaryNameTxt);
         this.nameView = (TextView)view;
         view = this.itemView.findViewById(R.id.dictonaryCaptionTxt);
         this.captionView = (TextView)view;
      }
   }
}
