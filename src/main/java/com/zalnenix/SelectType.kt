/*
 * Shows the game name with its "baji" in the title. Tapping either option forwards both extras
 * unchanged to NumberPlay or PanaPlay. The back icon closes this screen, while both options leave
 * it on the stack so back returns here.
 */
package com.zalnenix

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnenix.databinding.ActivitySelectTypeBinding

class SelectType : AppCompatActivity() {
    private lateinit var binding: ActivitySelectTypeBinding
    private lateinit var baji :String
    private lateinit var gameName :String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gameName = intent.getStringExtra("gameName").toString()
        // A missing extra becomes the text "null", so the title can read "null (null)".
        baji = intent.getStringExtra("baji").toString()
        binding.gameName.text= "$gameName ($baji)"

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvNumber.setOnClickListener {
            // This local intent hides the activity's own intent property inside the listener.
            val intent = Intent(this,NumberPlay::class.java)
            intent.putExtra("baji",baji)
            intent.putExtra("gameName",gameName)
            startActivity(intent)
        }
        binding.tvPana.setOnClickListener {
            val intent = Intent(this,PanaPlay::class.java)
            intent.putExtra("baji",baji)
            intent.putExtra("gameName",gameName)
            startActivity(intent)
        }
    }
}
