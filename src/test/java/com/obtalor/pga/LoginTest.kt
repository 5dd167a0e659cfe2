/*
 * Robolectric tests of login, stored credentials and the terms screens that follow a first login.
 * LoginScreen holds the steps the account tests share. It reaches the login form from the splash,
 * fills and submits it, and ticks every clause of the two-clause terms document. It also provides
 * the acceptance JSON the backend profile should hold after those steps. The LoginTest cases drive
 * these steps, or place terms fragments and adapters directly on the login activity to check their
 * paging, view rebuilding and check state. A few cases check form validation and the rule that
 * decides whether terms must be asked.
 */
package com.obtalor.pga

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obtalor.gt.adapter.TermsClauseAdapter
import com.obtalor.gt.terms.DocumentFragment
import com.obtalor.gt.terms.OnTermsListener
import com.obtalor.gt.terms.TermsFragment
import com.obtalor.gt.terms.model.TermClause
import com.obtalor.gt.terms.model.TermDocument
import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.obtalor.pga.helper.hasToAcceptConditions
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.screen.main.MainActivity
import com.obtalor.pga.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The login form and the terms screen, as the account tests use them. */
object LoginScreen {
    fun open(): Activity {
        Driver.start(SplashActivity::class.java)
        val login = Driver.next()
        // The login activity is started by the splash, and its form only counts as ready once the
        // button is shown.
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        return login
    }

    fun logIn(login: Activity, email: String, password: String) {
        login.findViewById<EditText>(R.id.username_edit_text).setText(email)
        login.findViewById<EditText>(R.id.password_edit_text).setText(password)
        // Submits without waiting; each caller polls for the outcome, whether that is an error, a
        // dialog or the next activity.
        login.findViewById<View>(R.id.login_button).performClick()
    }

    /**
     * The continue action being shown is what marks the terms screen; the safe call returns false
     * while the view is absent.
     */
    fun termsShown(activity: Activity) = activity.findViewById<View>(R.id.continue_action)?.isShown == true

    /** Ticks every clause of the terms document on [activity] and continues. */
    fun acceptTerms(activity: Activity) {
        Driver.waitFor("the terms") { termsShown(activity) }
        val clauses = activity.findViewById<RecyclerView>(R.id.clause_recycler_view)
        // Requires exactly two laid-out clause rows, the number in the served document, so a
        // document with another count makes this wait time out.
        Driver.waitFor("the clauses") { clauses.childCount == 2 }
        // A click toggles a box, so each box must start unticked for this to accept every clause.
        for (i in 0 until clauses.childCount) clauses.getChildAt(i).findViewById<CheckBox>(R.id.acceptation_check_box).performClick()
        activity.findViewById<View>(R.id.continue_action).performClick()
    }

    /** The terms acceptance a profile holds once [acceptTerms] ticked every clause of gdpr_en.json. */
    val allClausesAccepted = JsonParser.parseString("""{"clauses":[
        {"docId":"privacy_policy","clauseId":"privacy_policy_accepted","accepted":true},
        {"docId":"privacy_policy","clauseId":"marketing_accepted","accepted":true}],"version":1}""")

    /**
     * Turns a profile string from the backend into an object, so that its termsAcceptance field
     * can be compared structurally.
     */
    fun profile(json: String?): JsonObject = JsonParser.parseString(json).asJsonObject
}

class LoginTest : AppTest() {

    @Test
    fun loginAcceptsTheTermsAndOpensTheDeviceList() {
        val login = LoginScreen.open()
        LoginScreen.logIn(login, "user@example.com", "Kitchen2024!")
        LoginScreen.acceptTerms(login)

        val main = Driver.next()
        // Accepting the terms is what leads from login to the main screen.
        assertTrue(main is MainActivity)
        Driver.waitFor("the device list") { Driver.texts(main).contains("Kitchen hood") }

        // The acceptance reached the backend's profile and the credentials were stored, so the next
        // start from the splash goes straight to the main screen.
        assertEquals(LoginScreen.allClausesAccepted, LoginScreen.profile(backend.profile("user@example.com"))["termsAcceptance"])
        // This second start works only because both the acceptance and the credentials were stored
        // by the first login.
        Driver.start(SplashActivity::class.java)
        assertTrue(Driver.next() is MainActivity)
    }

    /** Two documents of one required clause each. */
    private val documents = listOf("First", "Second").map {
        // Each document gets one required clause whose id is its name plus -ok, e.g. First-ok.
        TermDocument(it, it, "<p>$it</p>", "Accept the $it", listOf(TermClause("$it-ok", true, "I accept the $it")), null)
    }

    /** Ticks the clauses of the terms pager's current page, and continues. */
    private fun acceptShownPage(activity: Activity) {
        var page: View? = null
        Driver.waitFor("a terms page") {
            val pager = activity.findViewById<ViewPager>(R.id.non_swipeable_view_pager)
            // The pager keeps neighbouring pages as children, so the current one is the shown
            // child whose left edge equals currentItem times the pager width, e.g. item 1 on a
            // 1080-wide pager sits at left 1080.
            page = pager?.let { p -> (0 until p.childCount).map { p.getChildAt(it) }.firstOrNull { it.left == p.currentItem * p.width && it.isShown } }
            page != null
        }
        val clauses = page!!.findViewById<RecyclerView>(R.id.clause_recycler_view)
        for (i in 0 until clauses.childCount) clauses.getChildAt(i).findViewById<CheckBox>(R.id.acceptation_check_box).performClick()
        // Uses the continue action inside that page rather than a window-wide lookup, which could
        // hit another page's button.
        page!!.findViewById<View>(R.id.continue_action).performClick()
    }

