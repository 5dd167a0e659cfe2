package com.obtalor.pga.screen

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.obtalor.pga.R

/**
 * A base activity class which extends [AppCompatActivity]. This class can
 * implement common functionalities to be used by the application activities.
 */
open class PgaActivity : AppCompatActivity() {
    private var waitDialog: ProgressDialog? = null
    var fragmentContainerId: Int? = null

    /**
     * Show a safe progress dialog
     */
    fun showProgressDialog() {
        // If a dialog exists, show() returns Unit and the Elvis branch is skipped. Only the first
        // call creates and stores a dialog.
        waitDialog?.show() ?: ProgressDialog.show(this, null, getString(R.string.please_wait))
            .run { waitDialog = this }
    }

    fun dismissProgressDialog() {
        // Does nothing before the first showProgressDialog. The dialog is kept for reuse, not
        // cleared.
        waitDialog?.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button behaves like Back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * This will show the passed fragment in the given container.
     *
     * @param fragment fragment to be shown.
     */
    fun showContentFragment(fragment: Fragment, addToStack: Boolean = false) {
        // Does nothing until the three-argument overload has set fragmentContainerId.
        fragmentContainerId?.let { showContentFragment(fragment, it, addToStack) }
    }

    /**
     * Go to other activity and can pass the data.
     *
     * @param targetActivity activity to be shown next.
     * @param data data to be attached in bundle.
     */
    fun goToActivity(targetActivity: Class<*>, data: Bundle?, finishCurrent: Boolean = false) {
        val intent = Intent(this, targetActivity)
        data?.let { intent.putExtras(it) }
        startActivity(intent)
        if (finishCurrent)
            finish()
    }

    fun goToActivityForResult(targetActivity: Class<*>, requestCode: Int, data: Bundle?) {
        val intent = Intent(this, targetActivity)
        data?.let { intent.putExtras(it) }
        startActivityForResult(intent, requestCode, data)
    }

    /**
     * This will show the passed fragment in the given container.
     *
     * @param fragment fragment to be shown.
     */
    fun showContentFragment(fragment: Fragment, containerId: Int, addToStack: Boolean = false) {

        // Remembered so later calls can omit the container.
        fragmentContainerId = containerId

        supportFragmentManager.beginTransaction().apply {
            replace(containerId, fragment, fragment::class.java.simpleName)

            if (addToStack) {
                addToBackStack(fragment::class.java.simpleName)
            }

        }.commit()
    }

}
