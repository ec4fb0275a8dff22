package com.zalnenix

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object Con {

    // The API address is a setting (system property "zalnenix.api"); this is its default.
    private val API_URL = System.getProperty("zalnenix.api", "https://api.example/application_api/")

    const val BASE_URL = "https://api.example/"


    val LOGIN_API = API_URL + "login.php"
    val BIDS_API = API_URL + "get-bids.php"
    val SLIDER_API = API_URL + "slider.php"
    val RATES_API = API_URL + "get-rates.php"
    val TIPS_API = API_URL + "tips.php"
    val GET_TIPS = API_URL + "get-tips.php"
    val WINS_API = API_URL + "get-wins.php"
     val BAJI_API = API_URL + "get-baji.php"
     val GAMES_API = API_URL + "get-game.php"
     val DATA_API = API_URL + "details.php"
     val REGISTER_API = API_URL + "signup.php"
     val DEPOSIT_API = API_URL + "deposit.php"
     val WITHDRAW_API = API_URL + "withdraw.php"
     val SET_NUMBER = API_URL + "set-number.php"
     /**
      * The caller appends the game name to the end of this URL.
      */
     val RESULT_URL = API_URL + "result-chart.php?game_name="

    private var requestQueue: RequestQueue? = null

    // One request queue for the whole app, on the application context, so its threads start once.
    fun queue(context: Context): RequestQueue {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.applicationContext)
        return requestQueue!!
    }

    // Returns "yes" while the current time is still before the given "hh:mm a" time,
    // "no" once it has passed, and "" if the time cannot be parsed.
    fun check(closeTime: String?): String {
        // Both values are parsed with this date-less pattern, so they fall on the same day and
        // only time of day is compared. For example, close "03:00 PM" at 02:30 PM gives "yes", and
        // at exactly 03:00 PM gives "no" because before() is strict. A close of "12:30 AM" reads
        // as "no" for the rest of the day.
        val sdf = SimpleDateFormat("hh:mm a")

        val now = sdf.format(Date())
        var output = ""

        try {
            // An empty or malformed time throws ParseException and leaves output as "".
            val closeDate = sdf.parse(closeTime)
            val nowDate = sdf.parse(now)

            output = if (nowDate.before(closeDate)) {
                "yes"
            } else {
                "no"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return output
    }

}
