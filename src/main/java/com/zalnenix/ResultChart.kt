package com.zalnenix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnenix.databinding.ActivityResultChartBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ResultChart : AppCompatActivity() {
    private lateinit var binding :ActivityResultChartBinding
    lateinit var game_name:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }
        // A missing extra becomes the text "null" through toString(), not an empty name.
        game_name=intent.getStringExtra("gameName").toString()
        binding.gameName.text=game_name
        // If encoding fails, the name is sent as an empty value.
        var Gm_name = ""
        try {
            // Encoding stops spaces and symbols in the name from breaking the query string. For
            // example, a space becomes "+".
            Gm_name= URLEncoder.encode(game_name, "utf-8");
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace();
        }

        val new_url=Con.RESULT_URL + Gm_name
        binding.wvResult.loadUrl(new_url)
    }
}
