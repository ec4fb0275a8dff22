/*
 * Checks a name, mobile and password form, then POSTs the trimmed fields to the registration
 * endpoint with Volley. When the reply's success flag is "1", it stores the name, mobile and
 * server status in the "myApp" preferences and opens Chart or Home. The click handler runs the
 * checks in order and stops at the first field that fails, so register() runs only after all three
 * pass. getParams builds the body from the fields themselves, not from values captured at the
 * click. The login button opens Login and closes this screen.
 */
package com.zalnenix

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityRegisterBinding
import org.json.JSONException
import org.json.JSONObject

class Register : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var pref : SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = getSharedPreferences("myApp", MODE_PRIVATE)

        binding.btnRegister.setOnClickListener {
            // Empty and too-short input get the same error. A name needs at least 2 characters
            // after trimming, so " a " fails.
            if (!TextUtils.isEmpty(binding.etName.text)){
                if (binding.etName.text.toString().trim().length<2){
                    binding.etName.error = "Enter Valid Name"
                    return@setOnClickListener
                }
            }else{
                binding.etName.error = "Enter Valid Name"
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(binding.etMobile.text)){
                // Only the length is checked, not whether the text is digits. After trimming, 10
                // or more characters pass, so "12345 67890" passes with 11.
                if (binding.etMobile.text.toString().trim().length<10){
                    binding.etMobile.error = "Enter Valid Mobile Number"
                    return@setOnClickListener
                }
            }else{
                binding.etMobile.error = "Enter Valid Mobile Number"
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(binding.etPassword.text)){
                // A password needs at least 4 trimmed characters, and the trimmed value is also
                // what getParams sends.
                if (binding.etPassword.text.toString().trim().length<4){
                    binding.etPassword.error = "Enter Valid Password"
                    return@setOnClickListener
                }
            }else{
                binding.etPassword.error = "Enter Valid Password"
                return@setOnClickListener
            }
            // Reached only when every field has passed its check.
            register()
        }

        binding.btnLogin.setOnClickListener {
            // finish() removes this screen, so pressing back from Login does not return here.
            startActivity(Intent(this,Login::class.java))
            finish()
        }
    }

    private fun register() {
        val queue= Con.queue(applicationContext)
        val sr: StringRequest = object : StringRequest(Method.POST,Con.REGISTER_API,
            Response.Listener { response ->
                try {
                    val js= JSONObject(response)
                    // Any missing or different success value skips storing and navigation, but the
                    // toast below still shows the server message.
                    if (js.optString("success")=="1"){
                        val editor  = pref.edit()
                        editor.putString("name",binding.etName.text.toString().trim())
                        // getJSONObject throws JSONException if "data" is absent; the catch below
                        // shows that exception as a toast.
                        editor.putString("status",js.getJSONObject("data").optString("status"))
                        editor.putString("mobile",binding.etMobile.text.toString().trim())
                        // apply() writes to disk later but updates the in-memory values at once,
                        // so the status check below already sees the new value.
                        editor.apply()

                        // Status "0" means the user is sent to the chart screen instead of home
                        if (pref.getString("status","0")=="0"){
                            // The "0" default cannot apply here because the key was just written,
                            // so only a server status of exactly "0" leads to Chart.
                            startActivity(Intent(this,Chart::class.java))
                            finish()
                        }else{
                            startActivity(Intent(this,Home::class.java))
                            finish()
                        }
                    }
                    // Runs on both success and failure; after a success it still shows the message
                    // while the activity finishes.
                    Toast.makeText(this@Register,js.getJSONObject("data").optString("msg"),Toast.LENGTH_SHORT).show()

                }catch (e: JSONException){
                    Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_LONG).show()
                }

            },
            Response.ErrorListener { error -> Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show() }
        ){
            // Volley sends these pairs as the form-encoded POST body.
            override fun getParams(): MutableMap<String, String>? {
                val params= HashMap<String,String>()
                params["name"]= binding.etName.text.toString().trim()
                params["mobile"]= binding.etMobile.text.toString().trim()
                params["password"]= binding.etPassword.text.toString().trim()
                return  params
            }
        }

        // Adding the request to the queue sends it in the background; both listeners run later on
        // the main thread.
        queue.add(sr)
    }
}
