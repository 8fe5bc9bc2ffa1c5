/*
 * Displays Rock entries in a RecyclerView using the rock_grid_list layout, with each card showing
 * the rock's name and a drawable chosen by its image field. createHolder inflates the card and
 * wraps it in a RockViewHolder carrying the itemClicked callback; onBindViewHolder casts the
 * holder back and has it show the rock at that position. Taps call itemClicked with that rock, and
 * every row uses the same layout regardless of view type.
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
import com.zendero.hardib.petroleum_engineer.model.Rock

class RockAdapter(private val context: Context, private val rocks: List<Rock>,
                  private val itemClicked: (Rock) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = rocks.size

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, itemViewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // createHolder makes every holder here, so this cast always matches.
        bind(holder as RockViewHolder, position)
    }

    fun bind(holder: RockViewHolder, position: Int) {

        holder.bind(rocks[position], context)

    }

    fun createHolder(parent: ViewGroup, i: Int): RockViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rock_grid_list, parent, false)
        return RockViewHolder(view, itemClicked)
    }

    /**
     * Converts the image name to lowercase, looks it up as a drawable in this package and has
     * Glide draw it; an unknown name yields resource id 0.
     */
    private fun loadImageView(name: String, view: ImageView, context: Context) {
        val finalRes = name.toLowerCase()
        val resId = context.resources.getIdentifier(finalRes, "drawable", context.packageName)
        Glide.with(context).load(resId).into(view)

    }

    /**
     * Declared inner so bind can use the adapter's private loadImageView.
     */
    inner class RockViewHolder(itemView: View, val itemClicked: (Rock) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val nameView = itemView.findViewById(R.id.rockNameTxt) as TextView
        private val imageView = itemView.findViewById(R.id.rockImageView) as ImageView
        fun bind(item: Rock, context: Context) {
            nameView.text = item.name
            loadImageView(item.image, imageView, context)
            // Re-set on each bind so a reused card points at its current rock.
            itemView.setOnClickListener { itemClicked(item) }
        }
    }
}
