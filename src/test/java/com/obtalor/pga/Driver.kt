package com.obtalor.pga

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obtalor.pga.model.Credentials
import com.obtalor.pga.screen.splash.SplashActivity
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.store.SerializerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as Android and a user would: starts the activities the app asks for, and lets the
 * main looper and the app's background work run in real time.
 */
object Driver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private val controllers = java.util.WeakHashMap<Activity, ActivityController<out Activity>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()

    /** The back key on [top]: it closes, and [under], the screen that started it, comes back. */
    @Suppress("DEPRECATION")
    fun back(top: Activity, under: Activity) {
        top.onBackPressed()
        controllers.getValue(under).pause().stop()
        controllers.getValue(top).pause()
        controllers.getValue(under).restart().resume()
        controllers.remove(top)!!.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A configuration change such as a rotation: [activity] is destroyed and made anew from its saved state. */
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.remove(activity)!!.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return (controller.get() as T).also { controllers[it] = controller }
    }

    /** Runs the main looper until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(25)
        }
    }

    /** Lets the app run for [ms] milliseconds. */
    fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitFor("time to pass", ms + 5_000) { System.currentTimeMillis() >= end }
    }

    /** Waits for the app to start an activity, and starts it. */
    fun next(timeoutMs: Long = 15_000): Activity {
        var intent: Intent? = null
        waitFor("an activity to start", timeoutMs) {
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    /** Opens a link as Android would: starts the activity whose manifest filter takes the VIEW intent. */
    fun openLink(url: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0) ?: throw AssertionError("no activity takes $url")
        intent.setClassName(app, target.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(target.activityInfo.name) as Class<Activity>, intent)
    }

    /** The intent of the next activity the app asked to start, if any. */
    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Signs in as a returning user would: the credentials are stored as a past login stored them, and
     * the app starts from the splash, which logs in and opens the main screen.
     */
    fun signIn(email: String = "user@example.com", password: String = "Kitchen2024!"): Activity {
        var stored = false
        SerializerService(app).serializeCredentials(Credentials(email, password), object : SimpleServiceListener {
            override fun onSuccess() { stored = true }
            override fun onError(error: String?, code: Int?) = throw AssertionError(error)
        })
        waitFor("the credentials to be stored") { stored }
        start(SplashActivity::class.java)
        return next()
    }

    /** The texts the screen shows, in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is android.widget.EditText && view.text.isNullOrBlank()) return listOfNotNull(view.hint?.let { "[$it]" })
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The message of the dialog on top, once one shows. */
    fun dialogText(timeoutMs: Long = 15_000): String {
        var dialog: Dialog? = null
        waitFor("a dialog", timeoutMs) {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it is androidx.appcompat.app.AlertDialog }
            dialog != null
        }
        return dialog!!.findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** Presses the dialog's button ([which] as in DialogInterface.BUTTON_*). */
    fun pressDialog(which: Int) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
