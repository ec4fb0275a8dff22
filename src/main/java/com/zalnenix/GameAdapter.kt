/*
 * Builds the game-list rows, each showing name, baji number, close time and whether betting is
 * still open. Openness comes from Con.check on the close text, compared by time of day only. A row
 * counts as open only when check returns "yes", so an unparseable time shows as closed. Tapping
 * the card or the Play button starts SelectGame with the game name, and both run the check again
 * at tap time.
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
import com.google.android.material.button.MaterialButton

class GameAdapter(
    var gameList: List<GameModal>,
    activity: Activity
) :
    RecyclerView.Adapter<GameAdapter.ViewHolder>() {
    var context: Context

    init {
        context = activity
    }

    

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.game_design, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myGameModal: GameModal = gameList[position]
        holder.gameName.setText(myGameModal.gameName)

        holder.baji.setText("Baji " + myGameModal.bajiNo)
        holder.close.setText("Close Time: " + myGameModal.close)
        // For example, close "09:30 PM" at 09:15 PM gives "yes", so the row reads Betting OPEN
        // with a green Play label. At 09:30 PM or later, or for an empty close time, it reads
        // BETTING CLOSE in red.
        if (Con.check(myGameModal.close).equals("yes", ignoreCase = true)) {
            holder.status.setText("Betting OPEN")
            holder.play.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.green
                )
            )
            holder.play.setText("Play")
        } else {
            holder.status.setText("BETTING CLOSE")
            holder.play.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.red
                )
            )
            holder.play.setText("Close")

        }
        holder.card.setOnClickListener{
            // Checked again on tap, since a row bound before the close time may stay on screen
            // after it; a closed game does nothing when tapped.
            if (Con.check(myGameModal.close).equals("yes", ignoreCase = true)) {
                val intent = Intent(context, SelectGame::class.java)
                intent.putExtra("gameName", myGameModal.gameName)
                context.startActivity(intent)
            }
        }
        holder.play.setOnClickListener {

            if (Con.check(myGameModal.close).equals("yes", ignoreCase = true)) {

                val intent = Intent(context, SelectGame::class.java)
                intent.putExtra("gameName", myGameModal.gameName)
                context.startActivity(intent)

            }
        }
    }

    override fun getItemCount(): Int {
        return gameList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gameName: TextView

        var card: CardView
        var baji: TextView
        var status: TextView
        var close: TextView
        /**
         * Used both as the status label and as a second tap target.
         */
        var play: MaterialButton

        init {
            gameName = itemView.findViewById(R.id.tvGame)
            card = itemView.findViewById(R.id.cvCard)
            baji = itemView.findViewById(R.id.tvBaji)
            status = itemView.findViewById(R.id.tvStatus)
            close = itemView.findViewById(R.id.tvClose)
            play = itemView.findViewById(R.id.btnPlay)

        }
    }

}
