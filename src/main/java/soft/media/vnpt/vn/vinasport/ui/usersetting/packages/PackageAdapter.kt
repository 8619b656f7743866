/*
 * Shows a list of packages as rows with a thumbnail, the package command and either a register or
 * an unregister button, and reports button taps to a callback the caller sets. A tap travels from
 * the view holder's lambda as a position and a flag to onSubjectItemClicked, which looks the item
 * up in contentList and invokes onPackageClicked. contentList is read by index at bind time and at
 * click time, so whoever owns that list must notify the adapter after changing it.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting.packages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import kotlinx.android.extensions.LayoutContainer

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinsport.response.package_.PackageItem

class PackageAdapter(private val context: Context, private val contentList: List<PackageItem>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped item with true from the register button or false from the unregister
     * button; while it is null, taps are dropped.
     */
    var onPackageClicked: ((isUnregister: Boolean, packageSelected: PackageItem) -> Unit)?= null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one view type exists; each holder gets a lambda that forwards its position and flag
        // back to this adapter.
        return PackageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_package_item,parent,false)) { position , isUnregister ->
            onSubjectItemClicked(position,isUnregister)
        }
    }

    private fun onSubjectItemClicked(position: Int, isUnregister: Boolean) {
        // A row tapped while the list is being redrawn has no position yet; the tap does nothing.
        if (position == RecyclerView.NO_POSITION) return
        val item = contentList[position]
        onPackageClicked?.invoke(isUnregister,item)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Always true here, since onCreateViewHolder builds only PackageViewHolder.
        if(holder is PackageViewHolder){
           val item = contentList[position]
            holder.bindData(item)
        }
    }

    inner class PackageViewHolder(override val containerView: View,private val onItemClick: (Int,Boolean) -> Unit): RecyclerView.ViewHolder(containerView), LayoutContainer{

        fun bindData(packageInfo: PackageItem){
            val imgLink = packageInfo.imageLink
            // A null or blank link skips the load and clears the view's last one, which puts the
            // placeholder back instead of another package's thumbnail.
            if (!imgLink.isNullOrBlank()){
                Glide.with(context)
                    .load(imgLink)
                    .fitCenter()
                    .placeholder(R.drawable.ic_news_default_thumbnail)
                    .into(itemView.findViewById<RoundedImageView>(R.id.package_img))
            } else {
                Glide.with(context).clear(itemView.findViewById<RoundedImageView>(R.id.package_img))
            }
            // Both branches set both buttons, because a recycled row keeps the visibility from the
            // package it showed before.
            if(packageInfo.isRegistered ){
                itemView.findViewById<Button>(R.id.unregister_package_btn).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.register_package_btn).visibility = View.GONE
            }else{
                itemView.findViewById<Button>(R.id.register_package_btn).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.unregister_package_btn).visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.package_command).text = packageInfo.command

            // Clicks report adapterPosition, read at click time, so the index matches the list
            // after any rebinds (NO_POSITION while the list is being redrawn).
            itemView.findViewById<Button>(R.id.register_package_btn).setOnClickListener{
                onItemClick(adapterPosition,true)
            }

            itemView.findViewById<Button>(R.id.unregister_package_btn).setOnClickListener {
                onItemClick(adapterPosition,false)
            }
        }
    }
}
