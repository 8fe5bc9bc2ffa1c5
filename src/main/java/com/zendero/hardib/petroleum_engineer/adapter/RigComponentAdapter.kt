/*
 * Lists RigComponent entries in a RecyclerView as cards inflated from rig_components_grid_list,
 * each showing the component's name and the drawable named by its image field, and passes a tapped
 * component to the itemClicked callback. RecyclerView calls onCreateViewHolder, which goes through
 * createHolder, then onBindViewHolder, which casts the holder back and lets RigComponentViewHolder
 * fill in text, image and click handling. All rows share one layout because the view type is not
 * used.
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
import com.zendero.hardib.petroleum_engineer.model.RigComponent

class RigComponentAdapter(private val context: Context, private val rigComponents: List<RigComponent>,
                          private val itemClicked: (RigComponent) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount() = rigComponents.size

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, itemViewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe to cast since every holder this adapter hands out comes from createHolder.
        bind(holder as RigComponentViewHolder, position)
    }


    fun bind(holder: RigComponentViewHolder, position: Int) {

        holder.bind(rigComponents[position], context)

    }


    fun createHolder(parent: ViewGroup, i: Int): RigComponentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rig_components_grid_list, parent, false)
        return RigComponentViewHolder(view, itemClicked)
    }

    /**
     * Resource lookup is by the lowercased image name among drawables of the app's own package;
     * Glide then loads the resulting id into the view.
     */
    private fun loadImageView(name: String, view: ImageView, context: Context) {
        val finalRes = name.toLowerCase()
        val resId = context.resources.getIdentifier(finalRes, "drawable", context.packageName)
        Glide.with(context).load(resId).into(view)
    }

    /**
     * Inner class, giving bind access to the adapter's private loadImageView.
     */
    inner class RigComponentViewHolder(itemView: View, val itemClicked: (RigComponent) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val nameView = itemView.findViewById(R.id.rigComponentTxt) as TextView
        private val imageView = itemView.findViewById(R.id.rigComponentsImage) as ImageView
        fun bind(item: RigComponent, context: Context) {
            nameView.text = item.name
            loadImageView(item.image, imageView, context)
            // Reinstalled on each bind because holders are recycled across positions.
            itemView.setOnClickListener { itemClicked(item) }
        }
    }
}
