package com.obtalor.pga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obtalor.pga.services.ServiceSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RetryTest : AppTest() {

    /** The backend forgets the session's token: the next call gets 401, logs in again and is retried. */
    @Test
    fun anExpiredTokenIsRenewedWithTheStoredCredentials() {
        val main = Driver.signIn()
        Driver.waitFor("the device list") { Driver.texts(main).contains("Kitchen hood") }
        val expired = ServiceSession.INSTANCE.jwt
        backend.reset()

        // the user pulls the list to refresh it
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Driver.waitFor("a new token") { ServiceSession.INSTANCE.jwt != expired }
        Driver.waitFor("the list to load") { !refresh.isRefreshing }

        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertTrue(Driver.texts(main).contains("Kitchen hood"))
    }
}
