/*
 * Shows a task's staff assignment screen: who has accepted, who the request was sent to, and
 * buttons to create, edit or remove an assistance request, each shown or hidden from the task's
 * access info. Task and staff come in as serialized arguments, which onCreateView reads before the
 * first render. After that, the screen refreshes by fetching the task again through the tasks API.
 * A refresh is started by a removal callback, a matching notification from RefreshTasksObservable,
 * or the "edit_assistance" fragment result. The fetched task replaces both fields, and displayData
 * redraws every section, while onDestroy unregisters the observer and cancels pending calls.
 */
package app.tortenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import api.AssistanceApiCalls
import api.TasksApiCalls
import app.adapters.StaffAdapter
import app.listeners.AssistanceApiCallsInterface
import app.listeners.AssistanceListener
import app.listeners.DialogCallback
import app.databinding.StaffFragmentBinding
import app.logging.Logger
import app.observers.RefreshTasksObservable
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.TaskListSorter
import app.ui.Utils
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils
import com.ralvenex.unitetaskmanager.models.Staff
import com.ralvenex.unitetaskmanager.models.Task
import com.ralvenex.unitetaskmanager.models.assistance.AssistanceInfo
import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload
import java.util.Observable
import java.util.Observer

/**
 * Both presenters receive this instance, so their request lifecycle (pre-request, loaded, failed,
 * cancelled) arrives through the callback methods below.
 */
