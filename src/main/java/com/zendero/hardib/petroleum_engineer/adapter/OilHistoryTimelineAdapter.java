/*
 * Lists YearDefinition entries in a RecyclerView, one dictionry_grid_list row each, with the year
 * in the name text and the definition in the caption text. onCreateViewHolder inflates a row and
 * wraps it in an OilHistoryTimelineViewHolder that looks up both text views once. onBindViewHolder
 * fills them for a given position and attaches a click handler that calls the callback from the
 * constructor with that entry.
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
import com.zendero.hardib.petroleum_engineer.model.YearDefinition;

import java.util.List;

public final class OilHistoryTimelineAdapter extends RecyclerView.Adapter {
   private final Context context;
   private final Function1<YearDefinition, Unit> itemClicked;
   /**
    * The caller's list itself, not a copy: its size drives getItemCount, and later changes take
    * effect on screen only after the adapter is notified.
    */
   private final List<YearDefinition> oilHistoryTimelines;

   public OilHistoryTimelineAdapter(Context context, List<YearDefinition> oilHistoryTimeline, Function1<? super YearDefinition, Unit> itemClicked) {
      super();
      this.context = context;
      this.oilHistoryTimelines = oilHistoryTimeline;
      // The cast only narrows the generic parameter; a function that accepts a supertype of
      // YearDefinition accepts every YearDefinition, and erasure means nothing is checked at
      // runtime.
      this.itemClicked = (Function1<YearDefinition, Unit>) itemClicked;
   }

   @Override
   public int getItemCount() {
      // Zero for an empty list, which leaves the RecyclerView with no rows; a null list throws a
      // NullPointerException.
      return this.oilHistoryTimelines.size();
   }

   public OilHistoryTimelineAdapter.OilHistoryTimelineViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.dictionry_grid_list, parent, false);
      return new OilHistoryTimelineAdapter.OilHistoryTimelineViewHolder(view, this.itemClicked);
   }

   public void bindViewHolder(OilHistoryTimelineAdapter.OilHistoryTimelineViewHolder holder, int position) {
      // The position must lie in 0 to getItemCount() - 1, otherwise List.get throws.
      holder.bind(this.oilHistoryTimelines.get(position), this.context);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createItemViewHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The downcast holds because onCreateViewHolder creates OilHistoryTimelineViewHolder
      // instances and nothing else.
      this.bindViewHolder((OilHistoryTimelineViewHolder)holder, position);
   }

   public final class OilHistoryTimelineViewHolder extends RecyclerView.ViewHolder {
      private final TextView captionView;
      private final TextView nameView;
      private final Function1<YearDefinition, Unit> itemClicked;

      public final void bind(YearDefinition timeline, Context context) {
         TextView textView = this.nameView;
         textView.setText(timeline.getYear());
         textView = this.captionView;
         textView.setText(timeline.getDefinition());
         // Setting the listener on each bind, rather than once in the constructor, keeps a
         // recycled row tied to the entry it currently shows, because the closure captures this
         // call's timeline.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               OilHistoryTimelineAdapter.OilHistoryTimelineViewHolder.this.getItemClicked().invoke(timeline);
            }
         });
      }

      public final Function1<YearDefinition, Unit> getItemClicked() {
         return this.itemClicked;
      }

      public OilHistoryTimelineViewHolder(View itemView, Function1<? super YearDefinition, Unit> itemClicked) {
         super(itemView);
         this.itemClicked = (Function1<YearDefinition, Unit>) itemClicked;
         // Both ids must resolve to TextViews in the inflated layout; a missing one leaves the
         // field null and bind fails.
         View view = this.itemView.findViewById(R.id.dictionaryNameTxt);
         this.nameView = (TextView)view;
         view = this.itemView.findViewById(R.id.dictonaryCaptionTxt);
         this.captionView = (TextView)view;
      }
   }
}
