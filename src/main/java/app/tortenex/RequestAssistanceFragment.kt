/*
 * Runs the form for requesting assistance on a task instance, or for editing an existing request
 * when the "edit_assistance" argument is true. When Utils.isVersionAtLeast29 returns true,
 * onViewCreated reads the arguments and posts a delayed fetch. onAssistanceInfoLoaded then tags
 * roles and teams, sets up the distribution count field and builds the assignment spinner with its
 * selector dialogs. After that it restores any stored selection. Users and a role or team exclude
 * each other: choosing one clears the other. Create validates the form and sends the request
 * through the presenter. onRequestDone posts an "edit_assistance" fragment result and pops the
 * back stack, while onRequestFailure re-enables Create.
 */
package app.tortenex

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import api.AssistanceApiCalls
import app.adapters.MaterialSpinnerAdapter
import app.databinding.RequestAssistanceBinding
import app.dialog.SelectAssignmentsDialog
import app.dialog.SelectUsersDialog
import app.listeners.ActionListener
import app.listeners.AssistanceApiCallsInterface
import app.logging.Logger
import app.resources.LayoutIds
import app.resources.StringResources
import app.ui.Utils
import com.ralvenex.unitetaskmanager.models.AssistanceRequestBody
import com.ralvenex.unitetaskmanager.models.assistance.AssistanceInfo
import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole
import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser

class RequestAssistanceFragment : Fragment(), AssistanceApiCallsInterface, ActionListener {

    companion object {
        private const val TAG = "RequestAssistanceFragment"
        /**
         * Upper bound for the distribution count. It is flagged while typing and enforced in
         * checkMandatoryFields on submit.
         */
        private const val ASSIGNEES_LIMIT = 50

        /**
         * Spinner positions of each entry, where -1 means the entry is absent. As companion vars
         * they are shared by every instance of this class, and initializeAssignmentSpinner resets
         * them on each build.
         */
        private var coordinatorIndex = 0
        private var rolesTeamsIndex = -1
        private var usersIndex = -1

    }

    private var presenter: AssistanceApiCalls? = null
    lateinit var binding: RequestAssistanceBinding
    private var assistanceInfo: AssistanceInfo? = null
    private var roleSelector: SelectAssignmentsDialog? = null
    private var userSelector: SelectUsersDialog? = null
    private var selectedUsers: MutableList<AvailableUser>? = null
    private var selectedRole: AvailableRole? = null
    private var taskInstanceId: Int? = null
    private var editMode = false
    /**
     * Used by setSubmitEnabled. The first call turns Create off, so a selection restored in edit
     * mode does not count as a change, and each later call turns it on.
     */
    private var firstSelectionPending = true
    private var usersEnabled = false
    private var rolesEnabled = false
    private var teamsEnabled = false
    private var minimumAssignees = 0
    /**
     * The no-argument Handler posts to the Looper of the thread that constructs the fragment.
     */
    private val fetchHandler = Handler()
    /**
     * Reads the taskInstanceId field when it runs, so it sees the value set by retrieveExtras
     * before the post.
     */
    private val fetchRunnable = Runnable { fetchTaskType(taskInstanceId) }

    override fun onCreateView(layoutInflater: LayoutInflater,
                              parent: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        Logger.debug(TAG, "onCreateView: ")
        binding = RequestAssistanceBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read and the fetch is posted only here, so if this check fails no
        // assistance info is requested and the form stays unpopulated.
        if (Utils.isVersionAtLeast29(context)) {
            retrieveExtras()
        }
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a fetch that is still waiting on its 500 ms delay, so it cannot run against a
        // destroyed view, and cancels any request already sent.
        fetchHandler.removeCallbacks(fetchRunnable)
        presenter?.cancel()
    }

    override fun onAction() {
        closeFragment()
    }

