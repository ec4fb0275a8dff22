/*
 * Checks the bid history, win history, chart, result chart and rates screens against the ApiStub
 * server. Tests that need bids place them straight through set-number.php and set a result, so
 * both histories have data for today. pickDate then moves a history screen to a date with no bids
 * and waits for its list to empty. Lists fill from server replies on the main looper, so every
 * read first waits for an adapter or the expected count.
 */
package com.zalnenix

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    /**
     * The form both the date label shows and ApiStub stamps new bids with.
     */
    private val today = SimpleDateFormat("dd-MM-yyyy").format(Date())

    /** Places a digit bid of 50 on 5 and one of 30 on 6 in Day Game's baji 1, whose result is 5. */
    private fun accountWithBids(): String {
        val mobile = Api.account(wallet = 500)
        val bids = JSONArray(listOf("5" to "50", "6" to "30").map { (number, points) ->
            JSONObject().put("mobile", mobile).put("name", "Day Game").put("baji", "1")
                .put("number", number).put("pana", "NA").put("points", points)
        })
        // Posting directly skips the play screens; ApiStub takes the 80 points from the 500
        // wallet.
        Api.post("set-number.php", "bids" to bids.toString())
        // Result number 5 and patti 140, so only the bid on 5 wins.
        Api.stub.setResult("Day Game", "1", "5", "140")
        return mobile
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvHistory).also {
        // The activity sets its adapter only once the reply arrives, so the view is returned only
        // after that.
        waitUntil { it.adapter != null }
    }

    private fun pickDate(activity: Activity) {
        activity.findViewById<View>(R.id.tvCalendar).performClick()
        val picker = dialog() as DatePickerDialog
        // DatePicker months count from 0, so this is 2 January 2020.
        picker.updateDate(2020, 0, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("02-01-2020", text(activity, R.id.tvCalendar))
        // Every bid carries today's date, so the reloaded list must become empty.
        waitUntil { rows(activity).adapter!!.itemCount == 0 }
    }

    @Test
    fun bidHistoryListsTodaysBidsAndReloadsForAPickedDate() {
        accountWithBids()
        val history = launch<BidHistory>()
        assertEquals(today, text(history, R.id.tvCalendar))
        val list = rows(history)
        // Bids come newest first, so row 0 is the bid on 6 for 30 points.
        assertEquals(2, list.adapter!!.itemCount)
        val newest = list.row(0)
        assertEquals(listOf("1", "6", today, "30"),
            listOf(R.id.tvBaji, R.id.tvDigit, R.id.tvDate, R.id.tvPoints).map { newest.text(it) })
        pickDate(history)
    }

    @Test
    fun aDateThatFailsToLoadClearsTheBidsAndSaysSo() {
        accountWithBids()
        val history = launch<BidHistory>()
        // Waiting for the first load means the later empty list comes from the failed reload, not
        // from a list that was never filled.
        waitUntil { rows(history).adapter!!.itemCount == 2 }
        failing("get-bids.php") { pickDate(history) }
        assertNotNull(toast())
    }

    @Test
    fun winHistoryListsTheWinningBidWithItsPrize() {
        accountWithBids()
        val wins = launch<WinHistory>()
        val list = rows(wins)
        assertEquals(1, list.adapter!!.itemCount)
        val win = list.row(0)
        // The prize is points times the digit maximum over the digit minimum; with the 10-to-90
        // digit rate the rates test reads, 50 × 90 / 10 = 450.
        assertEquals(listOf("5", "50", "450"), listOf(R.id.tvDigit, R.id.tvPoints, R.id.tvWon).map { win.text(it) })
        pickDate(wins)
    }

    @Test
    fun chartListsGamesOpensResultsAndGoesBackByStatus() {
        val mobile = Api.account(wallet = 300)
        val chart = launch<Chart>()
        // Chart saves the wallet it fetched into preferences, which shows when the first load is
        // done.
        waitUntil { prefs().getString("wallet", "") == "300" }
        val games = chart.findViewById<RecyclerView>(R.id.gameRecycle)
        assertEquals("Night Game", games.row(1).text(R.id.tvGame))
        games.row(0).performClick()
        val intent = nextStarted()!!
        assertEquals(ResultChart::class.java.name, intent.component!!.className)
        assertEquals("Day Game", intent.getStringExtra("gameName"))

        // Lowering the wallet and pulling to refresh must reload it, so the preference becomes 50
        // and the spinner stops.
        Api.stub.setWallet(mobile, 50)
        pullToRefresh(chart)
        waitUntil { prefs().getString("wallet", "") == "50" }
        waitUntil { !isRefreshing(chart) }
        // A failed get-game.php must still end the refresh and show a toast.
        failing("get-game.php") {
            pullToRefresh(chart)
            waitUntil { !isRefreshing(chart) }
        }
        assertNotNull(toast())
        chart.findViewById<View>(R.id.ivBack).performClick()
        // With status 1, back opens Home and finishes Chart.
        assertStarts(Home::class.java)
        assertTrue(chart.isFinishing)
    }

    @Test
    fun backFromChartWithStatusZeroClosesTheApp() {
        Api.account(status = "0")
        val chart = launch<Chart>()
        waitUntil { prefs().getString("wallet", "") == "500" }
        // With status 0, back starts nothing, so the app closes with Chart.
        chart.findViewById<View>(R.id.ivBack).performClick()
        assertNull(nextStarted())
        assertTrue(chart.isFinishing)
    }

    @Test
    fun resultChartLoadsTheGamesPage() {
        val result = launch<ResultChart>(Intent().putExtra("gameName", "Day Game"))
        assertEquals("Day Game", text(result, R.id.gameName))
        // The game name is form-encoded, so its space becomes "+".
        assertEquals(Api.stub.apiUrl + "result-chart.php?game_name=Day+Game",
            shadowOf(result.findViewById<WebView>(R.id.wvResult)).lastLoadedUrl)
    }

    @Test
    fun ratesShowDigitAndPattiRates() {
        val rates = launch<Rates>()
        // The rates arrive in a reply, so the fields stay blank until then.
        waitUntil { text(rates, R.id.digitRate).isNotEmpty() }
        assertEquals("₹10 ka ₹90", text(rates, R.id.digitRate))
        assertEquals("₹10 ka ₹1000", text(rates, R.id.pattiRate))
    }
}
