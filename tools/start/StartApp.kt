package com.obtalor.pga

import android.app.Activity
import com.obtalor.pga.screen.splash.SplashActivity
import com.obtalor.pga.stub.Backend
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start: the stand-in backend, then the app under Robolectric from the class Android starts,
 * SplashActivity. It follows each activity the app starts and prints each screen it reaches.
 */
@RunWith(AppRunner::class)
class StartApp {

    @Test
    fun start() {
        Backend.startOnce().pointAppHere()
        var activity: Activity = Driver.start(SplashActivity::class.java)
        while (true) {
            Driver.run(SETTLE_MS)
            println("== ${activity.javaClass.simpleName}")
            Driver.texts(activity).forEach { println("   $it") }
            activity = try {
                Driver.next(WAIT_MS)
            } catch (e: AssertionError) {
                println("== (no further screen within ${WAIT_MS / 1000} s)")
                return
            }
        }
    }

    private companion object {
        const val SETTLE_MS = 1_500L
        const val WAIT_MS = 5_000L
    }
}
