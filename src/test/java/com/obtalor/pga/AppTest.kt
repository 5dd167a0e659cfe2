package com.obtalor.pga

import com.google.firebase.FirebaseApp
import com.obtalor.pga.services.ServiceSession
import com.obtalor.pga.stub.Backend
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith

/**
 * A job test: the app against the stand-in backend, each test from the seed's state with no session
 * and no stored credentials.
 */
@RunWith(AppRunner::class)
abstract class AppTest {
    val backend: Backend = Backend.startOnce()

    @Before
    fun startFromTheSeed() {
        backend.reset()
        backend.pointAppHere()
        ServiceSession.INSTANCE.clearSession()
    }

    /**
     * The next test's app starts Firebase afresh, as a new process would: the FirebaseApp and
     * firebase-messaging's topics store, both kept for the process, are dropped.
     */
    @After
    fun forgetFirebase() {
        FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
            .apply { isAccessible = true }.invoke(null)
    }
}
