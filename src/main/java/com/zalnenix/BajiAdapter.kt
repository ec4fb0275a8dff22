/*
 * Turns each BajiModal into a card row from sub_game_design showing the baji, its open and close
 * times, the pana and number result, and an OPEN or CLOSE status. The status colour and what a tap
 * does both depend on Con.check of the close value equalling "yes", with case ignored. Only in
 * that case does tapping the card start SelectType, carrying the baji and gameName extras. The
 * Activity given to the constructor is the context used both for the colours and for starting that
 * screen.
 */
package com.zalnenix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class BajiAdapter(var bajiList: List<BajiModal>, activity: Activity) : RecyclerView.Adapter<BajiAdapter.ViewHolder>() {

    /**
     * Kept as the Activity, so startActivity at tap time runs from an activity context and needs
     * no new-task flag.
     */
    var context: Context = activity

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var time: TextView = itemView.findViewById(R.id.tvTime)
        var cvCard: CardView = itemView.findViewById(R.id.cvCard)
        var baji: TextView = itemView.findViewById(R.id.tvBaji)
        var status: TextView = itemView.findViewById(R.id.tvStatus)
        var result: TextView = itemView.findViewById(R.id.tvResult)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.sub_game_design, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val myBajiModal = bajiList[position]

        holder.baji.text = myBajiModal.baji
        holder.time.text = myBajiModal.open + " - " + myBajiModal.close
        holder.result.text = myBajiModal.pana + " - " + myBajiModal.number
        // Con.check is called again inside the click listener, so whether a tap opens SelectType
        // follows its answer at tap time, not the status shown when the row was bound.
        if (Con.check(myBajiModal.close).equals("yes", ignoreCase = true)) {
            holder.status.text = "OPEN"
            holder.status.setTextColor(ContextCompat.getColorStateList(context,R.color.green))
        } else {
            holder.status.text = "CLOSE"
            holder.status.setTextColor(ContextCompat.getColorStateList(context,R.color.red))
        }

        holder.cvCard.setOnClickListener(View.OnClickListener {
            if (Con.check(myBajiModal.close).equals("yes", ignoreCase = true)) {

                val intent = Intent(context, SelectType::class.java)
                intent.putExtra("baji", myBajiModal.baji)
                intent.putExtra("gameName", myBajiModal.gameName)
                context.startActivity(intent)
            }
        })


    }

    override fun getItemCount(): Int {
        return bajiList.size
    }
}
