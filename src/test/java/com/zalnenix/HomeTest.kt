/*
 * Exercises the Home dashboard under Robolectric with accounts made through Api.stub. It covers
 * the wallet, stored config, slider and game list after load; pull-to-refresh, including a failing
 * endpoint; redirection when the account's status turns "0"; and every drawer and box link,
 * including logout. Tests wait on visible state with waitUntil rather than fixed delays, since the
 * screen fills in from server replies.
 */
package com.zalnenix

import android.content.Intent
import android.view.View
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun dashboardShowsWalletSliderGamesAndRefreshes() {
        val mobile = Api.account(wallet = 750)
        val home = launch<Home>()
        waitUntil { text(home, R.id.tvWallet) == "₹750" }
        // The whatsapp number and max_bid come from the server and are saved as strings in
        // preferences during load.
        assertEquals("919800000000", prefs().getString("whatsapp", ""))
        assertEquals("1000", prefs().getString("max_bid", ""))
        waitUntil { home.findViewById<ViewFlipper>(R.id.vfMain).childCount == 2 }
        val games = home.findViewById<RecyclerView>(R.id.gameRecycle)
        // Row 0 is an open game and row 1 a closed one. Their status text and button label differ:
        // "Play" against "Close".
        val open = games.row(0)
        assertEquals("Day Game", open.text(R.id.tvGame))
        assertEquals("Baji 1", open.text(R.id.tvBaji))
        assertEquals("Close Time: 11:59 PM", open.text(R.id.tvClose))
        assertEquals("Betting OPEN", open.text(R.id.tvStatus))
        assertEquals("Play", open.text(R.id.btnPlay))
        val closed = games.row(1)
        assertEquals("BETTING CLOSE", closed.text(R.id.tvStatus))
        assertEquals("Close", closed.text(R.id.btnPlay))
        assertEquals("Asha", text(home, R.id.tvUserName))
        assertEquals("+91$mobile", text(home, R.id.tvMobile))

        Api.stub.setWallet(mobile, 900)
        pullToRefresh(home)
        waitUntil { text(home, R.id.tvWallet) == "₹900" }
        // There are still two slides after refresh, so reloading replaces the slider content
        // instead of appending to it.
        assertEquals(2, home.findViewById<ViewFlipper>(R.id.vfMain).childCount)
        waitUntil { !isRefreshing(home) }

        // With get-game.php failing, refresh must still stop spinning and leave a toast.
        failing("get-game.php") {
            pullToRefresh(home)
            waitUntil { !isRefreshing(home) }
        }
        assertNotNull(toast())
    }

    @Test
    fun anAccountTurnedToStatusZeroIsSentToChart() {
        val mobile = Api.account()
        Api.stub.setStatus(mobile, "0")
        val home = launch<Home>()
        // Home is expected to finish itself and open Chart once the loaded status is "0", storing
        // that status in preferences.
        waitUntil { home.isFinishing }
        assertStarts(Chart::class.java)
        assertEquals("0", prefs().getString("status", ""))
    }

    @Test
    fun menuDrawerBoxesAndLogoutNavigate() {
        Api.account()
        val home = launch<Home>()
        // Waits for the whatsapp number to be stored, since the tips and whatsapp boxes build
        // their link from it.
        waitUntil { prefs().getString("whatsapp", "") != "" }
        val drawer = home.findViewById<DrawerLayout>(R.id.my_drawer_layout)
        home.findViewById<View>(R.id.ivMenu).performClick()
        // computeScroll is called inside the wait to advance the drawer's slide, so isDrawerOpen
        // can settle.
        waitUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        home.findViewById<View>(R.id.ivMenu).performClick()
        waitUntil { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        mapOf(R.id.sideBids to BidHistory::class.java, R.id.sideWins to WinHistory::class.java,
            R.id.sideAdd to Add::class.java, R.id.sideWithdraw to Withdraw::class.java,
            R.id.sideChart to Chart::class.java, R.id.sideRates to Rates::class.java,
            R.id.tvWallet to Add::class.java, R.id.llAdd to Add::class.java, R.id.llWithdraw to Withdraw::class.java
        ).forEach { (id, target) ->
            home.findViewById<View>(id).performClick()
            assertStarts(target)
        }
        for (id in listOf(R.id.llTips, R.id.llWhatsapp)) {
            home.findViewById<View>(id).performClick()
            val intent = nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://api.whatsapp.com/send?phone=919800000000&text=Hello", intent.data.toString())
        }
        home.findViewById<View>(R.id.sideLogout).performClick()
        // Logout first asks for confirmation. Only the positive button finishes Home, opens Login
        // and removes mobile from preferences.
        val confirm = dialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { home.isFinishing }
        assertStarts(Login::class.java)
        assertFalse(prefs().contains("mobile"))
    }
}
