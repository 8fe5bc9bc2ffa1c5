/*
 * Binds a list of SafetyItem entries to RecyclerView rows built from the dictionry_grid_list
 * layout, using its dictionaryNameTxt and dictonaryCaptionTxt views for the safety name and
 * caption. For each new row, onCreateViewHolder creates a holder that caches both text views. For
 * each position, onBindViewHolder copies that item's texts in and makes a tap on the row call the
 * constructor's callback with the item.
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
import com.zendero.hardib.petroleum_engineer.model.SafetyItem;

import java.util.List;

public final class IntroSafetyAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Held by reference, not copied, so getItemCount and each bind read the list as it is at that
     * moment; edits show on screen only after the adapter is notified.
     */
    private final List<SafetyItem> introSafeties;

    private final Function1<SafetyItem, Unit> itemClicked;

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so RecyclerView never asks this adapter to bind a row; a
        // null list would throw a NullPointerException here.
        return this.introSafeties.size();
    }


    public IntroSafetyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dictionry_grid_list, parent, false);
        return new IntroSafetyViewHolder(view, this.itemClicked);
    }

    public void bindViewHolder(IntroSafetyViewHolder holder, int position) {
        holder.bind(this.introSafeties.get(position), this.context);
    }


    public IntroSafetyAdapter(Context context, List<SafetyItem> introSafeties, Function1<? super SafetyItem, Unit> itemClicked) {
        super();
        this.context = context;
        this.introSafeties = introSafeties;
        // Narrows Function1<? super SafetyItem> to Function1<SafetyItem>; any function that takes
        // a supertype also takes a SafetyItem, and erasure leaves no runtime check.
        this.itemClicked = (Function1<SafetyItem, Unit>) itemClicked;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The downcast relies on onCreateViewHolder returning IntroSafetyViewHolder instances and
        // nothing else.
        this.bindViewHolder((IntroSafetyViewHolder)holder, position);
    }

    public final class IntroSafetyViewHolder extends RecyclerView.ViewHolder {
        private final TextView captionView;
        private final TextView nameView;
        private final Function1<SafetyItem, Unit> itemClicked;
        public final void bind(SafetyItem safetyItems, Context context) {
            TextView textView = this.nameView;
            textView.setText(safetyItems.getSafetyName());
            textView = this.captionView;
            textView.setText(safetyItems.getSafetyCaption());
            // The listener is replaced on every bind so that a recycled row view reports the
            // SafetyItem it was last bound to, not an earlier one.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    IntroSafetyAdapter.IntroSafetyViewHolder.this.getItemClicked().invoke(safetyItems);
                }
            });
        }

        public final Function1<SafetyItem, Unit> getItemClicked() {
            return this.itemClicked;
        }

        public IntroSafetyViewHolder(View itemView, Function1<? super SafetyItem, Unit> itemClicked) {
            super(itemView);
            this.itemClicked = (Function1<SafetyItem, Unit>) itemClicked;
            // dictionry_grid_list must contain TextViews with these ids; otherwise the cast fails
            // or the field stays null and bind throws.
            View view = this.itemView.findViewById(R.id.dictionaryNameTxt);
            this.nameView = (TextView)view;
            view = this.itemView.findViewById(R.id.dictonaryCaptionTxt);
            this.captionView = (TextView)view;
        }
    }

}
