/*
 * Shows a list of WinModal records in a RecyclerView, one row per record inflated from the
 * win_design layout. Each holder looks up its five TextViews once, and binding copies a record's
 * five string fields into them. The adapter keeps the list it was given, so the row count is that
 * list's size.
 */
package com.zalnenix

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class WinAdapter(winData: List<WinModal>, activity: Activity) : RecyclerView.Adapter<WinAdapter.MyViewHolder>() {
    /**
     * Both properties have no initializer and are assigned in the init block at the end of the
     * class.
     */
    var winData: List<WinModal>;var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets its layout params.
        val view: View = layoutInflater.inflate(R.layout.win_design, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so the list is
        // indexed directly.
        val wins = winData[position]
        holder.tvBaji.text = wins.baji;holder.tvNumber.text = wins.number;holder.tvDate.text =
            wins.date;holder.tvPoints.text = wins.points;holder.tvWon.text = wins.won
    }

    override fun getItemCount(): Int {
        return winData.size
    }

    /**
     * A holder is reused across binds, so the lookups in init run once per row view, not once per
     * bind.
     */
    inner class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvNumber: TextView;var tvBaji: TextView;var tvDate: TextView;var tvPoints: TextView;var tvWon: TextView

        init {
            // The number text goes into the view whose id is tvDigit.
            tvNumber = convertView.findViewById(R.id.tvDigit)
            tvBaji = convertView.findViewById(R.id.tvBaji)
            tvDate = convertView.findViewById(R.id.tvDate)
            tvPoints = convertView.findViewById(R.id.tvPoints)
            tvWon = convertView.findViewById(R.id.tvWon)
        }
    }

    init {
        this.winData = winData;context = activity
    }
}
