/*
 * Renders WordsCard entries as RecyclerView rows inflated from stop_card_searching_adapter_list,
 * with the card's words in the searchingLocationTxt view and its types in the safeObservationTxt
 * view. onCreateViewHolder builds a PetroDictViewHolder that resolves both views once.
 * onBindViewHolder then fills them for each position and makes a tap on the row call the
 * constructor's callback with that card.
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
import com.zendero.hardib.petroleum_engineer.model.WordsCard;

import java.util.List;

public final class PetroDictAdapter extends RecyclerView.Adapter {
   private final Context context;
   /**
    * Stored as given, not copied, so the adapter shows whatever the caller's list holds when
    * RecyclerView next asks; changes need a notify call to reach the screen.
    */
   private final List<WordsCard> petroDict;
   private final Function1<WordsCard, Unit> itemClicked;

   @Override
   public int getItemCount() {
      return this.petroDict.size();
   }

   public PetroDictAdapter(Context context, List<WordsCard> petroDict, Function1<? super WordsCard, Unit> itemClicked) {
      super();
      this.context = context;
      this.petroDict = petroDict;
      // Only the generic type narrows; a function that takes a supertype of WordsCard takes every
      // WordsCard, and erasure means no runtime check happens.
      this.itemClicked = (Function1<WordsCard, Unit>) itemClicked;
   }

   public PetroDictAdapter.PetroDictViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.stop_card_searching_adapter_list, parent, false);
      return new PetroDictAdapter.PetroDictViewHolder(view, this.itemClicked);
   }

   public void bindViewHolder(PetroDictAdapter.PetroDictViewHolder holder, int position) {
      // The position comes from RecyclerView and must be below getItemCount(), or List.get throws.
      holder.bind(this.petroDict.get(position), this.context);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createItemViewHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast is valid because onCreateViewHolder returns only PetroDictViewHolder instances.
      this.bindViewHolder((PetroDictViewHolder)holder, position);
   }

   public final class PetroDictViewHolder extends RecyclerView.ViewHolder {
      private final Function1<WordsCard, Unit> itemClicked;
      private final TextView locationView;
      private final TextView observationView;

      /**
       * locationView receives the words and observationView the types; the Context parameter is
       * not read.
       */
      public final void bind(WordsCard card, Context context) {
         TextView textView = this.locationView;
         textView.setText(card.getWords());
         textView = this.observationView;
         textView.setText(card.getTypes());
         // The listener is reset on every bind so a recycled row view calls back with the card it
         // now shows, captured from this call.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               PetroDictAdapter.PetroDictViewHolder.this.getItemClicked().invoke(card);
            }
         });
      }

      public final Function1<WordsCard, Unit> getItemClicked() {
         return this.itemClicked;
      }

      public PetroDictViewHolder(View itemView, Function1<? super WordsCard, Unit> itemClicked) {
         super(itemView);
         this.itemClicked = (Function1<WordsCard, Unit>) itemClicked;
         // The layout must hold TextViews with these ids; a missing id leaves the field null and
         // bind throws.
         View view = this.itemView.findViewById(R.id.searchingLocationTxt);
         this.locationView = (TextView)view;
         view = this.itemView.findViewById(R.id.safeObservationTxt);
         this.observationView = (TextView)view;
      }
   }
}
