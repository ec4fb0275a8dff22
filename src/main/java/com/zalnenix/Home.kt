/*
 * Builds a home screen from the "myApp" shared preferences and three POST requests. The cached
 * name and mobile fill the drawer header, and the header buttons and drawer entries open other
 * activities. getData writes server values back into the same preferences: status, wallet, bid
 * limits and the contact number. The contact buttons and later launches read those values.
 * getSlider fills the image flipper and getGames fills the list. A stored or returned status of
 * "0" sends the user to Chart and closes this screen, and pull-to-refresh repeats all three
 * requests.
 */
package com.zalnenix

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zalnenix.databinding.ActivityHomeBinding
import com.squareup.picasso.Picasso
import org.json.JSONException
import org.json.JSONObject

class Home : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var pref: SharedPreferences
    /**
     * Replaced by a fresh list on every games response, so a reference taken from an earlier load
     * is not updated.
     */
    var list: MutableList<GameModal> = ArrayList()
    private lateinit var drawerLayout: DrawerLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is the same file that getData writes to and logout clears, so values read here come
        // from earlier responses.
        pref = getSharedPreferences("myApp", MODE_PRIVATE)
        // The default "0" also matches when no status has ever been saved, so a fresh or cleared
        // preferences file routes to Chart first.
        if (pref.getString("status", "0") == "0") {
            startActivity(Intent(this@Home, Chart::class.java))
            finish()
        }


        drawerLayout = findViewById(R.id.my_drawer_layout)

        // Toggles the drawer that slides in from the START edge, which is the left side in
        // left-to-right layouts.
        binding.ivMenu.setOnClickListener(View.OnClickListener {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        })

        // Each request is queued on its own and responses may arrive in any order, so none of
        // these handlers may rely on another having finished.
        getSlider()
        getData()
        getGames()
        binding.vfMain.setAutoStart(true)
        // The interval is in milliseconds: 5000 shows each slider image for five seconds.
        binding.vfMain.setFlipInterval(5000)
        binding.llAdd.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    Add::class.java
                )
            )
        })
        binding.llWithdraw.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    Withdraw::class.java
                )
            )
        })
        // Opens a chat link built from the number saved under "whatsapp". Until getData has
        // succeeded at least once, the phone part of the link is empty.
        binding.llTips.setOnClickListener(View.OnClickListener {
            val sendIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://api.whatsapp.com/send?phone="
                            + pref.getString(
                        "whatsapp",
                        ""
                    ) + "&text=Hello"
                )
            )
            startActivity(sendIntent)
        })

        // Builds the same intent as the tips button, so both open the same chat.
        binding.llWhatsapp.setOnClickListener(View.OnClickListener {
            val sendIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://api.whatsapp.com/send?phone="
                            + pref.getString(
                        "whatsapp",
                        ""
                    ) + "&text=Hello"
                )
            )
            startActivity(sendIntent)
        })

        binding.tvWallet.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    Add::class.java
                )
            )
        })

        // A null tint keeps the drawer menu icons in their own colours instead of the theme tint.
        binding.navView.itemIconTintList = null

        val tvUserName = findViewById<TextView>(R.id.tvUserName)
        tvUserName.text = pref.getString("name", "")
        val mobile = findViewById<TextView>(R.id.tvMobile)
        // With "9876543210" stored, this shows "+919876543210"; the country prefix is fixed.
        mobile.text = "+91" + pref.getString("mobile", "")

        findViewById<View>(R.id.sideLogout).setOnClickListener(View.OnClickListener {
            val alertDialog = AlertDialog.Builder(
                this@Home
            )

            alertDialog.setTitle("Logout")
            alertDialog.setMessage("Do you want to logout from Kolkata Fatafat App?")
            alertDialog.setPositiveButton(
                "OK"
            ) { dialog, which ->
                val editor = pref.edit()
                // Clearing removes every key, including mobile and status, so the next time this
                // screen starts it falls back to status "0".
                editor.clear()
                editor.apply()

                val i1 = Intent(applicationContext, Login::class.java)
                // NEW_TASK together with CLEAR_TASK wipes the back stack, so Back from Login
                // cannot return here.
                i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i1)
                finish()


                dialog.cancel()
            }


            alertDialog.show()
            // Closes the drawer after the dialog is shown so it is not left open behind the
            // dialog.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })

        // This and each drawer entry below start their screen and then close the drawer, so it is
        // shut when the user comes back.
        findViewById<View>(R.id.sideBids).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    BidHistory::class.java
                )
            )
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })

        findViewById<View>(R.id.sideWins).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    WinHistory::class.java
                )
            )
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })



        findViewById<View>(R.id.sideAdd).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    Add::class.java
                )
            )
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })

        findViewById<View>(R.id.sideWithdraw).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    Withdraw::class.java
                )
            )
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })

        findViewById<View>(R.id.sideChart).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    Chart::class.java
                )
            )
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })

        findViewById<View>(R.id.sideRates).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Home,
                    Rates::class.java
                )
            )
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })

        // Only getGames turns the refresh spinner off, so the spinner stops when the games
        // response or its error arrives, whatever happens to the other two requests.
        binding.swipeRefresh.setOnRefreshListener {
            getData()
            getSlider()
            getGames()
        }


    }

    private fun getData() {
        val requestQueue = Con.queue(
            applicationContext
        )
        // Volley form-encodes the map returned by getParams into the POST body.
        val request: StringRequest = object : StringRequest(
            Method.POST, Con.DATA_API,
            Response.Listener<String?> { response ->
                try {
                    // getJSONObject("data") throws when that object is absent, which lands in the
                    // catch and leaves every stored value and the wallet text unchanged. Missing
                    // fields inside data become "" through optString.
                    val jsonObject = JSONObject(response)
                    val editor = pref.edit()
                    editor.putString(
                        "whatsapp",
                        jsonObject.getJSONObject("data").optString("whatsapp")
                    )
                    editor.putString(
                        "status",
                        jsonObject.getJSONObject("data").optString("status")
                    )
                    editor.putString(
                        "wallet",
                        jsonObject.getJSONObject("data").optString("wallet")
                    )
                    editor.putString(
                        "min_bid",
                        jsonObject.getJSONObject("data").optString("min_bid")
                    )
                    editor.putString(
                        "max_bid",
                        jsonObject.getJSONObject("data").optString("max_bid")
                    )

                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so the wallet read below already sees the new value.
                    editor.apply()
                    // A server status of "0" redirects the same way the check in onCreate does,
                    // but using the fresh value.
                    if (jsonObject.getJSONObject("data").optString("status") == "0") {
                        startActivity(Intent(this@Home, Chart::class.java))
                        finish()
                    }

                    // A stored wallet of "150" is shown as "₹150".
                    binding.tvWallet.text = "₹" + pref.getString("wallet", "")
                } catch (e: JSONException) {
                    // malformed responses are ignored
                }
            },
            Response.ErrorListener { volleyError ->
                // network errors are ignored
            }) {
            override fun getParams(): Map<String, String> {
                // on below line we are creating a new request params.
                val params: MutableMap<String, String> =
                    HashMap()

                // add params.
                params["mobile"] = pref.getString("mobile", "").toString()

                // at last we are
                // returning our params.
                return params
            }
        }
        // Volley runs the request off the main thread and delivers both listeners on the main
        // thread, which is why they can touch views directly.
        requestQueue.add(request)
    }

    private fun getSlider() {
        val requestQueue = Con.queue(
            applicationContext
        )
        val request: StringRequest = object : StringRequest(
            Method.POST, Con.SLIDER_API,
            Response.Listener<String?> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    // Each element of "result" must carry an "image" value. getString throws on a
                    // missing one, which ends the loop with the images added so far still in the
                    // flipper.
                    val res = jsonObject.getJSONArray("result")
                    // drop images from an earlier load so a refresh doesn't duplicate them
                    binding.vfMain.removeAllViews()
                    for (i in 0 until res.length()) {
                        val object1 = res.getJSONObject(i)
                        val imageUrl = object1.getString("image")


                        val imageView = ImageView(
                            applicationContext
                        )
                        // FIT_XY stretches each image to fill the flipper without keeping its
                        // aspect ratio.
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        // Picasso loads asynchronously, so the view is added empty and shows the
                        // picture once it arrives.
                        Picasso.get().load(imageUrl).into(imageView)
                        binding.vfMain.addView(imageView)
                    }
                } catch (e: JSONException) {
                    // malformed responses are ignored
                }
            },
            Response.ErrorListener { volleyError ->
                // network errors are ignored
            }) {
            // No parameters are added, so the slider request goes out with an empty body.
            override fun getParams(): Map<String, String> {
                // on below line we are creating a new request params.
                val params: MutableMap<String, String> =
                    HashMap()

                // at last we are
                // returning our params.
                return params
            }
        }
        requestQueue.add(request)
    }

    private fun getGames() {
        val requestQueue = Con.queue(
            applicationContext
        )
        val request: StringRequest = object : StringRequest(
            Method.POST, Con.GAMES_API,
            Response.Listener<String?> { response ->
                try {
                    // The spinner is stopped before parsing, so it stops even when the JSON turns
                    // out to be malformed.
                    binding.swipeRefresh.isRefreshing = false
                    val jsonObject = JSONObject(response)
                    val res = jsonObject.getJSONArray("result")
                    list = ArrayList()
                    for (i in 0 until res.length()) {
                        val object1 = res.getJSONObject(i)
                        val gameModal = GameModal()
                        // optString yields "" for a missing name, baji or close, so a partial
                        // entry still produces a row.
                        gameModal.gameName = object1.optString("name")
                        gameModal.bajiNo = object1.optString("baji")
                        gameModal.close = object1.optString("close")
                        list.add(gameModal)
                    }

                    // A new adapter over the new list is built on every response rather than
                    // updating the previous one.
                    val adapter = GameAdapter(
                        list,
                        this@Home
                    )
                    binding.gameRecycle.adapter = adapter
                    // A span count of 1 makes the grid a single column.
                    val mLayoutManager = GridLayoutManager(this@Home, 1)
                    binding.gameRecycle.layoutManager = mLayoutManager
                } catch (e: JSONException) {
                    // malformed responses are ignored
                }
            },
            Response.ErrorListener { volleyError ->
                binding.swipeRefresh.isRefreshing = false
                // Unlike the other two requests, a network failure here is shown to the user as a
                // long toast with the Volley error text.
                Toast.makeText(applicationContext, volleyError.toString(), Toast.LENGTH_LONG).show()
            }) {
            override fun getParams(): Map<String, String> {
                // on below line we are creating a new request params.
                val params: MutableMap<String, String> =
                    HashMap()

                // add params.
                params["mobile"] = pref.getString("mobile", "").toString()

                // at last we are
                // returning our params.
                return params
            }
        }
        requestQueue.add(request)
    }
}
