/*
 * Shows a user's bids for one day, starting with today. onCreate writes today's date as dd-MM-yyyy
 * into sDate and the calendar label, calls getBids, and wires the label to a date picker; picking
 * a date rewrites sDate and calls getBids again. getBids POSTs the stored mobile and sDate to
 * Con.BIDS_API through Con.queue, turns the "result" array into BidModal items and installs a
 * fresh BidAdapter. On a JSON or network error it installs an empty adapter and shows the error
 * text in a toast.
 */
package com.zalnenix

import android.app.DatePickerDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityBidHistoryBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class BidHistory : AppCompatActivity() {
    private lateinit var binding: ActivityBidHistoryBinding
    /**
     * Always dd-MM-yyyy. It must be set before getBids because getParams reads it when the request
     * body is built.
     */
    private lateinit var sDate: String
    private var datepicker: DatePickerDialog? = null
    private lateinit var pref: SharedPreferences
    var list: MutableList<BidModal> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pref = getSharedPreferences("myApp", MODE_PRIVATE)

        sDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
            Date()
        )
        binding.tvCalendar.text = sDate

        binding.ivBack.setOnClickListener { finish() }
        getBids()
        // Captured once in onCreate, so the picker always opens on the day the screen was created,
        // not on the last chosen date.
        val cldr = Calendar.getInstance()
        val day = cldr[Calendar.DAY_OF_MONTH]
        val month = cldr[Calendar.MONTH]
        val year = cldr[Calendar.YEAR]

        binding.tvCalendar.setOnClickListener {
            datepicker = DatePickerDialog(
                this@BidHistory,
                { _, year1, monthOfYear, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    // Zeroing the time first clears the milliseconds that the six-field set leaves
                    // alone, so chosenDate is midnight of the picked day. monthOfYear is
                    // zero-based like Calendar.MONTH and passes through unchanged; the formatter
                    // adds one, so monthOfYear 0 prints as 01.
                    calendar.timeInMillis = 0
                    calendar[year1, monthOfYear, dayOfMonth, 0, 0] = 0
                    val chosenDate = calendar.time
                    val df = SimpleDateFormat("dd-MM-yyyy")
                    binding.tvCalendar.text = df.format(chosenDate)
                    sDate = df.format(chosenDate)
                    getBids()
                },
                year,
                month,
                day
            )
            datepicker!!.show()
        }
    }

    private fun getBids() {

        val queue = Con.queue(applicationContext)
        val url = Con.BIDS_API

        // Request a string response from the provided URL.
        val jsonObjectRequest: StringRequest = object : StringRequest(
            Method.POST, url,

            Response.Listener { response ->

                try {

                    val obj = JSONObject(response)
                    // A missing "result" or a malformed entry throws; the catch empties the list and
                    // says so. Missing fields become empty strings through optString.
                    val jsonArray = obj.getJSONArray("result")

                    // A new list rather than clearing the old one, so the adapter built below gets
                    // a fresh list.
                    list = ArrayList()

                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.getJSONObject(i)
                        val bidModal = BidModal()
                        bidModal.id = jsonObject1.optString("id")
                        bidModal.baji = jsonObject1.optString("baji")
                        bidModal.number = jsonObject1.optString("number")
                        bidModal.date = jsonObject1.optString("date")
                        bidModal.points = jsonObject1.optString("points")
                        list.add(bidModal)
                    }

                    val bidAdapter = BidAdapter(list, this)
                    binding.rvHistory.adapter = bidAdapter
                    // A one-span grid lays the bids out in a single column.
                    val linearLayoutManager = GridLayoutManager(this, 1)
                    binding.rvHistory.layoutManager = linearLayoutManager

                } catch (e: JSONException) {
                    // Swapping in an empty adapter keeps the previous day's bids from staying on
                    // screen after a failed load.
                    list = ArrayList()
                    binding.rvHistory.adapter = BidAdapter(list, this)
                    Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_LONG).show()
                }


            },
            Response.ErrorListener { error ->
                list = ArrayList()
                binding.rvHistory.adapter = BidAdapter(list, this)
                Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {


            // Volley sends these as a form-encoded POST body.
            @Throws(com.android.volley.AuthFailureError::class)
            override fun getParams(): Map<String, String> {

                val map = HashMap<String, String>()
                map["mobile"] = pref.getString("mobile", "").toString()
                map["date"] = sDate

                return map

            }
        }

        queue.add(jsonObjectRequest)
    }
}
