/*
 * Shared helpers for the Robolectric tests: one ApiStub server for the whole run, account set-up
 * through its signup page and the app's myApp preferences, launching activities, and reading
 * views, dialogs and toasts. The app's replies are handled on the main looper, so waitUntil and
 * settle step that looper in short slices while other threads serve and fetch the replies. Results
 * are read from what Robolectric recorded, through nextStarted, dialog and toast.
 */
package com.zalnenix

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnenix.stub.ApiStub
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** One API stand-in for the whole run; the app reaches it through the "zalnenix.api" setting. */
object Api {
    /**
     * Built on first use of Api, starting the server on a free port and publishing its URL in the
     * zalnenix.api property before any activity needs it.
     */
    val stub: ApiStub = ApiStub(File("stubs")).start().also { System.setProperty("zalnenix.api", it.apiUrl) }
    /**
     * Mobiles run from 9100000000 upward, one per account, so signup never meets a number already
     * registered during the run.
     */
    private val next = AtomicInteger(100000000)

    fun post(page: String, vararg form: Pair<String, String>): String {
        // Sends the pairs as a URL-encoded form body, encoding only the values; a reply status of
        // 400 or more makes inputStream throw.
        val connection = URL(stub.apiUrl + page).openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(form.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /** Signs a new account up on the stub and saves it as the app does after logging in. */
    fun account(status: String = "1", wallet: Int = 500): String {
        val mobile = "9" + next.getAndIncrement()
        post("signup.php", "name" to "Asha", "mobile" to mobile, "password" to "pass1")
        stub.setStatus(mobile, status)
        stub.setWallet(mobile, wallet)
        prefs().edit().putString("name", "Asha").putString("mobile", mobile).putString("status", status).commit()
        return mobile
    }
}

fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("myApp", Context.MODE_PRIVATE)

inline fun <reified T : Activity> launch(intent: Intent? = null): T {
    // Touching Api.stub first makes sure the server is up and the property set before the activity
    // starts.
    Api.stub
    val controller = if (intent == null) Robolectric.buildActivity(T::class.java)
    else Robolectric.buildActivity(T::class.java, intent.setClass(RuntimeEnvironment.getApplication(), T::class.java))
    return controller.setup().get()
}

/** Runs the main looper until the condition holds, as Volley's answers arrive on it. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Gives up with an IllegalStateException after 10 seconds.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The sleep gives the server and network threads time to answer.
        Thread.sleep(10)
    }
}

/**
 * Twenty looper steps, 400 ms of looper time, for when there is no condition to wait on.
 */
fun settle() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(10)
}

/**
 * Pops the next recorded start, so each started screen is returned once and a later call gives the
 * following one or null.
 */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun assertStarts(target: Class<*>) = assertEquals(target.name, nextStarted()?.component?.className)

fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

fun RecyclerView.row(position: Int): View {
    waitUntil {
        // Scrolling brings the row into layout, so a view holder gets bound for it.
        scrollToPosition(position)
        findViewHolderForAdapterPosition(position) != null
    }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * Only a dialog that is still showing counts, so after a dismiss this gives null.
 */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

fun Dialog.message() = findViewById<TextView>(android.R.id.message).text.toString()

fun Dialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString()

/** What a pull on the activity's SwipeRefreshLayout does: the spinner shows, then its listener's onRefresh. */
fun pullToRefresh(activity: Activity) {
    val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply { isRefreshing = true }
    // SwipeRefreshLayout has no public way to fire its listener, so its private mListener field is
    // read by reflection.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

fun isRefreshing(activity: Activity) = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing

/** Runs the block while the stand-in answers the page with an error, or with "{}" and status 200: a reply without data. */
fun <T> failing(page: String, status: Int = 404, block: () -> T): T {
    Api.stub.fail(page, status)
    try {
        return block()
    } finally {
        Api.stub.fail(null)
    }
}
