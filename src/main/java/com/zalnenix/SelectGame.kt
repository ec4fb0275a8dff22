/*
 * POSTs the "gameName" extra to the BAJI endpoint and turns each entry in the reply's "result"
 * array into a BajiModal tagged with that game name. It then shows the list in a single-column
 * grid. The request starts before the title is set, but its reply is handled later on the main
 * thread, so the order does not matter. A parse failure or network error only shows a toast and
 * leaves the RecyclerView without an adapter.
 */
package com.zalnenix

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivitySelectGameBinding
import org.json.JSONException
import org.json.JSONObject

class SelectGame : AppCompatActivity() {
    private lateinit var binding : ActivitySelectGameBinding
    /**
     * Each reply replaces this list with a new one instead of adding to it.
     */
    var list:MutableList<BajiModal> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getBaji()

        binding.gameName.text = intent.getStringExtra("gameName").toString()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun getBaji() {
        val queue= Con.queue(applicationContext)
        val sr: StringRequest = object : StringRequest(Method.POST,Con.BAJI_API,
            Response.Listener { response ->
                try {
                    val js= JSONObject(response)
                    // getJSONArray throws if "result" is missing, and the catch below handles it.
                    // An empty array gives an empty list.
                    val array=js.getJSONArray("result")
                    list= java.util.ArrayList()
                    for (i in 0 until array.length()){
                        val obj=array.getJSONObject(i)
                        val model=BajiModal()
                        // optString fills any missing key with empty text, so an entry that lacks
                        // a field still becomes a row.
                        model.setBaji(obj.optString("baji"))
                        model.setOpen(obj.optString("open"))
                        model.setClose(obj.optString("close"))
                        model.setNumber(obj.optString("number"))
                        model.setPana(obj.optString("pana"))
                        model.setGameName(intent.getStringExtra("gameName").toString())
                        list.add(model)
                    }

                    // The adapter and layout manager are set once per reply; a span count of 1
                    // makes the grid a single column.
                    val adapter= BajiAdapter(list,this)
                    binding.gameRecycle.adapter=adapter
                    val layoutManager = GridLayoutManager(this,1)
                    binding.gameRecycle.layoutManager=layoutManager

                }catch (e: JSONException){
                    Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_LONG).show()
                }

            },
            Response.ErrorListener { error -> Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show() }
        ){
            override fun getParams(): MutableMap<String, String>? {

                val params= HashMap<String,String>()
                // Sends the same extra used for the title; if it is absent, the server receives
                // the text "null".
                params["name"]= intent.getStringExtra("gameName").toString()
                return  params
            }
        }

        queue.add(sr)
    }
}
