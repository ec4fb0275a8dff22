/*
 * Checks where the splash screen sends the user, based on the account saved in the myApp
 * preferences, and that it first waits about three seconds.
 */
package com.zalnenix

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Saves the given preferences, starts MainActivity and advances the main looper 2900 ms, by
     * which point nothing may have started. It then advances 200 ms more and returns the class of
     * the screen started by then, or null.
     */
    private fun routeWith(vararg saved: Pair<String, String>): String? {
        val edit = RuntimeEnvironment.getApplication().getSharedPreferences("myApp", Context.MODE_PRIVATE).edit()
        saved.forEach { edit.putString(it.first, it.second) }
        edit.commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        val early = shadowOf(activity).nextStartedActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(null, early)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun splashRoutesBySavedAccountAfterThreeSeconds() {
        assertEquals(Register::class.java.name, routeWith())
    }

    @Test
    fun savedStatusZeroGoesToChart() {
        assertEquals(Chart::class.java.name, routeWith("mobile" to "9876543210", "status" to "0"))
    }

    @Test
    fun savedActiveAccountGoesHome() {
        assertEquals(Home::class.java.name, routeWith("mobile" to "9876543210", "status" to "1"))
    }
}
