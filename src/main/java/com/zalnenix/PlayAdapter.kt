/*
 * Supplies an adapter view with one play_design row per PlayModal entry, labelled as a digit or a
 * patti with its points. A ViewHolder kept in each row's tag saves repeated view lookups when rows
 * are recycled. Confirming the delete dialog passes the entry's id to NumberPlay.deleteRow.
 */
package com.zalnenix

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class PlayAdapter(activity1: Context, playModal: List<PlayModal>) : BaseAdapter() {
    // Each adapter keeps its own screen's context for its delete dialog.
    private val activity: Context
    private val playList: List<PlayModal> = playModal
    /**
     * Looked up from the context on the first inflation, then cached for all later rows.
     */
    private var inflater: LayoutInflater? = null

    class ViewHolder {
        var tvNumber: TextView? = null
        var tvPoints: TextView? = null
        var tvDelete: TextView? = null
    }

    init {
        activity=activity1
    }

    override fun getCount(): Int {
        return playList.size
    }

    override fun getItem(location: Int): Any {
        return playList[location]
    }

    /**
     * Ids are plain positions, so they shift whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        var holder = ViewHolder()
        val modal=playList[position]
        if (convertView == null) {
            if (inflater == null) inflater =
                activity
                    .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
            convertView = inflater!!.inflate(R.layout.play_design, null)
            holder.tvDelete=convertView.findViewById(R.id.tvDelete)
            holder.tvNumber = convertView.findViewById(R.id.tvNumber)
            holder.tvPoints = convertView.findViewById(R.id.tvPoints)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Set again on each bind, because a recycled row would otherwise keep the previous entry's
        // listener and delete the wrong item; a null modal.id throws when OK is pressed.
        holder.tvDelete!!.setOnClickListener {
            val alDialog=AlertDialog.Builder(activity)
            alDialog.setTitle("Delete")
            alDialog.setMessage("Are You Want to Delete Entry")
            alDialog.setPositiveButton("OK"){d,_->
                NumberPlay.deleteRow(modal.id!!)
                d.cancel()
            }
            alDialog.show()
        }
        // "NA" in number marks a patti entry, so its pana is shown instead: pana "340" gives
        // "Patti: 340", number "3" gives "Digit: 3".
        if (modal.number=="NA"){
            holder.tvNumber!!.text="Patti: ${modal.pana}"
        }
        else{
            holder.tvNumber!!.text="Digit: ${modal.number}"
        }
        holder.tvPoints!!.text="Points: ${modal.points}"

        return convertView!!
    }
}
