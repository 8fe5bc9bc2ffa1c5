/*
 * Shows a list of DictionaryItem entries as RecyclerView rows, each inflated from
 * dictionry_grid_list with a name text and a caption text. onCreateViewHolder builds a
 * DictionaryViewHolder that finds both text views once. onBindViewHolder then fills them from the
 * entry at that position and makes a tap on the row call the constructor's callback with that
 * entry.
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
import com.zendero.hardib.petroleum_engineer.model.DictionaryItem;

import java.util.List;

public final class DictionaryAdapter extends RecyclerView.Adapter {
   private final Context context;
   private final Function1<DictionaryItem, Unit> itemClicked;
   /**
    * Kept as passed in, not copied, so the row count and contents follow later changes to the
    * caller's list; RecyclerView redraws them only when it is notified of a change.
    */
   private final List<DictionaryItem> dictionaries;

   @Override
   public int getItemCount() {
      return this.dictionaries.size();
   }

   public DictionaryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.dictionry_grid_list, parent, false);
      return new DictionaryAdapter.DictionaryViewHolder(view, this.itemClicked);
   }

   /**
    * RecyclerView supplies a position from 0 to getItemCount() - 1; any other value makes List.get
    * throw.
    */
   public void bindViewHolder(DictionaryAdapter.DictionaryViewHolder holder, int position) {
      holder.bind(this.dictionaries.get(position), this.context);
   }

   public DictionaryAdapter(Context context, List<DictionaryItem> dictionaries, Function1<? super DictionaryItem, Unit> itemClicked) {
      super();
      this.context = context;
      this.dictionaries = dictionaries;
      // Only the generic type changes here: a function that accepts a supertype of DictionaryItem
      // accepts every DictionaryItem, and erasure means the cast is not checked at runtime.
      this.itemClicked = (Function1<DictionaryItem, Unit>) itemClicked;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createItemViewHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder creates DictionaryViewHolder instances and
      // nothing else.
      this.bindViewHolder((DictionaryViewHolder)holder, position);
   }

   public final class DictionaryViewHolder extends RecyclerView.ViewHolder {
      private final TextView captionView;
      private final TextView nameView;
      private final Function1<DictionaryItem, Unit> itemClicked;

      public final void bind(DictionaryItem dictionary, Context context) {
         TextView textView = this.nameView;
         textView.setText(dictionary.getName());
         textView = this.captionView;
         textView.setText(dictionary.getCaption());
         // A fresh listener is set on every bind because a recycled row view is rebound to other
         // positions; it captures this call's item, so a tap reports the entry the row shows now.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               DictionaryAdapter.DictionaryViewHolder.this.getItemClicked().invoke(dictionary);
            }
         });
      }

      public final Function1<DictionaryItem, Unit> getItemClicked() {
         return this.itemClicked;
      }

      public DictionaryViewHolder(View itemView, Function1<? super DictionaryItem, Unit> itemClicked) {
         super(itemView);
         this.itemClicked = (Function1<DictionaryItem, Unit>) itemClicked;
         // The inflated layout must hold TextViews with these ids; a missing id leaves the field
         // null, and bind then throws a NullPointerException.
         View view = this.itemView.findViewById(R.id.dictionaryNameTxt);
         this.nameView = (TextView)view;
         view = this.itemView.findViewById(R.id.dictonaryCaptionTxt);
         this.captionView = (TextView)view;
      }
   }
}
