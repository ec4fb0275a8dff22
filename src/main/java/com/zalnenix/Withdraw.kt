/*
 * Loads the user's wallet balance and withdrawal limits from the server, then lets the user submit
 * a withdrawal request. onCreate wires the form and disables Submit until getWallet has stored
 * "wallet", "min_withdraw" and "max_withdraw" in the "myApp" preferences. Submit reads those
 * stored values back to check the amount. It then either shows a dialog or calls sendRequest,
 * which posts the amount and remark. A success reply opens Home and closes this screen.
 */
package com.zalnenix

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityWithdrawBinding
import org.json.JSONException
import org.json.JSONObject
import android.content.SharedPreferences

class Withdraw : AppCompatActivity() {
    private lateinit var paymentApp: String
    private lateinit var binding: ActivityWithdrawBinding
    /**
     * Shared store keyed by "mobile", "wallet", "min_withdraw" and "max_withdraw". getWallet
     * writes the last three, and submit and both requests read from it.
     */
    private lateinit var pref: SharedPreferences
    /**
     * Set on each submit that passes the field checks; remarkValue is read later by sendRequest's
     * getParams, so it must be assigned before sendRequest runs.
     */
    var amountValue: String = ""
    var remarkValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = getSharedPreferences("myApp", Context.MODE_PRIVATE);
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSubmit.setOnClickListener {
            amountValue = binding.etAmount.text.toString().trim()
            // Checks run in order, so only the first empty field gets an error and nothing is
            // sent.
            if (amountValue.isEmpty()) {
                binding.etAmount.setError("Amount is Required")
            } else if (binding.etMobile.text.toString().trim().isEmpty()) {
                binding.etMobile.setError("This field is Required")
            } else {
                paymentApp = "Other"
                // Remark sent with the request, e.g. "Other (<entered number>)"
                remarkValue = paymentApp + " (" + binding.etMobile.text.toString().trim() + ")";
                // Amounts may have a decimal part; an empty stored limit or wallet counts as 0.
                if (!(amountValue.toDouble() < (pref.getString("min_withdraw", "0")!!.toDoubleOrNull() ?: 0.0)) && !(amountValue.toDouble() > (pref.getString("max_withdraw", "0")!!.toDoubleOrNull() ?: 0.0))
                ) {
                    // Only reached when the amount is inside the inclusive range, so an amount
                    // equal to the min or max passes. Example: wallet 200, amount 300 gives
                    // "Insufficient Fund!"; amount 200 goes on to sendRequest.
                    if ((pref.getString("wallet", "0").toString()
                            .toDoubleOrNull() ?: 0.0) < amountValue.toDouble()
                    ) {
                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
                        alertDialog.setTitle("Info")
                        alertDialog.setMessage("Insufficient Fund!")
                        // OK opens the Add screen and closes the dialog; this screen is not
                        // finished, so the user can come back to it.
                        alertDialog.setPositiveButton(
                            "OK"
                        ) { dialog, which ->
                            val intent = Intent(
                                this,
                                Add::class.java
                            )
                            startActivity(intent)
                            dialog.cancel()
                        }
                        alertDialog.show()
                    } else {
                        sendRequest()
                    }
                } else {
                    // Example: min 100, max 5000, amount 50 lands here. The message quotes the
                    // stored strings as they are, not the parsed numbers.
                    val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
                    alertDialog.setTitle("Info")
                    alertDialog.setMessage(
                        "Amount should be greater than or equal to ₹ " + pref.getString(
                            "min_withdraw",
                            "0"
                        ) + " and less than or equal to ₹ " + pref.getString("max_withdraw", "0")
                    )
                    alertDialog.setPositiveButton(
                        "OK"
                    ) { dialog, which -> dialog.cancel() }
                    alertDialog.show()
                }
            }
        }
        // Submit waits until the current limits and wallet have loaded.
        binding.btnSubmit.isEnabled = false
        getWallet()
    }

    @SuppressLint("SetTextI18n")
    private fun getWallet() {
        val queue = Con.queue(
            applicationContext
        )
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, Con.DATA_API,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val edit = pref.edit()
                    // optString gives "" for a missing key, and that "" is stored. The later
                    // getString therefore returns "" rather than its "0" default.
                    edit.putString("wallet", jsonObject.getJSONObject("data").optString("wallet"))
                    edit.putString(
                        "min_withdraw",
                        jsonObject.getJSONObject("data").optString("min_withdraw")
                    )
                    edit.putString(
                        "max_withdraw",
                        jsonObject.getJSONObject("data").optString("max_withdraw")
                    )
                    // apply writes to disk in the background, but the in-memory values update at
                    // once, so the label below already reads the new limits.
                    edit.apply()
                    binding.tvLimit.setText("Min Limit " + pref.getString(
                        "min_withdraw",
                        "0"
                    ) + " Max Limit " + pref.getString("max_withdraw", "0"))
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
                // Sends "" when no mobile number has been stored.
                params.put("mobile", pref.getString("mobile", "").toString())
                return params
            }
        }
        queue.add(stringRequest)
    }
    /**
     * Posts the withdrawal for the stored mobile number. On a "1" success flag it shows the server
     * message and moves to Home; otherwise it shows the message and stays on this screen.
     */
    private fun sendRequest() {
        val queue = Con.queue(
            applicationContext
        )
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, Con.WITHDRAW_API,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    // The flag is compared as a string, so only exactly "1" counts as success.
                    if (jsonObject.optString("success") == "1") {
                        Toast.makeText(
                            this, jsonObject.optString("msg"),
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(this, Home::class.java))
                        // Finishing after starting Home removes this screen from the back stack.
                        finish()
                    } else {
                        Toast.makeText(
                            this, jsonObject.optString("msg"),
                            Toast.LENGTH_SHORT
                        ).show()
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
                params.put("phone_number", pref.getString("mobile", "").toString())
                // The amount is read from the field again when Volley builds the request body, not
                // taken from amountValue.
                params.put("amount", binding.etAmount.text.toString().trim())
                params.put("remark", remarkValue)
                return params
            }
        }
        queue.add(stringRequest)
    }
}