    @Test
    fun termsShownAgainStartOverFromTheFirstDocument() {
        val login = LoginScreen.open() as LoginActivity
        val titles = mutableListOf<String>()
        var accepted: List<TermsAcceptanceClause>? = null
        login.switchFragment(TermsFragment().apply {
            setDocumentList(documents, object : OnTermsListener {
                override fun onDocumentChange(documentName: String) { titles += documentName }
                override fun onAllRequiredTermsAccepted(acceptedClauses: List<TermsAcceptanceClause>) { accepted = acceptedClauses }
            })
        }, null)
        acceptShownPage(login)
        // onDocumentChange fires after each page change, so Second being last shows that the first
        // page was accepted.
        Driver.waitFor("the second document") { titles.last() == "Second" }
        // Another screen over the terms, and back: their view is built again.
        login.switchFragment(Fragment(), null)
        Driver.run(100)
        login.supportFragmentManager.popBackStack()
        acceptShownPage(login)
        acceptShownPage(login)
        Driver.waitFor("the acceptance") { accepted != null }
        // The titles record both passes, the second one starting again from First.
        assertEquals(listOf("First", "Second", "First", "Second"), titles)
        // The final acceptance holds one accepted clause per document, with nothing repeated from
        // the first pass.
        assertEquals(documents.map { TermsAcceptanceClause(it.id, it.clauses[0].id, true) }, accepted)
    }

    @Test
    fun aTermsPageShowsItsStateOnRebuiltAndRecycledViews() {
        val login = LoginScreen.open() as LoginActivity
        var continued = 0
        val page = DocumentFragment.newInstance(documents[0]) { continued++ }
        login.switchFragment(page, null)
        Driver.waitFor("the page") { page.view?.isShown == true }
        // Its view is taken down and built again, as a pager does with a page it leaves and comes back to.
        login.supportFragmentManager.beginTransaction().detach(page).commitNow()
        // Detaching and attaching in turn, each committed at once, destroys and recreates the
        // page's view, so the views below must be looked up again with requireView.
        login.supportFragmentManager.beginTransaction().attach(page).commitNow()
        val clauses = page.requireView().findViewById<RecyclerView>(R.id.clause_recycler_view)
        Driver.waitFor("the clause") { clauses.childCount == 1 }
        clauses.getChildAt(0).findViewById<CheckBox>(R.id.acceptation_check_box).performClick()
        val continueAction = page.requireView().findViewById<View>(R.id.continue_action)
        // Ticking the single required clause enables continue, and one click calls the callback
        // exactly once.
        assertTrue(continueAction.isEnabled)
        continueAction.performClick()
        assertEquals(1, continued)

        // A row's views, recycled for another clause and back, show each clause's own check mark.
        val adapter = TermsClauseAdapter(documents.flatMap { it.clauses }) { _, _ -> }
        // The holder is created with the recycler as parent and rebound to another clause and
        // back, so the adapter must keep check state per clause rather than in the reused
        // CheckBox.
        val row = adapter.onCreateViewHolder(clauses, 0)
        adapter.onBindViewHolder(row, 0)
        row.checkBox.performClick()
        adapter.onBindViewHolder(row, 1)
        assertFalse(row.checkBox.isChecked)
        adapter.onBindViewHolder(row, 0)
        assertTrue(row.checkBox.isChecked)
    }

    @Test
    fun loginFormRefusesEmptyFieldsAndWrongPassword() {
        val login = LoginScreen.open()
        val mandatory = login.getString(R.string.error_mandatory_field)
        // A blank username (a single space) counts as empty, just like the empty password below.
        LoginScreen.logIn(login, " ", "Kitchen2024!")
        assertEquals(mandatory, login.findViewById<EditText>(R.id.username_edit_text).error)
        LoginScreen.logIn(login, "user@example.com", "")
        assertEquals(mandatory, login.findViewById<EditText>(R.id.password_edit_text).error)
        Driver.run(500)
        // With no dialog after 500 ms, no login request was started for the invalid fields.
        assertNull("no call, no wait dialog", ShadowDialog.getLatestDialog())

        LoginScreen.logIn(login, "user@example.com", "not-the-password")
        // A wrong password does reach the backend, and its refusal shows as a dialog message
        // instead of a field error.
        assertEquals(login.getString(R.string.error_wrong_credentials), Driver.dialogText())
    }

    @Test
    fun storedCredentialsLogInAtTheStart() {
        assertTrue(Driver.signIn() is MainActivity)
    }

    @Test
    fun refusedStoredCredentialsOpenTheLoginForm() {
        // Stored credentials the backend refuses lead to the login form rather than the main
        // screen.
        val login = Driver.signIn("user@example.com", "changed-elsewhere")
        assertTrue(login is LoginActivity)
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        // The form is prefilled with the stored email.
        assertEquals("user@example.com", login.findViewById<EditText>(R.id.username_edit_text).text.toString())
    }

    @Test
    fun theTermsAreAskedUntilEveryRequiredClauseIsAccepted() {
        val documents = listOf(TermDocument("terms", "Terms", "", "Accept", listOf(TermClause("a", true, "A"), TermClause("b", true, "B")), null))
        // Terms must be asked while any required clause lacks an acceptance: here b is missing.
        assertTrue(documents.hasToAcceptConditions(listOf(TermsAcceptanceClause("terms", "a", true))))
        // Once both required clauses are accepted, nothing is left to ask.
        assertFalse(documents.hasToAcceptConditions(listOf(TermsAcceptanceClause("terms", "a", true), TermsAcceptanceClause("terms", "b", true))))
    }
}
