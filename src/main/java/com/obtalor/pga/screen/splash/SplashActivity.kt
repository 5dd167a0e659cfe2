/*
 * Shows the splash screen with the app version and observes the automatic login result from
 * SplashViewModel. It then routes to whichever activity the application's destination provider
 * picks for a successful or failed login. Navigation waits one second, forwards the launching
 * intent's extras and finishes the splash so it leaves the back stack.
 */
package com.obtalor.pga.screen.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obtalor.pga.PgaApp
import com.obtalor.pga.databinding.ActivitySplashBinding
import com.obtalor.pga.routing.NavigationEvents
import com.obtalor.pga.services.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashVM: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Splitting on the dash yields ["1.9.3", "sirius"], so only the first element is shown.
        val appVersion: List<String> =
            "1.9.3-sirius".split("-")  // -sirius version naming suffix
        binding.appVersionTextview.text = appVersion[0]
        val destinationProvider = (application as PgaApp).destinationProvider
        // Calling this getter also starts a login attempt. Statuses other than success and error
        // fall into the empty branch, so the screen stays until a result arrives.
        splashVM.getLoginWithCredentialResult().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val activity = destinationProvider.provide(NavigationEvents.SPLASH_SUCCESSFUL_LOGIN)
                    goToActivity(activity, intent?.extras)
                }
                Status.ERROR -> {
                    val activity = destinationProvider.provide(NavigationEvents.SPLASH_UNSUCCESSFUL_LOGIN)
                    goToActivity(activity, intent?.extras)
                }
                else -> {}
            }
        }
    }

    private fun goToActivity(c: Class<*>, bundle: Bundle?) {
        // Because this runs in lifecycleScope, the delayed navigation is cancelled if the activity
        // is destroyed during the one-second wait.
        lifecycleScope.launch {
            delay(1000L)
            val intent = Intent(this@SplashActivity, c)
            bundle?.let {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            finish()
        }
    }
}
