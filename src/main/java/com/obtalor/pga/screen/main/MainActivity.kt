package com.obtalor.pga.screen.main

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment

import com.obtalor.pga.R
import com.obtalor.pga.databinding.ActivityMainBinding
import com.obtalor.pga.databinding.NavHeaderBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.push.NotificationHelper
import com.obtalor.pga.screen.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Drawer host of the signed-in user: devices, account and support sections are swapped in
 * content_frame. Each fragment sets its own window title.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private val mainVM: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no session (a notification tapped after the process has gone) the user signs in
        // first; the login screen hands these extras back here.
        if (!mainVM.isUserLoggedIn()) {
            goToActivity(LoginActivity::class.java, intent.extras, true)
            return
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbarLayout.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        NavHeaderBinding.bind(binding.navView.getHeaderView(0)).navHeaderBackImageView
            .setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.START) }

        binding.navView.setNavigationItemSelectedListener { item ->
            if (item.itemId == R.id.nav_logout) {
                mainVM.logout()
                goToActivity(LoginActivity::class.java, null, true)
                return@setNavigationItemSelectedListener true
            }
            showSection(item.itemId)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        if (savedInstanceState == null) {
            binding.navView.setCheckedItem(R.id.nav_devices)
            showSection(R.id.nav_devices)
            showWarning(intent)
        } else {
            // The fragment manager restores the shown section; only the container is remembered.
            fragmentContainerId = R.id.content_frame
        }
    }

    /**
     * A notification tapped while this screen is open brings its extras here
     * (FLAG_ACTIVITY_SINGLE_TOP).
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showWarning(intent)
    }

    private fun showSection(itemId: Int) {
        val fragment: Fragment = when (itemId) {
            R.id.nav_account -> AccountFragment()
            R.id.nav_support -> SupportFragment()
            else -> DevicesFragment()
        }
        showContentFragment(fragment, R.id.content_frame)
    }

    /**
     * Extras from a warning push (device id, temperature and humidity with their thresholds) are
     * shown as a dialog; other extras show nothing.
     */
    private fun showWarning(intent: Intent?) {
        intent?.extras
            ?.let { NotificationHelper.getWarningNotificationMessage(this, it) }
            ?.let { showDialog(this, it) }
    }
}
