/*
 * Shows a splash layout for three seconds, then routes by what Login stored in the "myApp"
 * preferences: no saved mobile leads to Register, a status of "0" or none leads to Chart, and any
 * other status leads to Home.
 */
package com.zalnenix

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private lateinit var pref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pref=getSharedPreferences("myApp",MODE_PRIVATE)
        // Every branch finishes this screen, so Back from the next screen leaves the app instead
        // of returning to the splash.
        Handler(Looper.getMainLooper()).postDelayed({
            if (pref.getString("mobile","")==""){
                startActivity(Intent(this, Register::class.java))
                finish()
            }
            else{
                if (pref.getString("status","0")=="0"){
                    startActivity(Intent(this, Chart::class.java))
                    finish()
                }
                else{
                    startActivity(Intent(this, Home::class.java))
                    finish()
                }
            }
        }, 3000)
    }


}
