/*
 * Shows the rows of one OBUTrafficDataInfo in a RecyclerView, each row having an icon and two text
 * lines. setOBUTrafficData stores the object in trafficDataInfo and refreshes the list.
 * getItemCount then takes the row count from its textLines. onBindViewHolder maps positions 0 to 5
 * to numbered image and text fields. setImage and setText hide any view whose value is null.
 */
package com.norvetia.obuconnector.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.navigation.Colors
import app.navigation.LayoutIds
import app.navigation.ViewIds

import com.norvetia.utils.obu_data.model.OBUTextWithStyleInfo
import com.norvetia.utils.obu_data.model.OBUTrafficDataInfo

class OBUTravelTimeParkingAdapter(val context: Context) :
        RecyclerView.Adapter<OBUTravelTimeParkingAdapter.ViewHolder>() {

    /**
     * Null until setOBUTrafficData is called, so the list shows zero rows before then.
     */
    private var trafficDataInfo: OBUTrafficDataInfo? = null

    /**
     * Looks up the three child views once per inflated row. The !! makes construction throw if the
     * layout lacks any of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById<ImageView>(ViewIds.ttdicon)!!
        val text1: TextView = itemView.findViewById<TextView>(ViewIds.ttptext1)!!
        val text2: TextView = itemView.findViewById<TextView>(ViewIds.ttptext2)!!
    }

    /**
     * Position p picks image p+1 and the text pair 2p+1 and 2p+2. For example, p = 2 shows image3,
     * text5 and text6.
     */
    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
         when(p) {
            0 -> {
                setImage(holder.icon, trafficDataInfo?.image1)
                setText(holder.text1, trafficDataInfo?.text1)
                setText(holder.text2, trafficDataInfo?.text2)
            }
             1 -> {
                 setImage(holder.icon, trafficDataInfo?.image2)
                 setText(holder.text1, trafficDataInfo?.text3)
                 setText(holder.text2, trafficDataInfo?.text4)
             }
             2 -> {
                 setImage(holder.icon, trafficDataInfo?.image3)
                 setText(holder.text1, trafficDataInfo?.text5)
                 setText(holder.text2, trafficDataInfo?.text6)
             }
             3 -> {
                 setImage(holder.icon, trafficDataInfo?.image4)
                 setText(holder.text1, trafficDataInfo?.text7)
                 setText(holder.text2, trafficDataInfo?.text8)
             }
             4 -> {
                 setImage(holder.icon, trafficDataInfo?.image5)
                 setText(holder.text1, trafficDataInfo?.text9)
                 setText(holder.text2, trafficDataInfo?.text10)
             }
             5 -> {
                 setImage(holder.icon, trafficDataInfo?.image6)
                 setText(holder.text1, trafficDataInfo?.text11)
                 setText(holder.text2, trafficDataInfo?.text12)
             }
         }
    }

    /**
     * Passing parent with attachToRoot false lets the row use the parent's layout params while
     * RecyclerView handles attaching it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(LayoutIds.obuTravelTimeParkingItem, parent, false))
    }

    /**
     * A null image hides the icon with GONE so it takes no space. A non-null value is used as a
     * drawable resource id.
     */
    private fun setImage(imageView: ImageView, image: Int?){
         image?.let {
             imageView.visibility = View.VISIBLE
             imageView.setImageResource(it)
         } ?: run {
             imageView.visibility = View.GONE
         }
    }

    /**
     * Views are recycled, so both branches set visibility explicitly. This way a row hidden on an
     * earlier bind shows again once it has text.
     */
    private fun setText(textView: TextView, obuTextWithStyleInfo: OBUTextWithStyleInfo?){
         obuTextWithStyleInfo?.let {
             textView.visibility = View.VISIBLE
             textView.text = it.text
             // Falls back to Colors.defaultTextColor when the style carries no color.
             textView.setTextColor(ContextCompat.getColor(context, it.color?.colorRes ?: Colors.defaultTextColor))
         } ?: run {
             textView.visibility = View.GONE
         }
    }

    /**
     * Without data this returns 0, so no rows are bound.
     */
    override fun getItemCount(): Int {
        return trafficDataInfo?.textLines ?: 0
    }

    /**
     * notifyDataSetChanged rebinds every row because the whole data object is replaced at once.
     */
    fun setOBUTrafficData(obuTrafficDataInfo: OBUTrafficDataInfo){
        trafficDataInfo = obuTrafficDataInfo
        notifyDataSetChanged()
    }
}