class StaffFragment : Fragment(), AssistanceApiCallsInterface, AssistanceListener,
    Observer {

    private val TAG = "StaffFragment"
    private var staff: Staff? = null
    lateinit var binding: StaffFragmentBinding
    private var task: Task? = null
    private var assistancePresenter: AssistanceApiCalls? = null
    private var removePresenter: TasksApiCalls? = null
    /**
     * Set true in onPreRequest and cleared in onTaskLoaded or onLoadingFailed; while it is true
     * reloadTask does nothing, so a notification arriving mid-request is dropped, not queued.
     */
    private var requestInProgress: Boolean = false

    private fun addClickListeners() {
        Logger.debug(TAG, "addClickListeners: ")
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.requestAssistanceButton.setOnClickListener { openRequestAssistanceFragment(false) }
        binding.editRequestLayout.setOnClickListener { openRequestAssistanceFragment(true) }
        binding.removeRequestLayout.setOnClickListener {
            Utils.showRemoveRequestAssistanceDialog(
                context,
                object : DialogCallback {
                    override fun cancel() {
                    }

                    // The removal runs from dismiss, while cancel does nothing; with no task
                    // loaded no call is made, and the id is narrowed with toInt.
                    override fun dismiss() {
                        task?.let {
                            assistancePresenter?.removeAssistance(
                                it.id.toInt(),
                                this@StaffFragment
                            )
                        }
                    }
                })

        }
    }


    private fun displayData() {
        Logger.debug(TAG, "displayData: ")
        // The "== true" checks treat a null permission as denied; the shared actions row appears
        // if either edit or remove is allowed.
        task?.accessInfo?.let { accessInfo ->
            binding.editRequestLayout.visibility =
                if (accessInfo.canEditAssistanceRequest() == true) View.VISIBLE else View.GONE
            binding.removeRequestLayout.visibility =
                if (accessInfo.canRemoveAssistanceRequest() == true) View.VISIBLE else View.GONE
            binding.requestAssistanceButton.visibility =
                if (accessInfo.canCreateAssistanceRequest() == true) View.VISIBLE else View.GONE
            binding.assistanceRequestActionsLayout.visibility =
                if (accessInfo.canEditAssistanceRequest() == true || accessInfo.canRemoveAssistanceRequest() == true) View.VISIBLE else View.GONE
        }

        TaskListSorter.helper.showButtonForState(
            binding.taskAssignedStatusLayout,
            getString(
                StringResources.x_accepted_y_requested,
                task?.staff?.assignedNumber,
                task?.staff?.requiredNumber
            ),
            task?.staff?.staffAssignmentsStatus
        )

        // "!= false" means a null task or null result still shows the content; only an explicit
        // false hides it and both lists inside.
        if (task?.hasAssignFlowEnabled() != false) {
            binding.contentLayout.visibility = View.VISIBLE
            if (!staff?.assigned.isNullOrEmpty()) {
                binding.emptySectionText.visibility = View.GONE
                binding.staffUsersRecycler.visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.staffUsersRecycler.layoutManager = layoutManager
                // Only the assigned list is passed here, with no second list.
                binding.staffUsersRecycler.adapter =
                    StaffAdapter(requireContext(), staff?.assigned, null, 1)
            } else {
                binding.emptySectionText.visibility = View.VISIBLE
                binding.staffUsersRecycler.visibility = View.GONE
            }
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.emptySectionText.visibility = View.GONE
            binding.staffUsersRecycler.visibility = View.GONE
        }

        // Recipients are hidden whenever the assignment status is 2, even if the list is
        // non-empty; otherwise the title depends on whether assistance was requested.
        if (!staff?.recipients.isNullOrEmpty()
            && task?.staff?.staffAssignmentsStatus != 2
        ) {
            binding.sentToTitleText.visibility = View.VISIBLE
            binding.sentToTitleText.text =
                if (task?.staff?.assistanceRequested == true) getString(StringResources.assistance_requested_sent_to)
                else getString(StringResources.sent_to)
            binding.staffRecipientsRecycler.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.staffRecipientsRecycler.layoutManager = layoutManager
            binding.staffRecipientsRecycler.adapter =
                StaffAdapter(requireContext(), staff?.rejected, staff?.recipients, 2)
        } else {
            binding.sentToTitleText.visibility = View.GONE
            binding.staffRecipientsRecycler.visibility = View.GONE
        }
    }

    /**
     * Requires a loaded task, since task!! throws on null; the lambda handed to getTask closes
     * this fragment when the API layer invokes it.
     */
    private fun reloadTask() {
        if (!requestInProgress) {
            removePresenter?.getTask(task!!.id.toInt()) {
                FragmentUtils.closeCurrentFragment(requireActivity())
            }
        }
    }

    /**
     * The edit flag picks between creating and editing; taskInstanceId is left out when no task is
     * loaded.
     */
    private fun openRequestAssistanceFragment(editAssistance: Boolean) {
        Logger.debug(TAG, "openRequestAssistanceFragment: ")
        val fragment = RequestAssistanceFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean("edit_assistance", editAssistance)
                task?.let {
                    putInt("taskInstanceId", it.id.toInt())
                }
            }
        }
        // Added to the back stack, so popping returns here and onCreateView runs again on this
        // same instance.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        FragmentUtils.prepareTransaction(transaction)
        transaction.replace(
            ViewIds.fragments_container, fragment, "RequestAssistanceFragment"
        ).addToBackStack("RequestAssistanceFragment").commit()
    }

    /**
     * The casts throw if an argument holds another type.
     */
    private fun retrieveExtras() {
        Logger.debug(TAG, "retrieveExtras: ")
        arguments?.let {
            if (it.containsKey("task_staff_list")) {
                staff = it.getSerializable("task_staff_list") as Staff
            }
            if (it.containsKey("task_object")) {
                task = it.getSerializable("task_object") as Task
            }
            // Clearing the arguments means a later onCreateView on this instance (such as after
            // returning from the back stack) keeps the last loaded task and staff, not the
            // original extras.
            arguments?.clear()
        }
    }


    /**
     * API callback methods
     */
    override fun onPreRequest() {
        Logger.debug(TAG, "onPreRequest: ")
        requestInProgress = true
        binding.progressBarLayout.visibility = View.VISIBLE
    }

    override fun onLoadingFailed() {
        Logger.debug(TAG, "requestFailure: ")
        requestInProgress = false
        binding.progressBarLayout.visibility = View.GONE
    }

    override fun onTasksLoaded(tasks: MutableList<Task>?) {
        Logger.debug(TAG, "requestDone: tasks")
    }

    /**
     * The fetched task supplies both fields, so staff is always taken from the fresh task.
     */
    override fun onTaskLoaded(task: Task?) {
        Logger.debug(TAG, "requestDone: ")
        requestInProgress = false
        this.task = task
        this.staff = task?.staff
        displayData()
        binding.progressBarLayout.visibility = View.GONE
    }

    /**
     * Reached after an assistance removal; reloads the task so the screen reflects it.
     */
    override fun onRequestCancelled() {
        Logger.debug(TAG, "requestRemoveAssistanceDone: ")
        reloadTask()
    }

    /**
     * Observer interface methods
     */
    override fun update(observable: Observable?, data: Any?) {
        Logger.debug(TAG, "update: ")
        // Throws if data is a non-null object of another type.
        val notificationPayload: NotificationPayload? = data as NotificationPayload?
        if (task?.id == notificationPayload?.taskInfo?.id
            && notificationPayload?.isNotificationForTaskDeactivated == false
        ) {
            // Reloads only for this task's id and only when the deactivation flag is explicitly
            // false; a null payload never matches.
            reloadTask()
        }
    }


    /**
     * Fragment events
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug(TAG, "onCreateView: ")
        binding = StaffFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        retrieveExtras()
        addClickListeners()
        // The first render uses the argument data only; the presenters used by reloads are created
        // just below.
        displayData()
        // Registration repeats on each view creation, but java.util.Observable ignores an observer
        // that is already registered.
        RefreshTasksObservable.getInstance().addObserver(this)
        assistancePresenter = AssistanceApiCalls(this, activity)
        removePresenter = TasksApiCalls(this, activity)
        parentFragmentManager.setFragmentResultListener(
            "edit_assistance",
            viewLifecycleOwner
        ) { _, _ -> reloadTask() }
        return view
    }

    /**
     * Required by the callback interface; progress is hidden in onTaskLoaded and onLoadingFailed
     * instead.
     */
    override fun hideProgress() {

    }

    override fun onAssistanceInfoLoaded(assistanceInfo: AssistanceInfo) {

    }

    override fun onDestroy() {
        Logger.debug(TAG, "onDestroy: ")
        super.onDestroy()
        // Unregistering here stops notifications from reaching a destroyed fragment; then both
        // presenters cancel any outstanding calls.
        RefreshTasksObservable.getInstance().deleteObserver(this)
        assistancePresenter?.cancel()
        removePresenter?.cancelAll()
    }
}
