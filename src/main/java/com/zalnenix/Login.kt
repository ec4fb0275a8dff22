/*
 * Lets a user sign in with a mobile number and password, or switch to registration. The login
 * button checks both fields locally and only then calls login(), which posts the trimmed values
 * through Volley. A reply with success "1" stores name, status and mobile in the "myApp"
 * preferences, the file the launch screen reads, and opens Chart or Home by that status, and the
 * server's message is toasted either way.
 */
package com.zalnenix

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityLoginBinding
import org.json.JSONException
import org.json.JSONObject

class Login : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var pref: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = getSharedPreferences("myApp", MODE_PRIVATE)
        binding.btnLogin.setOnClickListener {
            // Only the first failing check sets an error, so a mobile of "12345" is flagged and
            // the password is not examined until the trimmed mobile has at least 10 characters.
            when {
                TextUtils.isEmpty(binding.etMobile.text) || binding.etMobile.text.toString().trim().length < 10 -> {
                    binding.etMobile.error = "Enter Valid Mobile Number"
                }
                TextUtils.isEmpty(binding.etPassword.text) || binding.etPassword.text.toString().trim().length < 4 -> {
                    binding.etPassword.error = "Enter Valid Password"
                }
                else -> {
                    Log.d("respi","Here")
                    login()
                }
            }
        }
        binding.btnRegister.setOnClickListener {
            // Finishing drops the login screen from the back stack, so Back from registration does
            // not return here.
            startActivity(Intent(this,Register::class.java))
            finish()
        }
    }

    private fun login() {
        Log.d("respi","Here")
        // Every login attempt goes through the app's one request queue.
        val queue = Con.queue(this)
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            Con.LOGIN_API,
            Response.Listener { response ->
                Log.d("respo", response)
                try {
                    val jObj = JSONObject(response)
                    // Any other value, including a missing key, skips saving and navigation, and
                    // only the message below is shown.
                    if (jObj.optString("success") == "1"){
                        val ed=pref.edit()
                        ed.putString("name",jObj.getJSONObject("data").optString("name"))
                        ed.putString("status",jObj.getJSONObject("data").optString("status"))
                        ed.putString("mobile",jObj.getJSONObject("data").optString("mobile"))
                        ed.apply()
                        // apply() updates the in-memory preferences at once, so this read sees the
                        // status just stored: "0" opens Chart, anything else opens Home.
                        if (pref.getString("status","0")=="0"){
                            startActivity(Intent(this, Chart::class.java))
                            finish()
                        }
                        else{
                            startActivity(Intent(this, Home::class.java))
                            finish()
                        }
                    }
                    Log.d("respi",response.toString())
                    // If the reply has no "data" object, this throws and the catch only logs it,
                    // so no toast appears.
                    Toast.makeText(this, jObj.getJSONObject("data").optString("msg"),Toast.LENGTH_SHORT).show()
                }  catch (e: JSONException) {
                    Log.d("respi",e.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e("VolleyError", error.toString())
                Toast.makeText(this, "Error: ${error.message}", Toast.LENGTH_SHORT).show()
            }
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Volley calls this while building the body, so the fields are read at send time
                // and trimmed the same way as in the checks.
                params["mobile"] = binding.etMobile.text.toString().trim()
                params["password"] = binding.etPassword.text.toString().trim()
                return params
            }
        }

        queue.add(stringRequest)
    }


}
