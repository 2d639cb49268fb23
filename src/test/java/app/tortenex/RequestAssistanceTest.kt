/*
 * Drives the assistance-request flow of the task details screen for task 2, under Robolectric and
 * against an in-process task server. openStaff can first seed a request on the server with a
 * direct HTTP PUT. It then opens the details screen through TaskDetailsTest's openDetails helper
 * and opens the staff page, and openRequest opens the request form from a button on that page.
 * Every change the server reports to the user's tasks is appended to events, so assertions read
 * the staff object of the newest event. JUnit builds a fresh instance per test, so each test
 * starts its own server, which stop shuts down afterwards.
 */
package app.tortenex

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.tortenex.TaskDetailsTest.Companion.dialogView
import app.tortenex.TaskDetailsTest.Companion.openDetails
import app.tortenex.TaskDetailsTest.Companion.tap
import app.tortenex.TaskDetailsTest.Companion.v
import app.tortenex.TaskDetailsTest.Companion.waitFor
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.ralvenex.unitetaskmanager.activities.TaskDetailsActivity
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect
import java.util.Collections
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taskserver.TaskServer

/** Asking for assistance on anna's task 2, from its staff screen, against the task-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestAssistanceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = TaskServer().start()
    /**
     * Filled by the listener passed to openDetails and read by waitFor conditions on the test
     * thread; the synchronized wrapper keeps the appends and the reads from racing.
     */
    private val events = Collections.synchronizedList(ArrayList<JsonObject>())
    private lateinit var screen: TaskDetailsActivity

    @After
    fun stop() = server.stop()

    private fun fragment(tag: String): Fragment? = screen.supportFragmentManager.findFragmentByTag(tag)
    /**
     * Each !! turns a missing fragment, view or id into an immediate NullPointerException rather
     * than a later, misleading assertion.
     */
    private fun view(tag: String, id: Int): View = fragment(tag)!!.requireView().findViewById(id)!!

    /** The staff screen of task 2 as anna, with the request the server already holds, if any. */
    private fun openStaff(assistance: String? = null): View {
        // Only a non-null JSON body is sent; with null the server keeps whatever request state it
        // starts with.
        if (assistance != null) {
            val anna = server.user("anna")
            // Authenticates as the user with the session id header and the bearer token, then
            // sends the JSON body unchanged.
            val put = Request.Builder().url(server.url() + "/MobileAPI/Tasks/Assistance").header("SessionId", anna.sessionId)
                .header("Authorization", "Bearer " + anna.sessionToken)
                .put(RequestBody.create(MediaType.parse("application/json"), assistance)).build()
            // use closes the response, and any status but 200 fails the test before the screen
            // opens.
            OkHttpClient().newCall(put).execute().use { assertEquals(200, it.code()) }
        }
        // Only the task JSON of each event is kept; the event name is dropped.
        screen = openDetails(server, "anna", 2) { _, task -> events.add(task) }
        screen.v<View>(ViewIds.more_staff_icon).performClick()
        // The staff page is added as a fragment, so its view is read only once the fragment exists
        // and has one.
        waitFor { fragment("StaffFragment")?.view != null }
        return fragment("StaffFragment")!!.requireView()
    }

    /** Opens the request form from the staff screen and waits for the server's choices. */
    private fun openRequest(staff: View, buttonId: Int) {
        staff.findViewById<View>(buttonId)!!.performClick()
        // The spinner gets its adapter when the server's choices arrive, so a non-null adapter
        // marks the form as ready.
        waitFor { spinner().adapter != null }
    }

    private fun spinner() = view("RequestAssistanceFragment", ViewIds.assignment_spinner) as MaterialSpinnerReselect
    private fun count(text: String) = (view("RequestAssistanceFragment", ViewIds.select_distribution_count_edit_text) as TextView).setText(text)
    private fun send() = view("RequestAssistanceFragment", ViewIds.create_button).performClick()
    private fun lastStaff() = events.last().getAsJsonObject("staff")

    @Test
    fun requestSendsTheChosenRoleAndCountAndTheStaffScreenListsIt() {
        openRequest(openStaff(), ViewIds.request_assistance_button)
        // Calling the item listener at position 1 opens the roles-and-teams dialog without showing
        // the drop-down popup.
        spinner().onItemClickListener.onItemClick(ListView(context), View(context), 1, 0) // roles and teams
        tap(dialogView(ViewIds.roles_recycler_view) as RecyclerView, 0) // Nurse
        // Confirms the role choice before the count is typed.
        dialogView(ViewIds.submit_button).performClick()
        count("2")
        send()
        // A successful send removes the form fragment, and at least one event must exist before
        // lastStaff reads the newest.
        waitFor { fragment("RequestAssistanceFragment") == null && events.isNotEmpty() }
        assertTrue(lastStaff().get("assistanceRequested").asBoolean)
        // The expected number is one above the count typed: 2 typed gives requiredNumber 3.
        assertEquals(3, lastStaff().get("requiredNumber").asInt)
        waitFor { view("StaffFragment", ViewIds.sent_to_title_text_view).visibility == View.VISIBLE }
        assertEquals("Assistance requested, sent to", (view("StaffFragment", ViewIds.sent_to_title_text_view) as TextView).text.toString())
        assertEquals(2, (view("StaffFragment", ViewIds.staff_recipients_recycler_view) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun editChangesTheRequest() {
        // Seeds a request for team 2 with one resource, so the edit form opens preset to that
        // team.
        openRequest(openStaff("""{"taskInstanceId": 2, "requiredResourcesNumber": 1, "teamIds": [2]}"""), ViewIds.edit_request_layout)
        assertEquals("Porters", spinner().text.toString())
        count("3")
        send()
        waitFor { fragment("RequestAssistanceFragment") == null && events.isNotEmpty() }
        // Typed 3 gives 4, the same one-above rule as for a new request.
        assertEquals(4, lastStaff().get("requiredNumber").asInt)
    }

    @Test
    fun removeDeletesTheRequest() {
        // This seed names user 3 instead of a team.
        val staff = openStaff("""{"taskInstanceId": 2, "requiredResourcesNumber": 1, "userIds": [3]}""")
        staff.findViewById<View>(ViewIds.remove_request_layout)!!.performClick()
        // The request is removed only after the discard button of the confirmation dialog is
        // pressed.
        dialogView(ViewIds.discard_button).performClick()
        // The request button showing again marks that the page no longer holds a request.
        waitFor { events.isNotEmpty() && staff.findViewById<View>(ViewIds.request_assistance_button)!!.visibility == View.VISIBLE }
        assertFalse(lastStaff().get("assistanceRequested").asBoolean)
        assertEquals(View.GONE, staff.findViewById<View>(ViewIds.remove_request_layout)!!.visibility)
    }

    @Test
    fun sendingWithNothingChosenIsRefused() {
        openRequest(openStaff(), ViewIds.request_assistance_button)
        // No role or team is chosen, so the form shows an error on the distribution field, sends
        // nothing and stays open.
        count("1")
        send()
        waitFor { (view("RequestAssistanceFragment", ViewIds.select_distribution_input_layout) as TextInputLayout).error != null }
        assertTrue(events.isEmpty())
        assertTrue(fragment("RequestAssistanceFragment")!!.isVisible)
    }
}
