/*
 * Lists bids as plain bid_design rows, one per BidModal, copying its baji, number, date and points
 * strings into four text views, with no click handling. The adapter reads bidData directly when
 * binding and counting, so the list it was built with decides what is shown.
 */
package com.zalnenix

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class BidAdapter(var bidData: List<BidModal>, activity: Activity) : RecyclerView.Adapter<BidAdapter.MyViewHolder>() {
    var context: Context = activity

    /**
     * Views are looked up once per holder, and recycled holders reuse them across positions.
     */
    inner class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvNumber: TextView = convertView.findViewById(R.id.tvDigit)
        var tvBaji: TextView = convertView.findViewById(R.id.tvBaji)
        var tvDate: TextView = convertView.findViewById(R.id.tvDate)
        var tvPoints: TextView = convertView.findViewById(R.id.tvPoints)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.bid_design, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bids = bidData[position]
        holder.tvBaji.text = bids.baji
        holder.tvNumber.text = bids.number
        holder.tvDate.text = bids.date
        holder.tvPoints.text = bids.points
    }

    override fun getItemCount(): Int {
        return bidData.size
    }
}
