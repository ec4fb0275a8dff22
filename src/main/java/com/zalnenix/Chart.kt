/*
 * Shows the game list as a chart menu and refreshes the user's stored account details. On create,
 * and again on each swipe-to-refresh, getData and getGames post in parallel to the shared request
 * queue. getData writes whatsapp, status and wallet into the "myApp" preferences, which the back
 * button later reads. getGames rebuilds the game list and hands it to a ChartAdapter, whose rows
 * open ResultChart. The two responses can arrive in either order, so the back button may see a
 * status saved on an earlier run.
 */
package com.zalnenix

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityChartBinding
import org.json.JSONException
import org.json.JSONObject

class Chart : AppCompatActivity() {
    private lateinit var binding: ActivityChartBinding
    private lateinit var pref: SharedPreferences
    /**
     * Replaced by a new list on every parsed games response, so an adapter built earlier keeps the
     * list it was given.
     */
    var list :MutableList<GameModal> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = getSharedPreferences("myApp", MODE_PRIVATE)

        binding.swipeRefresh.setOnRefreshListener {
            getData()
            getGames()

        }
       binding.ivBack.setOnClickListener {
           // A missing status reads as "0", so until details first load, back calls
           // finishAffinity; any other value returns to Home. That includes the empty string
           // stored when the response lacks the key.
           if (pref.getString("status", "0")=="0") {
               finishAffinity()
           }else{
               startActivity(Intent(this, Home::class.java))
               finish()
           }
       }

            getData()
            getGames()
    }
    private fun getData() {
        // Each call adds to the app's one request queue.
        val queue = Con.queue(applicationContext)
        val request: StringRequest = object : StringRequest(
            Method.POST, Con.DATA_API,
            Response.Listener { response ->
                try {
                    // A body without a "data" object throws here, so none of the three values are
                    // written and earlier ones stay.
                    val jsonObject = JSONObject(response)
                    var editor= pref.edit()
                    editor.putString("whatsapp", jsonObject.getJSONObject("data").optString("whatsapp"))
                    editor.putString("status", jsonObject.getJSONObject("data").optString("status"))
                    editor.putString("wallet", jsonObject.getJSONObject("data").optString("wallet"))
                    // apply writes to disk in the background, but later reads in this process see
                    // the new values at once.
                    editor.apply()
                } catch (e: JSONException) {
                }
            }, Response.ErrorListener { }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                // Sends the stored mobile number, empty when none is saved; the games request
                // sends the same.
                params["mobile"] = pref.getString("mobile", "").toString()
                return params
            }
        }
        queue.add(request)
    }
    private fun getGames() {
        val queue = Con.queue(applicationContext)
        val request: StringRequest = object : StringRequest(
            Method.POST, Con.GAMES_API,
            Response.Listener { response ->
                try {
                    // Cleared before parsing, so a malformed body still stops the spinner. The
                    // error listener clears it too.
                    binding.swipeRefresh.isRefreshing=false
                    val jsonObject = JSONObject(response)
                    var jsonArray = jsonObject.getJSONArray("result")
                    list= java.util.ArrayList()

                    // Each entry keeps name, baji and close as text, and an absent key gives an
                    // empty string.
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.getJSONObject(i)
                        val gameModal = GameModal()
                        gameModal.gameName = jsonObject1.optString("name")
                        gameModal.bajiNo = jsonObject1.optString("baji")
                        gameModal.close = jsonObject1.optString("close")
                        list.add(gameModal)
                    }
                    // A fresh adapter and layout manager are set on every load instead of updating
                    // the old adapter; a GridLayoutManager with one span lays rows out as a single
                    // column.
                    val gameAdapter = ChartAdapter(list, this)
                    binding.gameRecycle.adapter = gameAdapter
                    val linearLayoutManager = GridLayoutManager(this, 1)
                    binding.gameRecycle.layoutManager = linearLayoutManager
                } catch (e: JSONException) {
                }
            }, Response.ErrorListener { error ->
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                params["mobile"] = pref.getString("mobile", "").toString()
                return params
            }
        }
        queue.add(request)
    }
}
