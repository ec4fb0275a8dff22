/*
 * Lets the user ask for a deposit of a typed amount. onCreate disables submit and calls getWallet,
 * which posts the stored mobile number and saves the returned wallet and deposit limits into the
 * shared "myApp" preferences. getWallet then shows the limits and only then enables submit. The
 * submit handler checks the amount against those stored limits and either calls sendRequest, which
 * posts mobile and amount, or shows the allowed range in a dialog. A successful reply opens Home
 * and closes this screen.
 */
package com.zalnenix

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityAddBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * Deposit request: the amount must lie within min_deposit..max_deposit from details.php, then
 * deposit.php records it. Nothing is paid here; the server credits the wallet later.
 */
class Add : AppCompatActivity() {
    private lateinit var binding: ActivityAddBinding
    private lateinit var pref: SharedPreferences
    /**
     * Holds the last trimmed entry read by the submit handler; sendRequest rereads the field
     * instead of using it.
     */
    var amountValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is the same "myApp" file PanaPlay uses. The "mobile" entry sent with both requests
        // comes from here and is sent as empty text when absent.
        pref = getSharedPreferences("myApp", Context.MODE_PRIVATE)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSubmit.setOnClickListener {
            amountValue = binding.etAmount.text.toString().trim()
            // The range is inclusive: with min_deposit "100" and max_deposit "5000", 100 and 5000
            // go to sendRequest, while 99 or 5001 show the dialog. A limit that is absent or not
            // numeric reads as 0.0, so a max of 0.0 rejects every positive amount.
            if (amountValue.isEmpty()) {
                binding.etAmount.setError("Amount is Required")
            } else if (!(amountValue.toDouble() < (pref.getString("min_deposit", "0")!!.toDoubleOrNull() ?: 0.0))
                && !(amountValue.toDouble() > (pref.getString("max_deposit", "0")!!.toDoubleOrNull() ?: 0.0))
            ) {
                sendRequest()
            } else {
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
                alertDialog.setTitle("Info")
                alertDialog.setMessage(
                    "Amount should be greater than or equal to ₹ " + pref.getString("min_deposit", "0") +
                            " and less than or equal to ₹ " + pref.getString("max_deposit", "0")
                )
                alertDialog.setPositiveButton("OK") { dialog, which -> dialog.cancel() }
                alertDialog.show()
            }
        }
        // Submit waits until the current limits and wallet have loaded.
        binding.btnSubmit.isEnabled = false
        // If getWallet fails with a network or JSON error, submit stays disabled for this screen.
        getWallet()
    }

    @SuppressLint("SetTextI18n")
    private fun getWallet() {
        val queue = Con.queue(applicationContext)
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, Con.DATA_API,
            Response.Listener { response ->
                try {
                    // A reply without a "data" object throws JSONException, which is shown as a
                    // toast, so the limits are not updated and submit stays disabled. optString
                    // stores an empty string for any missing key.
                    val data = JSONObject(response).getJSONObject("data")
                    val edit = pref.edit()
                    edit.putString("wallet", data.optString("wallet"))
                    edit.putString("min_deposit", data.optString("min_deposit"))
                    edit.putString("max_deposit", data.optString("max_deposit"))
                    edit.apply()
                    // Reads back the values just written; apply has already updated the in-memory
                    // preferences, so the new limits show.
                    binding.tvLimit.setText("Min Limit " + pref.getString("min_deposit", "0") +
                            " Max Limit " + pref.getString("max_deposit", "0"))
                    binding.btnSubmit.isEnabled = true
                } catch (e: JSONException) {
                    Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_LONG).show()
                }
            }, Response.ErrorListener { error ->
                Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Only the mobile number is posted; the reply decides the wallet and limits.
                params.put("mobile", pref.getString("mobile", "").toString())
                return params
            }
        }
        queue.add(stringRequest)
    }

    private fun sendRequest() {
        val queue = Con.queue(applicationContext)
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, Con.DEPOSIT_API,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show()
                    // Only success "1" leaves the screen; any other value keeps the form open,
                    // with the server's msg already toasted.
                    if (jsonObject.optString("success") == "1") {
                        startActivity(Intent(this, Home::class.java))
                        finish()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("mobile", pref.getString("mobile", "").toString())
                // Sends the field's current trimmed text, which matches the value the submit
                // handler just checked.
                params.put("amount", binding.etAmount.text.toString().trim())
                return params
            }
        }
        queue.add(stringRequest)
    }
}
