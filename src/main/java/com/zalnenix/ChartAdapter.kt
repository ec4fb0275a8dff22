/*
 * Turns a list of games into rows that show only the game name. Tapping a row's card starts
 * ResultChart with that name as the "gameName" extra. The list is kept by reference and read by
 * position, and its size alone gives the item count.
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
import androidx.recyclerview.widget.RecyclerView

class ChartAdapter(
    var gameList: List<GameModal>,
    activity: Activity
) :
    RecyclerView.Adapter<ChartAdapter.ViewHolder>() {
    /**
     * The passed activity, used to start ResultChart within the same task.
     */
    var context: Context

    init {
        context = activity
    }

    

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.chart_design, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myGameModal: GameModal = gameList[position]
        holder.gameName.setText(myGameModal.gameName)

        // The listener captures this row's game, so a recycled holder gets a fresh listener on
        // each bind.
        holder.card.setOnClickListener{
            var intent = Intent(context,ResultChart::class.java)
            intent.putExtra("gameName", myGameModal.gameName)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return gameList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gameName: TextView

        var card: CardView

        init {
            gameName = itemView.findViewById(R.id.tvGame)

            card = itemView.findViewById(R.id.cvCard)

        }
    }

}
