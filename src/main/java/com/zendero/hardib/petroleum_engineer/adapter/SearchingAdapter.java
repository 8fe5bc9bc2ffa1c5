/*
 * Shows AcronymItem search results as RecyclerView rows inflated from
 * stop_card_searching_adapter_list, with each item's word in the searchingLocationTxt view and its
 * caption in the safeObservationTxt view. RecyclerView calls onCreateViewHolder to build a
 * SearchViewHolder that caches both views. It then calls onBindViewHolder for each position, which
 * writes the texts and makes a tap on the row call the constructor's callback with that item.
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
import com.zendero.hardib.petroleum_engineer.model.AcronymItem;

import java.util.List;

public final class SearchingAdapter extends RecyclerView.Adapter {
   private final Context context;
   /**
    * Kept by reference, so the result count and rows track the caller's list; after the list
    * changes, the adapter must be notified before the screen updates.
    */
   private final List<AcronymItem> searchResults;
   private final Function1<AcronymItem, Unit> itemClicked;

   @Override
   public int getItemCount() {
      // An empty result list produces no rows; a null list throws a NullPointerException here.
      return this.searchResults.size();
   }

   public SearchingAdapter(Context context, List<AcronymItem> searchResults, Function1<? super AcronymItem, Unit> itemClicked) {
      super();
      this.context = context;
      this.searchResults = searchResults;
      // The cast only narrows the generic type: a function that accepts a supertype of AcronymItem
      // accepts every AcronymItem, and erasure skips any runtime check.
      this.itemClicked = (Function1<AcronymItem, Unit>) itemClicked;
   }

   public SearchingAdapter.SearchViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.stop_card_searching_adapter_list, parent, false);
      return new SearchingAdapter.SearchViewHolder(view, this.itemClicked);
   }

   public void bindViewHolder(SearchingAdapter.SearchViewHolder holder, int position) {
      // RecyclerView passes a position from 0 to getItemCount() - 1; anything else makes List.get
      // throw.
      holder.bind(this.searchResults.get(position), this.context);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createItemViewHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Holds because onCreateViewHolder creates SearchViewHolder instances and nothing else.
      this.bindViewHolder((SearchViewHolder)holder, position);
   }



   public final class SearchViewHolder extends RecyclerView.ViewHolder {
      private final TextView locationView;
      private final TextView observationView;
      private final Function1<AcronymItem, Unit> itemClicked;

      public final void bind(AcronymItem item, Context context) {
         TextView textView = this.locationView;
         textView.setText(item.getWord());
         textView = this.observationView;
         textView.setText(item.getCaption());
         // A new listener is attached on every bind because recycled row views move between
         // positions; capturing this call's item keeps the reported item matched to the text
         // shown.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               SearchingAdapter.SearchViewHolder.this.getItemClicked().invoke(item);
            }
         });
      }

      public final Function1<AcronymItem, Unit> getItemClicked() {
         return this.itemClicked;
      }

      public SearchViewHolder(View itemView, Function1<? super AcronymItem, Unit> itemClicked) {
         super(itemView);
         this.itemClicked = (Function1<AcronymItem, Unit>) itemClicked;
         // Both ids must exist as TextViews in the inflated layout, or the cast fails or the field
         // stays null and bind throws.
         View view = this.itemView.findViewById(R.id.searchingLocationTxt);
         this.locationView = (TextView)view;
         view = this.itemView.findViewById(R.id.safeObservationTxt);
         this.observationView = (TextView)view;
      }
   }
}