    /**
     * Order matters here: kinds must be set before the selector dialogs are built, and
     * initializeAssignments must create those dialogs before setSelectedAssignments calls into
     * them.
     */
    override fun onAssistanceInfoLoaded(info: AssistanceInfo?) {
        Logger.debug(TAG, "requestAssistanceInfoDone: ")
        binding.progressBarLayout.setVisibility(View.GONE)
        assistanceInfo = info

        // kind 1 marks a role, kind 2 a team
        info?.roles?.availableRoles?.forEach {
            it?.kind = 1
        }

        info?.teams?.availableTeams?.forEach {
            it?.kind = 2
        }

        initializeRequiredTaskResources()
        initializeAssignments()
        setSelectedAssignments()
    }

    override fun onRequestCancelled() {
    }

    override fun hideProgress() {
       binding.progressBarLayout.visibility = View.GONE
    }

    private fun closeFragment() {
        Logger.debug(TAG, "closeFragment: ")
        Utils.hideSoftKeyboard(activity)
        parentFragmentManager.popBackStack()
    }

    private fun initListeners() {
        Logger.debug(TAG, "initListeners: ")
        binding.toolbar.setNavigationOnClickListener { closeFragment() }
        // A position is matched against the stored indexes. Absent entries hold -1, so they never
        // match. Choosing the coordinator clears users and role, which leaves all three id lists
        // empty in the request.
        binding.assignmentSpinner.setOnItemClickListener { _, _, position, _ ->
            if (position == rolesTeamsIndex) {
                roleSelector?.show()
            }
            if (position == usersIndex) {
                userSelector?.show()
            }
            if (position == coordinatorIndex) {
                selectedUsers?.clear()
                selectedRole = null
                binding.createButton.isEnabled = true
            }
            binding.assignmentSpinner.setSelection(position)
            binding.assignmentSpinner.clearFocus()
        }

        binding.createButton.setOnClickListener {
            // Create is disabled to block a second submit while the request runs. It is re-enabled
            // below when validation fails, or by onRequestFailure.
            binding.createButton.isEnabled = false
            // The count is parsed again here with toIntOrNull, so blank or non-numeric text is
            // sent as null. That can only happen when the count field is not validated.
            if (checkMandatoryFields()) {
                val requestedAssistanceInfo =
                    buildAssistanceRequestBody(
                        binding.selectDistributionCountEditText.text.toString()
                            .toIntOrNull(),
                        getTeamIds(),
                        getRoleIds(),
                        getUserIds())
                presenter?.createAssistance(this@RequestAssistanceFragment, requestedAssistanceInfo)
                return@setOnClickListener
            }
            binding.createButton.isEnabled = true
        }

        // Closes only on ACTION_UP and consumes that event. Every other touch event returns false,
        // so the view handles it normally.
        binding.cancelButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                closeFragment()
                return@setOnTouchListener true
            }
            false
        }
    }

    /**
     * Restores a stored assignment. Users are applied first, then the role, then the team, and
     * each later step overwrites selectedRole and the spinner text. For example, with a stored
     * role and a stored team, the team wins. With nothing stored, only edit mode shows the
     * coordinator text and selects that entry.
     */
    private fun setSelectedAssignments() {
        Logger.debug(TAG, "setSelectedAssignments: ")
        if (assistanceInfo?.users?.hasSelectedUsers() != true &&
            assistanceInfo?.roles?.hasSelectedRole() != true &&
            assistanceInfo?.teams?.hasSelectedTeam() != true)
        {
            if (editMode) {
                binding.assignmentSpinner.setCustomText(getString(StringResources.let_coordinator_send_it_out))
                binding.assignmentSpinner.setSelection(coordinatorIndex)
                binding.assignmentSpinner.clearFocus()
                setSubmitEnabled()
            }
            return
        }
        assistanceInfo?.users?.let { users ->
            if (users.hasSelectedUsers() && users.canSendToUsers) {
                userSelector?.selectUsers(assistanceInfo?.users?.selectedIds)
                selectedUsers?.clear()
                userSelector?.let { selector -> selectedUsers?.addAll(selector.getSelectedUsers()) }
                displaySelectedUsers()
            }
        }
        assistanceInfo?.roles?.let { roles ->
            if (roles.hasSelectedRole() && roles.canSendToRoles) {
                // Only the first stored id is used. The 1 and 2 passed to select match the
                // kinds set in onAssistanceInfoLoaded.
                roles.selectedIds?.let { selectedIds ->
                    selectedIds.firstOrNull()?.let { roleId ->
                        roleSelector?.select(roleId, 1)
                        selectedRole = roleSelector?.getSelectedRole()
                        binding.assignmentSpinner.setCustomText(selectedRole?.name)
                        if (editMode) {
                            setSubmitEnabled()
                        }
                    }
                }
            }
        }
        assistanceInfo?.teams?.let { teams ->
            if (teams.hasSelectedTeam() && teams.canSendToTeams) {
                teams.selectedIds?.let { selectedIds ->
                    selectedIds.firstOrNull()?.let { teamId ->
                        roleSelector?.select(teamId, 2)
                        selectedRole = roleSelector?.getSelectedRole()
                        binding.assignmentSpinner.setCustomText(selectedRole?.name)
                        if (editMode) {
                            setSubmitEnabled()
                        }
                    }
                }
            }
        }
    }

    /**
     * The assignment error is raised when some target kind is enabled, no ids are chosen and the
     * spinner's list selection is not the coordinator. When multiple resources are enabled, the
     * count result replaces the assignment result, except in the else branch, which passes it
     * through.
     */
    private fun checkMandatoryFields(): Boolean {
        Logger.debug(TAG, "checkMandatoryFields: ")
        var subjectFieldOk = true
        if (((usersEnabled || rolesEnabled || teamsEnabled) &&
              (getUserIds().isEmpty() &&
              getTeamIds().isEmpty() &&
              getRoleIds().isEmpty())) &&
              binding.assignmentSpinner.getListSelection() != coordinatorIndex
        ) {
            binding.selectDistributionInputLayout.requestFocus()
            binding.selectDistributionInputLayout.isErrorEnabled = true
            binding.selectDistributionInputLayout.error = getString(StringResources.subject_error_message)
            subjectFieldOk = false
        }
        if (assistanceInfo?.hasMultipleResourcesEnabled() == true) {
            val distributionCount = if (binding.selectDistributionCountEditText.getText() != null) {
                binding.selectDistributionCountEditText
                    .text.toString()
                    .trim()
            } else {
                ""
            }

            return when {
                //Check if the distributionCount field is not set and the minimum assignees requirement is not satisfied
                TextUtils.isEmpty(distributionCount) || (distributionCount.toIntOrNull() ?: Int.MAX_VALUE) < minimumAssignees -> {
                    binding.selectDistributionCountInputLayout.requestFocus()
                    binding.selectDistributionCountInputLayout.isErrorEnabled = true
                    binding.selectDistributionCountInputLayout.error = getString(StringResources.subject_error_message)
                    false
                }

                //Check if the distributionCount exceeds the maximum allowed assignees
                (distributionCount.toIntOrNull() ?: Int.MAX_VALUE) > ASSIGNEES_LIMIT -> {
                    binding.selectDistributionCountInputLayout.requestFocus()
                    binding.selectDistributionCountInputLayout.isErrorEnabled = true
                    binding.selectDistributionCountInputLayout.error= getString(
                        StringResources.maximum_number_of_assignees_with_text, ASSIGNEES_LIMIT)
                    false
                }
                else -> subjectFieldOk
            }
        }
        return subjectFieldOk
    }

    private fun initializeAssignments() {
        Logger.debug(TAG, "initializeAssignments: ")
        binding.distributionHeader.visibility = View.VISIBLE
        binding.selectDistributionCountInputLayout.visibility = View.VISIBLE
        binding.selectDistributionInputLayout.visibility = View.VISIBLE
        initializeAssignmentSpinner()
    }

    /**
     * Example: users and teams are allowed but roles are not. The entries become select users at
     * 0, select teams at 1 and coordinator at 2. With no kinds allowed, the coordinator sits at 0.
     * Roles and teams together share one combined entry, and the coordinator is always last.
     */
    private fun initializeAssignmentSpinner() {
        Logger.debug(TAG, "initializeAssignmentSpinner: ")
        usersIndex = -1
        rolesTeamsIndex = -1
        coordinatorIndex = 0
        val assignments = ArrayList<String>()
        if (assistanceInfo?.users?.canSendToUsers == true) {
            assignments.add(getString(StringResources.select_users))
            usersIndex = 0
            coordinatorIndex = 1
            initializeSelectUsers()
            usersEnabled = true
        }
        if (assistanceInfo?.roles?.canSendToRoles == true &&
            assistanceInfo?.teams?.canSendToTeams == true
        ) {
            assignments.add(getString(StringResources.select_teams_roles))
            rolesTeamsIndex = usersIndex + 1
            coordinatorIndex += 1
            initializeSelectTeamsRoles()
            rolesEnabled = true
            teamsEnabled = true
        } else if (assistanceInfo?.roles?.canSendToRoles == true) {
            assignments.add(getString(StringResources.select_roles))
            rolesTeamsIndex = usersIndex + 1
            coordinatorIndex += 1
            initializeSelectTeamsRoles()
            rolesEnabled = true
        } else if (assistanceInfo?.teams?.canSendToTeams == true) {
            assignments.add(getString(StringResources.select_teams))
            rolesTeamsIndex = usersIndex + 1
            coordinatorIndex += 1
            initializeSelectTeamsRoles()
            teamsEnabled = true
        }
        assignments.add(getString(StringResources.let_coordinator_send_it_out))
        binding.selectDistributionInputLayout.isEndIconCheckable = true
        val adapter = MaterialSpinnerAdapter(
            requireContext(),
            LayoutIds.material_spinner_selector,
            assignments.toTypedArray(),
            -1
        )
        adapter.setDisableFiltering(true)
        binding.assignmentSpinner.setAdapter(adapter)
    }

    /**
     * The selector gets a copy of the available users. Its callback replaces the contents of
     * selectedUsers with the chosen users and refreshes the spinner text.
     */
    private fun initializeSelectUsers() {
        Logger.debug(TAG, "initializeSelectUsers: ")
        assistanceInfo?.let {
            if (it.users?.canSendToUsers == true) {
                val availableUsers = ArrayList(it.users?.availableUsers ?: emptyList())
                selectedUsers = ArrayList()
                userSelector = SelectUsersDialog(
                    requireActivity(), binding.assignmentSpinner, availableUsers) { selectedAvailableUsers ->
                    selectedUsers?.clear()
                    selectedUsers?.addAll(selectedAvailableUsers)
                    displaySelectedUsers()
                }
            }
        }
    }

    /**
     * A null pick is ignored. A role or team pick clears any chosen users, re-enables Create and
     * removes the assignment error. The picked item's kind, 1 or 2, later sorts its id into
     * getRoleIds or getTeamIds.
     */
    private fun initializeSelectTeamsRoles() {
        Logger.debug(TAG, "initializeSelectTeamsRoles: ")
        roleSelector = SelectAssignmentsDialog(
            activity,
            binding.assignmentSpinner,
            assistanceInfo?.roles?.availableRoles,
            assistanceInfo?.teams?.availableTeams
        ) { item ->
            if (item != null) {
                binding.createButton.isEnabled = true
                if (selectedUsers != null && userSelector != null) {
                    selectedUsers?.clear()
                    userSelector?.clearSelection()
                }
                selectedRole = item
                binding.assignmentSpinner.setCustomText(item.getName())
                binding.selectDistributionInputLayout.isErrorEnabled = false
            }
        }
    }

    private fun retrieveExtras() {
        Logger.debug(TAG, "retrieveExtras: ")
        if (arguments != null) {
            binding.progressBarLayout.setVisibility(View.VISIBLE)
            // Bundle.getBoolean returns false when the key is missing, so a missing
            // "edit_assistance" key means create mode.
            editMode = requireArguments().getBoolean("edit_assistance")
            if (editMode) {
                binding.toolbar.title = requireContext().getString(StringResources.edit_request)
                binding.createButton.text = requireContext().getString(StringResources.save_changes)
            }
            // Precondition: the arguments must hold an Int under "taskInstanceId", because the
            // cast throws for a missing or differently typed value.
            taskInstanceId = requireArguments().getSerializable("taskInstanceId") as Int
            // The fetch waits 500 ms. onDestroyView removes it if the view is destroyed first.
            fetchHandler.postDelayed(fetchRunnable, 500)
        }
    }

    private fun initializeRequiredTaskResources() {
        Logger.debug(TAG, "initializeRequiredTaskResources: ")
        // A null assistanceInfo compares unequal to false, so it falls through: the field is shown
        // and minimumAssignees becomes 0.
        if (assistanceInfo?.hasMultipleResourcesEnabled() == false) {
            binding.selectDistributionCountInputLayout.visibility = View.GONE
            return
        }
        binding.selectDistributionCountInputLayout.visibility = View.VISIBLE
        minimumAssignees = assistanceInfo?.requiredAssignees?.minValue ?: 0
        // A stored count is prefilled only when editing and only when the info reports a valid
        // number.
        if (assistanceInfo?.hasValidRequiredResourcesNumber() == true && editMode) {
            binding.selectDistributionCountEditText.setText(
                assistanceInfo?.requiredAssignees?.value.toString()
            )
        }
        // Each call adds another watcher to the same EditText.
        addDistributionCountListener()
    }

    private fun addDistributionCountListener() {
        Logger.debug(TAG, "selectDistributionCountEditTextListener: ")
        binding.selectDistributionCountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged( s: CharSequence?, start: Int, count: Int, after: Int ){}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val s = charSequence.toString().trim()
                when {
                    // On empty text the error is shown and the method returns before Create is
                    // re-enabled.
                    s.isEmpty() -> {
                        binding.selectDistributionCountInputLayout.isErrorEnabled = true
                        binding.selectDistributionCountInputLayout.error = getString(StringResources.subject_error_message)
                        return
                    }
                    // Text that does not parse as an Int counts as past the limit. Only the upper
                    // limit is flagged while typing. Create is re-enabled even past the limit, and
                    // checkMandatoryFields rejects that on submit.
                    (s.toIntOrNull() ?: Int.MAX_VALUE) > ASSIGNEES_LIMIT -> {
                        binding.selectDistributionCountInputLayout.isErrorEnabled = true
                        binding.selectDistributionCountInputLayout.error = getString(
                            StringResources.maximum_number_of_assignees_with_text, ASSIGNEES_LIMIT)
                    }
                    else -> {
                        binding.selectDistributionCountInputLayout.isErrorEnabled = false
                        binding.selectDistributionCountInputLayout.error = null
                    }
                }
                binding.createButton.isEnabled = true
            }
            override fun afterTextChanged(s: Editable?){}
        })
    }

    private fun fetchTaskType(taskInstanceId: Int?) {
        Logger.debug(TAG, "getTaskTypeForCreateTask: ")
        // A new presenter replaces the previous one on each fetch, and onDestroyView cancels the
        // current one.
        presenter = AssistanceApiCalls(this, activity)
        presenter?.getAssistanceInfo(taskInstanceId, this)
    }

    /**
     * An empty or null selection leaves the spinner text and the role unchanged. Otherwise the
     * names are joined with ", " and the last separator is cut. For example, users A and B give
     * "A, B, ", which is trimmed to "A, B". The role selection is also cleared, which keeps users
     * and role exclusive.
     */
    private fun displaySelectedUsers() {
        Logger.debug(TAG, "displaySelectedUsers: ")
        selectedUsers?.let {
            if (it.isNotEmpty()) {
                selectedRole = null
                roleSelector?.clearSelection()
                val selectedUserNames = StringBuilder()
                for (availableUser in it) {
                    selectedUserNames.append(availableUser.getName()).append(", ")
                }
                if (selectedUserNames.length >= 2) {
                    selectedUserNames.setLength(selectedUserNames.length - 2)
                }
                binding.assignmentSpinner.setCustomText(selectedUserNames.toString())
                binding.selectDistributionInputLayout.isErrorEnabled = false
                if (editMode) {
                    setSubmitEnabled()
                }
            }
        }
    }

    /**
     * Returns at most one id, and only when the selected item has kind 1, a role. The id is added
     * even if it is null.
     */
    private fun getRoleIds(): List<Int?> {
        Logger.debug(TAG, "getRoleIds: ")
        val ids = ArrayList<Int?>()
        if (selectedRole != null) {
            if (selectedRole?.kind == 1) {
                ids.add(selectedRole?.id)
            }
        }
        return ids
    }

    /**
     * Same as getRoleIds, but for kind 2, a team.
     */
    private fun getTeamIds(): List<Int?> {
        Logger.debug(TAG, "getTeamIds: ")
        val ids = ArrayList<Int?>()
        if (selectedRole != null) {
            if (selectedRole?.kind == 2) {
                ids.add(selectedRole?.id)
            }
        }
        return ids
    }

    /**
     * Returns the ids of all selected users in selection order. The list is empty when no user
     * selector was set up.
     */
    private fun getUserIds(): List<Int?> {
        Logger.debug(TAG, "getUserIds: ")
        val ids = ArrayList<Int?>()
        if (selectedUsers != null) {
            for (i in selectedUsers!!.indices) {
                ids.add(selectedUsers!![i].id)
            }
        }
        return ids
    }

    /**
     * Trace in edit mode: restoring a stored user and a stored role calls this twice, so the first
     * call disables Create and the second enables it. With only one restored item Create stays off
     * until the user makes another choice.
     */
    private fun setSubmitEnabled() {
        if (firstSelectionPending) {
            firstSelectionPending = false
            binding.createButton.isEnabled = false
        } else {
            binding.createButton.isEnabled = true
        }
    }

    /**
     * Posts an empty bundle under "edit_assistance", so any listener registered for that key on
     * the parent manager is notified before this fragment is popped.
     */
    fun onRequestDone() {
        Logger.debug(TAG, "requestDone: ")
        binding.progressBarLayout.setVisibility(View.GONE)
        Utils.hideSoftKeyboard(activity)
        parentFragmentManager.setFragmentResult(
            "edit_assistance",
            bundleOf()
        )
        parentFragmentManager.popBackStack()
    }

    /**
     * Re-enables Create, which the click handler disabled before sending, so the user can submit
     * again.
     */
    fun onRequestFailure() {
        Logger.debug(TAG, "requestFailure: ")
        binding.progressBarLayout.setVisibility(View.GONE)
        binding.createButton.isEnabled = true
    }

    /**
     * A null taskInstanceId is sent as 0. The three id lists are passed in the order users, roles,
     * teams, whatever the order of the parameters.
     */
    private fun buildAssistanceRequestBody(
        distributionCount: Int?,
        teamIds: List<Int?>,
        roleIds: List<Int?>,
        userIds: List<Int?>): AssistanceRequestBody {
        Logger.debug(TAG, "buildAssistanceRequestBody: ")
        return AssistanceRequestBody(
            taskInstanceId ?: 0,
            distributionCount,
            userIds,
            roleIds,
            teamIds
        )
    }

}
