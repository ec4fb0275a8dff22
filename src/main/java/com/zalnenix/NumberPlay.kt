/*
 * Collects bids on single digits into a local SQLite table, shows them in a list with a running
 * total, and posts them to a server after a wallet check. onCreate empties play_game, builds the
 * list, and wires the buttons. Submit checks a digit and a points value against the stored limits,
 * then save inserts a row and getAllBids reloads the list. Final submit turns every row into a
 * JSON array for checkBalance, which stores the server's wallet and limits and calls setBid only
 * when the wallet is at least totPoints. The companion holds the list, adapter, views, database
 * helper and total as shared static state, so onCreate must set them before deleteRow or
 * getAllBids can run.
 */
package com.zalnenix

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.button.MaterialButton
import com.zalnenix.databinding.ActivityNumberPlayBinding

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NumberPlay : AppCompatActivity() {
    private lateinit var binding: ActivityNumberPlayBinding
    /**
     * Digits offered as suggestions in the number field.
     */
    var gameList = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9","0")
    var adapter: ArrayAdapter<String>? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    var gameName: String? = null
    var baji: String? = null

    companion object{
        private var playAdapter: PlayAdapter? = null
         /**
          * PlayAdapter is built around this same list object, so getAllBids clears and refills it
          * in place and then calls notifyDataSetChanged.
          */
         var list: ArrayList<PlayModal>? = null
         var btnSubmitFinal: MaterialButton? = null
        var totalPt: TextView? = null
        /**
         * Sum of pushPoints over the rows loaded by the last getAllBids; checkBalance compares the
         * wallet against it.
         */
        private var  totPoints = 0
        @JvmStatic
        fun deleteRow(value: String) {
            val sqLiteDatabase = database!!.writableDatabase
            sqLiteDatabase.execSQL("DELETE FROM play_game WHERE id=?", arrayOf<Any>(value))
            sqLiteDatabase.close()
            getAllBids()
        }

        var database : DatabaseGamePlay? = null

        // Reloads the stored bids into the list and refreshes the total and the submit button.
        private fun getAllBids() {

            // Reset before summing, so rows of 20 and 50 give 70 and not 70 plus the previous
            // total.
            totPoints = 0
            var sqLiteDatabase: SQLiteDatabase? = null
            var cursor: Cursor? = null
            list!!.clear()
            try {
                sqLiteDatabase = database!!.writableDatabase
                // Newest bids first, because ids grow with each insert.
                val selectQuery = "select * from play_game ORDER BY id DESC"
                cursor = sqLiteDatabase.rawQuery(selectQuery, null)
                var i = 0
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val id =
                            cursor.getString(cursor.getColumnIndex("id"))
                        val pushNumber =
                            cursor.getString(cursor.getColumnIndex("pushNumber"))
                        val pushPoints =
                            cursor.getString(cursor.getColumnIndex("pushPoints"))

                        val playModal = PlayModal()
                        playModal.setId(id)
                        playModal.setNumber(pushNumber)
                        // Every row gets the fixed pana "NA", the same value the final submit
                        // sends.
                        playModal.setPana("NA")
                        playModal.setPoints(pushPoints)
                        list!!.add(playModal)
                        i++
                        totPoints += pushPoints.toInt()

                    } while (cursor.moveToNext())
                }
            } catch (e: SQLException) {
                e.printStackTrace()
            } finally {
                if (sqLiteDatabase!!.isOpen)
                    sqLiteDatabase.close()
            }

            playAdapter!!.notifyDataSetChanged()
            // The row count picks the state: an empty table hides the final submit button and
            // shows "00" as the total.
            if (cursor!!.count > 0) {
                btnSubmitFinal!!.visibility = View.VISIBLE
                totalPt!!.text = "$totPoints"
            } else {
                btnSubmitFinal!!.visibility = View.GONE
                totalPt!!.text = "00"
            }
            cursor.close()
        }
    }
    private lateinit var pref: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Holds mobile, min_bid, max_bid and wallet; checkBalance overwrites the last three with
        // server values.
        pref = getSharedPreferences("myApp", MODE_PRIVATE)
         // Stored in the companion so the static getAllBids can update these views.
         btnSubmitFinal = findViewById(R.id.btnSubmitFinal)
         totalPt = findViewById(R.id.totalPt)
        binding.ivBack.setOnClickListener{
            finish()
        }
        // A missing extra gives a null String, and toString turns it into the text "null".
        gameName = intent.getStringExtra("gameName").toString()
        baji = intent.getStringExtra("baji").toString()
        binding.gameName.text = "$gameName ($baji)"
        adapter =  ArrayAdapter<String>(this, android.R.layout.select_dialog_item, gameList)
        // Suggestions appear after one typed character.
        binding.atNumber.threshold = 1
        binding.atNumber.setAdapter(adapter)
        binding.btnSubmit.setOnClickListener {
            // Checks run in order: empty number, empty points, then an inclusive range. With the
            // defaults 10 and 100, 5 or 150 opens the dialog, while 10 and 100 are saved.
            if (binding.atNumber.text.toString().trim().isEmpty()){
                binding.atNumber.error = "Select One"
            }else if (binding.etPoints.text.toString().trim().isEmpty()){
                binding.etPoints.error = "Enter Points"
            }
            else if (binding.etPoints.text.toString().trim().toInt() < pref.getString("min_bid","10").toString().toInt()
                || binding.etPoints.text.toString().trim().toInt() > pref.getString("max_bid","100").toString().toInt()){
                val alertDialog = AlertDialog.Builder(this)

                // Setting Dialog Title
                alertDialog.setTitle("Info")
                alertDialog.setMessage("Minimum bid points " + pref.getString("min_bid","10") + " Maximum bid points " + pref.getString("max_bid","100"))
                alertDialog.setPositiveButton("OK") { dialog, which -> dialog.cancel() }

                // Showing Alert Message
                alertDialog.show()
            }
            else{
                val number = binding.atNumber.text.toString()
                save(number, binding.etPoints.text.toString())
            }
        }
        // Deletes rows left from an earlier visit, so each opening of this screen starts with no
        // bids.
        database = DatabaseGamePlay(this)
        sqLiteDatabase = database!!.writableDatabase
        sqLiteDatabase!!.execSQL("DELETE FROM play_game")
        sqLiteDatabase!!.close()
        list = ArrayList()
        playAdapter = PlayAdapter(this, list!!)
        // Runs on the empty table, so the button starts hidden and the total reads "00".
        getAllBids()
        binding.list.adapter = playAdapter

        // final Submit
        binding.btnSubmitFinal.setOnClickListener {
            // Reads every stored row again, instead of the in-memory list, to build the request.
            var sqLiteDatabase: SQLiteDatabase? = null
            try {
                sqLiteDatabase = database!!.writableDatabase
                val selectQuery = "SELECT * FROM play_game ORDER BY id DESC"
                val cursor = sqLiteDatabase.rawQuery(selectQuery, null)
                // With no rows nothing is sent and checkBalance is not called.
                if (cursor.count > 0) {
                    var pushNumber: String
                    var pushPoints : String
                    val mainArray = JSONArray()
                    if (cursor.moveToFirst()) {
                        do {
                            pushNumber = cursor.getString(cursor.getColumnIndex("pushNumber"))
                            pushPoints = cursor.getString(cursor.getColumnIndex("pushPoints"))

                            val bid = JSONObject()
                            // Each bid object repeats mobile, game name and baji, so two rows give
                            // an array of two full objects.
                            bid.put("mobile", pref.getString("mobile","").toString())
                            bid.put("name", gameName)
                            bid.put("baji", baji)
                            bid.put("number", pushNumber)
                            bid.put("pana", "NA")
                            bid.put("points", pushPoints)
                            mainArray.put(bid)


                        } while (cursor.moveToNext())
                    }
                    // The array goes on as one string; setBid sends it only if the balance check
                    // passes.
                    checkBalance(mainArray.toString())
                }
                cursor.close()
            } catch (e: SQLiteException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                if (sqLiteDatabase!!.isOpen)
                    sqLiteDatabase.close()
            }
        }


    }
    /**
     * Posts only the mobile number, then saves wallet, min_bid and max_bid from the "data" object
     * before deciding whether to place the bids.
     */
    private fun checkBalance(bidData: String){
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            Con.DATA_API,
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    val jsonResult = obj.getJSONObject("data")
                    val editor = pref.edit()
                    // The new limits take effect at the next submit validation.
                    editor.putString("wallet", jsonResult.optString("wallet"))
                    editor.putString("min_bid", jsonResult.optString("min_bid"))
                    editor.putString("max_bid", jsonResult.optString("max_bid"))
                    editor.apply()
                    // Example: a wallet of 100 with totPoints 70 goes to setBid, while a wallet of
                    // 60 shows "Insufficient Fund." and keeps the rows.
                    if (jsonResult.optString("wallet").toInt() >= totPoints)
                    {
                        setBid(bidData)
                    }
                    else{
                        val alertDialog = AlertDialog.Builder(this)
                        alertDialog.setTitle("Info!")
                        alertDialog.setMessage("Insufficient Fund.")
                        alertDialog.setPositiveButton("OK") { dialog, which -> dialog.cancel() }
                        alertDialog.show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error -> Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show() })
        {
            public override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["mobile"] = pref.getString("mobile","").toString()
                return params
            }
        }
        val requestQueue = Con.queue(this)
        requestQueue.add(stringRequest)
    }
    /**
     * Sends the bids array as the "bids" field. On success it empties the local table and reloads;
     * otherwise it shows the server message and keeps the rows.
     */
    private fun setBid(bidData: String) {
        val mRequestQueue = Con.queue(applicationContext)
        val mStringRequest = object : StringRequest(
            Method.POST,
            Con.SET_NUMBER,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val msg = jsonObject.optString("msg")
                    // Only a success value of "1" counts; any other value, or a missing one, takes
                    // the message branch.
                    if (jsonObject.optString("success").equals("1", ignoreCase = true)) {
                        // getAllBids below runs on the now-empty table and replaces this with
                        // "00".
                        totalPt!!.text = "0.0"
                        sqLiteDatabase = database!!.writableDatabase
                        sqLiteDatabase!!.execSQL("DELETE FROM play_game")
                        sqLiteDatabase!!.close()
                        getAllBids()
                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
                        alertDialog.setTitle("Success!")
                        alertDialog.setMessage(msg)
                        alertDialog.setPositiveButton("OK") { dialog, which -> dialog.cancel() }
                        alertDialog.show()
                    } else {
                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
                        alertDialog.setTitle("Info!")
                        alertDialog.setMessage(msg)
                        alertDialog.setPositiveButton("OK") { dialog, which -> dialog.cancel() }
                        alertDialog.show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {
            public override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The whole JSON array string travels as a single form field.
                params["bids"] = bidData
                return params
            }
        }
        mRequestQueue.add(mStringRequest)

    }
    /**
     * Inserts one bid; the id column is not set here, so the table assigns it.
     */
    private fun save(pushNumber: String, pushPoints: String) {
        var sqLiteDatabase: SQLiteDatabase? = null
        try {
            sqLiteDatabase = database!!.writableDatabase
            val contentValues = ContentValues()
            contentValues.put("pushNumber", pushNumber)
            contentValues.put("pushPoints", pushPoints)
            sqLiteDatabase.insert("play_game", null, contentValues)
        } catch (e: SQLiteException) {
            e.printStackTrace()
        } finally {
            if (sqLiteDatabase!!.isOpen)
                sqLiteDatabase.close()
        }
        // Inputs are cleared before the reload so the next bid starts empty.
        binding.etPoints.setText("")
        binding.atNumber.setText("")
        getAllBids()
    }
}
