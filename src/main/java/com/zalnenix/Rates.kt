/*
 * Shows the digit and patti rates, fetched from the server once each time the screen is created.
 * The back icon only closes the screen. The request goes through Con.queue with the application
 * context, and its reply fills the two rate labels.
 */
package com.zalnenix

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityRatesBinding
import org.json.JSONException
import org.json.JSONObject

class Rates : AppCompatActivity() {
    private lateinit var binding: ActivityRatesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityRatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Called only from onCreate, so the rates refresh when the screen is recreated but not
        // while it stays open.
        getRates()
    }

    private fun getRates() {
        val queue: RequestQueue = Con.queue(applicationContext)
        val stringRequest = object : StringRequest(
            Method.POST, Con.RATES_API,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    // If "data" is missing, getJSONObject throws into the catch, which says so, and
                    // both rate labels keep their layout text. Network errors are shown the same way.
                    val jsonData=jsonObject.getJSONObject("data")
                    // Each label reads "₹min ka ₹max": digit_min "10" and digit_max "95" give "₹10
                    // ka ₹95".
                    binding.digitRate.text="₹${jsonData.optString("digit_min")} ka ₹${jsonData.optString("digit_max")}"
                    binding.pattiRate.text="₹${jsonData.optString("pana_min")} ka ₹${jsonData.optString("pana_max")}"
                } catch (e: JSONException) {
                    Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_LONG).show()
                }
            }, Response.ErrorListener { error ->
                Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {
            // Adds no form fields of its own, so whatever the base request supplies is sent.
            override fun getParams(): Map<String, String>? {
                return super.getParams()
            }
        }
        queue.add(stringRequest)

    }
}
