package com.zalnenix

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as its launcher does, against the API stand-in: `mvn -q test -Dtest=Launch`.
 * Not a test (Surefire's default patterns leave it out); it prints the screen the splash leads to.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        println("API stand-in at " + Api.stub.apiUrl)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = nextStarted()!!
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        println("MainActivity -> " + screen.javaClass.simpleName)
    }
}
