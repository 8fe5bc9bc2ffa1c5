/*
 * Shows ImageCardItem entries in a RecyclerView, each as a name label and a drawable picture, and
 * reports taps through the itemClicked callback given at construction. onCreateViewHolder inflates
 * rock_grid_list into a HandSignalViewHolder, and onBindViewHolder hands the item at that position
 * to the holder, which sets the text, loads the image through the adapter's loadImageView and
 * installs a click listener. The view type is ignored, so every row uses the same layout and
 * holder.
 */
package com.zendero.hardib.petroleum_engineer.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zendero.hardib.petroleum_engineer.R
import com.zendero.hardib.petroleum_engineer.model.ImageCardItem

class HandSignalAdapter(private val context: Context, private val handSignals: List<ImageCardItem>,
                        private val itemClicked: (ImageCardItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount() = handSignals.size

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, itemViewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bind(holder as HandSignalViewHolder, position)
    }

    fun bind(holder: HandSignalViewHolder, position: Int) {

        holder.bind(handSignals[position], context)

    }

    fun createHolder(parent: ViewGroup, i: Int): HandSignalViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rock_grid_list, parent, false)
        return HandSignalViewHolder(view, itemClicked)
    }

    /**
     * Finds the drawable by the lowercased name in this app's package and lets Glide load it;
     * getIdentifier gives 0 when no drawable has that name.
     */
    private fun loadImageView(name: String, view: ImageView, context: Context) {
        val finalRes = name.toLowerCase()
        val resId = context.resources.getIdentifier(finalRes, "drawable", context.packageName)
        Glide.with(context).load(resId).into(view)
    }

    /**
     * Inner so that bind can reach the adapter's private loadImageView.
     */
    inner class HandSignalViewHolder(itemView: View, val itemClicked: (ImageCardItem) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val nameView = itemView.findViewById(R.id.rockNameTxt) as TextView
        private val imageView = itemView.findViewById(R.id.rockImageView) as ImageView
        fun bind(item: ImageCardItem, context: Context) {
            nameView.text = item.name
            loadImageView(item.imageName, imageView, context)
            // Set again on every bind, so a recycled row reports the item it now shows rather than
            // an earlier one.
            itemView.setOnClickListener { itemClicked(item) }
        }
    }
}
