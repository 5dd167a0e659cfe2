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

    @After
    fun forgetFirebase() {
        FirebaseApp.clearInstancesForTest()
    }
}
