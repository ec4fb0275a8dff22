/*
 * Shows the win records for one day, starting with today, and lets the user pick another date.
 * onCreate sets the shared date string sDate and calls getWins. Picking a date updates sDate and
 * the label, then calls getWins again. getWins posts the mobile number stored in the myApp
 * preferences, plus sDate, to Con.WINS_API. It parses the "result" array into WinModal objects and
 * installs a new WinAdapter. On a parse or network error it installs an empty adapter and shows
 * the error text in a toast.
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
import com.zalnenix.databinding.ActivityWinHistoryBinding
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class WinHistory : AppCompatActivity() {
/**
 * list is replaced rather than cleared on each response, so an adapter built earlier keeps its own
 * list. sDate holds a dd-MM-yyyy string.
 */
var list: MutableList<WinModal> = ArrayList();private lateinit var binding: ActivityWinHistoryBinding;private lateinit var pref: SharedPreferences;private var datepicker: DatePickerDialog?=null;private lateinit var sDate:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sDate has to be set before getWins runs, because getParams reads it when the request is
        // sent.
        binding = ActivityWinHistoryBinding.inflate(layoutInflater);setContentView(binding.root);pref = getSharedPreferences("myApp", MODE_PRIVATE);sDate =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date());binding.tvCalendar.text =
            sDate;binding.ivBack.setOnClickListener {
            finish()
        };getWins();val cldr = Calendar.getInstance();val day = cldr[Calendar.DAY_OF_MONTH];val month = cldr[Calendar.MONTH];val year =
            cldr[Calendar.YEAR];binding.tvCalendar.setOnClickListener {
            // The picker opens on the day read when onCreate ran, not on the last chosen date.
            // Calendar and the dialog both count months from zero, so month passes through
            // unchanged. Each click builds a new dialog.
            datepicker = DatePickerDialog(this@WinHistory, { view, year, monthOfYear, dayOfMonth ->
                val calendar: Calendar = Calendar.getInstance();calendar.timeInMillis =
                    0;calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);val chosenDate: Date =
                    calendar.time;val df: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy");binding.tvCalendar.text =
                    df.format(chosenDate);sDate = df.format(chosenDate);getWins()
            }, year, month, day);datepicker!!.show()
        }
    }

    private fun getWins() {
        val queue = Con.queue(applicationContext)
        // Volley delivers this callback on the main thread, so it can update the RecyclerView
        // directly.
        val resp: Response.Listener<String> = Response.Listener { response ->
            try {
                // getJSONArray throws JSONException if "result" is missing or not an array, which
                // leads to the catch. The optString calls give "" for missing fields.
                val jsonObject = JSONObject(response);val res = jsonObject.getJSONArray("result");list = ArrayList()
                var i = 0
                while (i < res.length()) {
                    val resObj: JSONObject = res.getJSONObject(i);val win = WinModal()
                    win.id = resObj.optString("id");win.baji = resObj.optString("baji");win.number =
                        resObj.optString("number");win.date = resObj.optString("date");win.points =
                        resObj.optString("points");win.won = resObj.optString("won");list.add(win);i++
                }
                // Each response gets a fresh adapter and layout manager. A span count of 1 gives a
                // single column.
                val adapter: WinAdapter = WinAdapter(list, this);binding.rvHistory.adapter = adapter;val layoutManager =
                    GridLayoutManager(this, 1);binding.rvHistory.layoutManager = layoutManager
            } catch (e: JSONException) {
                // Replacing the adapter with an empty list clears the rows left over from the
                // previous date.
                list = ArrayList();binding.rvHistory.adapter = WinAdapter(list, this);Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_LONG).show()
            }
        };val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            list = ArrayList();binding.rvHistory.adapter = WinAdapter(list, this);Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
        }
        // The anonymous subclass exists to override getParams, which Volley sends as a
        // form-encoded POST body.
        val request: StringRequest = object : StringRequest(
            Method.POST, Con.WINS_API, resp, errorListener
        ) {
            // POST form fields: the stored mobile number and the selected date
            override fun getParams(): Map<String, String> {
                // If no mobile number is stored, the default empty string is sent. sDate is read
                // here at send time, so it holds the latest chosen date.
                val data: MutableMap<String, String> = HashMap();data["mobile"] =
                    pref.getString("mobile", "").toString();data["date"] = sDate;return data
            }
        };queue.add(request)
    }
}
