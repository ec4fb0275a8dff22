/*
 * Supplies an adapter view with one play_design row per PlayModal entry, showing its digit or
 * patti and its points. Rows are recycled through a ViewHolder stored in the view's tag. Each
 * row's delete label asks for confirmation before passing the entry's id to PanaPlay.deleteRow.
 */
package com.zalnenix

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class PanaAdapter(activity1: Context, playModal: List<PlayModal>) : BaseAdapter() {
    // Each adapter keeps its own screen's context for its delete dialog.
    private val activity: Context
    private val playList: List<PlayModal> = playModal
    /**
     * Fetched from the context when the first row is inflated and reused for every later row.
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
     * The position serves as the id, so ids follow list order rather than the entry's own id.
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

        // The listener is reset on every call, not only at creation, so a recycled row deletes the
        // entry now at this position; modal.id must be non-null or the click throws.
        holder.tvDelete!!.setOnClickListener {
            val alDialog=AlertDialog.Builder(activity)
            alDialog.setTitle("Delete")
            alDialog.setMessage("Are You Want to Delete Entry")
            alDialog.setPositiveButton("OK"){d,_->
                PanaPlay.deleteRow(modal.id!!)
                d.cancel()
            }
            alDialog.show()
        }
        // An entry whose number is "NA" is shown as a patti: number "NA" with pana "128" reads
        // "Patti: 128", while number "7" reads "Digit: 7".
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
