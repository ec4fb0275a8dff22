/*
 * Drives the betting screens under Robolectric against the ApiStub server: picking a game and its
 * baji, choosing digit or patti play, adding, deleting and submitting bets, and the checks that
 * block a bet. Private helpers act as a user would, typing into the number and points fields and
 * clicking. They read the bet list by building each row through its adapter. Server replies arrive
 * on the main looper, so submitting waits for a dialog and deleting settles the looper. Wallet and
 * bid checks query ApiStub directly, and tests that need an account sign up a fresh one through
 * Api.account.
 */
package com.zalnenix

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.database.DatabaseUtils
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    /**
     * Carries the same two extras that SelectGame's baji click passes on, as the first test
     * checks, so screens further in can be launched directly.
     */
    private fun game(name: String, baji: String) = Intent().putExtra("gameName", name).putExtra("baji", baji)

    /**
     * Pressing btnSubmit only adds the bet to the on-screen list, or sets a field error or limit
     * dialog; btnSubmitFinal is what sends the list.
     */
    private fun bet(activity: Activity, number: String, points: String) {
        activity.findViewById<AutoCompleteTextView>(R.id.atNumber).setText(number)
        activity.findViewById<EditText>(R.id.etPoints).setText(points)
        activity.findViewById<View>(R.id.btnSubmit).performClick()
    }

    /**
     * Builds each row from the adapter with getView instead of reading laid-out children, so every
     * entry is seen whether or not the ListView has drawn it; each string reads like "Digit: 3
     * Points: 30".
     */
    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<ListView>(R.id.list)
        return (0 until list.adapter.count).map {
            val row = list.adapter.getView(it, null, list)
            row.text(R.id.tvNumber) + " " + row.text(R.id.tvPoints)
        }
    }

    /**
     * Taps the delete mark on the top row, which holds the newest bet, then confirms; settle lets
     * the list and total refresh before they are read.
     */
    private fun deleteFirstRow(activity: Activity) {
        val list = activity.findViewById<ListView>(R.id.list)
        list.adapter.getView(0, null, list).findViewById<View>(R.id.tvDelete).performClick()
        (dialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * The final submit goes to the server and its answer comes back as a dialog on the main
     * looper, so this waits until one is showing.
     */
    private fun submitAll(activity: Activity): android.app.Dialog {
        activity.findViewById<View>(R.id.btnSubmitFinal).performClick()
        waitUntil { dialog() != null }
        return dialog()!!
    }

    /**
     * Reads this account's bids for today straight from ApiStub, in the dd-MM-yyyy form it stamps
     * them with, to prove a submitted bet reached the server.
     */
    private fun todaysBids(mobile: String) = JSONObject(Api.post("get-bids.php", "mobile" to mobile,
        "date" to SimpleDateFormat("dd-MM-yyyy").format(Date()))).getJSONArray("result").toString()

    @Test
    fun anOpenGameLeadsToItsBajisAndAClosedOneDoesNot() {
        // Registers Picasso's content provider so that Picasso has a context when Home loads its
        // images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Api.account()
        // Day Game's baji 1 gets number 1 and patti 128, which its row later shows as "128 - 1",
        // patti first.
        Api.stub.setResult("Day Game", "1", "1", "128")
        val games = launch<Home>().findViewById<RecyclerView>(R.id.gameRecycle)
        // Row 1 is the closed game: neither tapping the row nor its play button may start a
        // screen, and nextStarted would return whatever either had started.
        games.row(1).performClick()
        games.row(1).findViewById<View>(R.id.btnPlay).performClick()
        assertNull(nextStarted())
        games.row(0).findViewById<View>(R.id.btnPlay).performClick()
        val picked = nextStarted()!!
        assertEquals(SelectGame::class.java.name, picked.component!!.className)

        val select = launch<SelectGame>(picked)
        assertEquals("Day Game", text(select, R.id.gameName))
        val baji = select.findViewById<RecyclerView>(R.id.gameRecycle).row(0)
        assertEquals("12:00 AM - 11:59 PM", baji.text(R.id.tvTime))
        assertEquals("128 - 1", baji.text(R.id.tvResult))
        assertEquals("OPEN", baji.text(R.id.tvStatus))
        assertEquals(ContextCompat.getColor(select, R.color.green), baji.findViewById<android.widget.TextView>(R.id.tvStatus).currentTextColor)
        baji.performClick()
        val type = nextStarted()!!
        assertEquals(SelectType::class.java.name, type.component!!.className)
        assertEquals("1", type.getStringExtra("baji"))
        assertEquals("Day Game", type.getStringExtra("gameName"))
    }

    @Test
    fun aClosedBajiShowsCloseAndDoesNotOpen() {
        // No account is needed here, because launch alone starts ApiStub.
        val select = launch<SelectGame>(game("Night Game", "1"))
        val baji = select.findViewById<RecyclerView>(R.id.gameRecycle).row(0)
        assertEquals("CLOSE", baji.text(R.id.tvStatus))
        assertEquals(ContextCompat.getColor(select, R.color.red), baji.findViewById<android.widget.TextView>(R.id.tvStatus).currentTextColor)
        baji.performClick()
        assertNull(nextStarted())
    }

    @Test
    fun selectTypeOpensNumberOrPanaPlay() {
        val type = launch<SelectType>(game("Day Game", "2"))
        assertEquals("Day Game (2)", text(type, R.id.gameName))
        // Each option must hand the same game name and baji on to its play screen.
        for ((id, target) in listOf(R.id.tvNumber to NumberPlay::class.java, R.id.tvPana to PanaPlay::class.java)) {
            type.findViewById<View>(id).performClick()
            val intent = nextStarted()!!
            assertEquals(target.name, intent.component!!.className)
            assertEquals("2", intent.getStringExtra("baji"))
            assertEquals("Day Game", intent.getStringExtra("gameName"))
        }
    }

    @Test
    fun digitBetsAreListedTotalledDeletedAndSubmitted() {
        // With 500 in the wallet, the bets below total 100, then 70 once one is deleted, which
        // leaves 430 after submission.
        val mobile = Api.account(wallet = 500)
        val play = launch<NumberPlay>(game("Day Game", "1"))
        bet(play, "5", "50")
        bet(play, "7", "20")
        bet(play, "3", "30")
        // Newest bets are listed first, so 3, the last one placed, is the top row.
        assertEquals(listOf("Digit: 3 Points: 30", "Digit: 7 Points: 20", "Digit: 5 Points: 50"), rows(play))
        assertEquals("100", text(play, R.id.totalPt))
        // Removes digit 3, so the total falls from 100 to 70 = 20 + 50.
        deleteFirstRow(play)
        assertEquals(listOf("Digit: 7 Points: 20", "Digit: 5 Points: 50"), rows(play))
        assertEquals("70", text(play, R.id.totalPt))
        val done = submitAll(play)
        assertEquals("Success!", done.title())
        // This is ApiStub's reply to set-number.php, counting the bids sent and the points they
        // sum to.
        assertEquals("2 bid(s) of 70 points placed", done.message())
        assertEquals(emptyList<String>(), rows(play))
        assertEquals(430, Api.stub.wallet(mobile))
        assertTrue(todaysBids(mobile).contains("\"number\":\"5\""))
    }

    @Test
    fun pattiBetsGoOutAsPanaAndDeleteFromTheirOwnList() {
        val mobile = Api.account(wallet = 500)
        val play = launch<PanaPlay>(game("Day Game", "1"))
        val suggestions = play.findViewById<AutoCompleteTextView>(R.id.atNumber).adapter
        // Reads every suggestion the patti field offers; any duplicate would shrink the set below
        // the 220 asserted next.
        val pattis = (0 until suggestions.count).map { suggestions.getItem(it).toString() }
        assertEquals(220, pattis.toSet().size)
        assertTrue(pattis.containsAll(listOf("128", "190", "550", "000")))
        bet(play, "128", "40")
        bet(play, "550", "15")
        assertEquals(listOf("Patti: 550 Points: 15", "Patti: 128 Points: 40"), rows(play))
        deleteFirstRow(play)
        assertEquals(listOf("Patti: 128 Points: 40"), rows(play))
        assertEquals("40", text(play, R.id.totalPt))
        assertEquals("Success!", submitAll(play).title())
        assertEquals(460, Api.stub.wallet(mobile))
        // ApiStub's get-bids lists a patti bid's patti under "number" when that bid's number is
        // "NA".
        assertTrue(todaysBids(mobile).contains("\"number\":\"128\""))
    }

    @Test
    fun aListsDeleteDialogStaysOnItsOwnScreenAfterAnotherOpens() {
        for (type in listOf(NumberPlay::class.java, PanaPlay::class.java)) {
            // A second screen of the same type opens on top before the delete tap, so the dialog
            // must still attach to the first screen, which owns the tapped row.
            val first = Robolectric.buildActivity(type, game("Day Game", "1")).setup().get()
            bet(first, "128", "40")
            val list = first.findViewById<ListView>(R.id.list)
            Robolectric.buildActivity(type, game("Day Game", "1")).setup()
            list.adapter.getView(0, null, list).findViewById<View>(R.id.tvDelete).performClick()
            var owner = dialog()!!.context
            // A dialog's context can wrap its activity in ContextWrappers such as a themed
            // wrapper, so this unwraps until it reaches an Activity.
            while (owner is ContextWrapper && owner !is Activity) owner = owner.baseContext
            assertSame(first, owner)
            // Dismissed so that dialog() does not return it during the next pass.
            dialog()!!.dismiss()
        }
    }

    @Test
    fun upgradingTheBetStoreRecreatesItsTable() {
        // Opening writableDatabase creates the play_game table before the raw insert.
        val store = DatabaseGamePlay(RuntimeEnvironment.getApplication())
        val db = store.writableDatabase
        db.execSQL("INSERT INTO play_game (pushNumber, pushPoints) VALUES ('5', '50')")
        // Going from version 1 to 2 must leave play_game present but empty, since queryNumEntries
        // throws on a missing table.
        store.onUpgrade(db, 1, 2)
        assertEquals(0L, DatabaseUtils.queryNumEntries(db, "play_game"))
        db.close()
    }

    @Test
    fun betChecksAndAShortWalletStopTheBid() {
        // 40 is below the 50-point bid placed later, so submission must be refused.
        val mobile = Api.account(wallet = 40)
        val play = launch<NumberPlay>(game("Day Game", "1"))
        bet(play, "", "50")
        assertEquals("Select One", play.findViewById<EditText>(R.id.atNumber).error)
        bet(play, "4", "")
        assertEquals("Enter Points", play.findViewById<EditText>(R.id.etPoints).error)
        bet(play, "4", "500")
        // 500 is over the limits this message names, so no row is added, and the dialog must be
        // dismissed before the next bet.
        assertEquals("Minimum bid points 10 Maximum bid points 100", dialog()!!.message())
        assertEquals(emptyList<String>(), rows(play))
        dialog()!!.dismiss()
        bet(play, "4", "50")
        val refused = submitAll(play)
        // The refusal text differs from ApiStub's own "Insufficient balance", and both the wallet
        // and the listed bet stay as they were.
        assertEquals("Insufficient Fund.", refused.message())
        assertEquals(40, Api.stub.wallet(mobile))
        assertEquals(listOf("Digit: 4 Points: 50"), rows(play))
    }
}
