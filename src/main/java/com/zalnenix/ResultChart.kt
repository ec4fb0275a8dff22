/*
 * Shows the result page for one game in a WebView by adding the URL-encoded "gameName" extra to a
 * base result address. The back icon closes the screen.
 */
package com.zalnenix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnenix.databinding.ActivityResultChartBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ResultChart : AppCompatActivity() {
    private lateinit var binding :ActivityResultChartBinding
    lateinit var gameName:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Calling toString() on a missing extra gives the text "null", which is then shown and
        // encoded.
        gameName=intent.getStringExtra("gameName").toString()
        binding.gameName.text=gameName
        var encodedName = ""
        // Encoding keeps spaces and symbols from breaking the URL, so "Day Game" becomes
        // "Day+Game".
        try {
            encodedName= URLEncoder.encode(gameName, "utf-8");
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace();
        }

        binding.wvResult.loadUrl(Con.RESULT_URL + encodedName)
    }
}
