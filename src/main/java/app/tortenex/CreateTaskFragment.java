/*
 * Runs the form that creates a task, activates a routine or edits an existing task, and sends the
 * result to the server. After the view is inflated, retrieveExtras reads the arguments and, half a
 * second later, asks for the task type. onTaskTypeLoaded stores the type, builds every section in
 * initializeViews, and only then wires the handlers in addClickListeners, which read fields set
 * during that setup. The chosen values live in shared fields: selectedDueCalendar, fromLocations
 * and toLocations, selectedUsers or selectedRole, and selectedPrecautions. createTaskObject turns
 * the current screen into a CreateTask, both for saving and for comparing against the initialTask
 * snapshot in hasEditChanges.
 */
package app.tortenex;

import app.adapters.MaterialSpinnerAdapter;
import app.adapters.PrecautionIconAdapter;
import app.listeners.ActionListener;
import app.listeners.AssignmentCallback;
import app.listeners.CreateTaskListener;
import app.listeners.DateSelectionListener;
import app.listeners.DialogCallback;
import app.listeners.FirstOccurrenceListener;
import app.listeners.TaskActionCallback;
import app.listeners.TaskRequestListener;
import app.listeners.UsersSelectedListener;
import app.databinding.TaskFormBaseBinding;
import app.dialog.DatePickerDialog;
import app.dialog.SelectAssignmentsDialog;
import app.dialog.SelectLocationsDialog;
import app.dialog.SelectPrecautionsDialog;
import app.dialog.SelectUsersDialog;
import app.dialog.TextEntryDialog;
import app.dialog.TimePickerDialog;
import app.logging.Logger;
import app.observers.RefreshTasksObservable;
import app.resources.ArrayResources;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.ui.DateHelper;
import app.ui.PreferencesManager;
import app.ui.TaskListSorter;
import app.ui.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.unitetaskmanager.activities.TasksActivity;
import com.ralvenex.unitetaskmanager.models.CreateTask;
import com.ralvenex.unitetaskmanager.models.FirstOccurrence;
import com.ralvenex.unitetaskmanager.models.Precaution;
import com.ralvenex.unitetaskmanager.models.Recurrence;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload;
import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole;
import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser;
import com.ralvenex.unitetaskmanager.models.tasktypes.Location;
import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocations;
import com.ralvenex.unitetaskmanager.models.tasktypes.PatientIdConfig;
import com.ralvenex.unitetaskmanager.models.tasktypes.PatientInfoAutocompleteResponse;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeForCreateTask;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeInfo;
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import api.TaskTypesApiCalls;
import api.TasksApiCalls;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateTaskFragment extends Fragment implements TaskActionCallback, CreateTaskListener, ActionListener, Observer {
    private final static String CLASS_NAME = "CreateTaskFragment";
    /**
     * Position of the teams/roles entry in the assignment dropdown, or -1 when it has none. The
     * field is static, so every instance shares it; initializeAssignmentSpinner resets it to -1
     * before filling it again.
     */
    public static int teamsRolesPosition = -1;
    /**
     * Position of the users entry in the same dropdown, or -1 when absent. It is also static and
     * reset by initializeAssignmentSpinner, which sets it to teamsRolesPosition + 1.
     */
    public static int usersPosition = -1;
    private SelectLocationsDialog fromLocationsPicker;
    private SelectLocationsDialog toLocationsPicker;
    private List selectedPrecautions;
    private boolean isTransportationSimple;
    private List fromLocations;
    private List toLocations;
    private boolean fromToLocationsEnabled;
    private boolean transportationEnabled;
    private boolean contactPersonEnabled;
    /**
     * Whether to-locations may be chosen. It is set from the type settings or from the paginated
     * response, and only a true value makes createTaskObject send to-ids on version 30 and
     * checkMandatoryFields require a to-location.
     */
    private Boolean toLocationsSettable = false;
    /**
     * Whether from-locations may be chosen on a from/to type. It stays null until set, so every
     * read goes through Boolean.TRUE.equals, which treats null as false.
     */
    private Boolean fromLocationsSettableFlag;
    /**
     * Same rule as fromLocationsSettableFlag, but for the single-location layout, where
     * setupLocations sets it. It is also null until then.
     */
    private Boolean fromLocationsSettable;
    private boolean locationsEnabled = false;
    private boolean paginatedLocationsEnabled;
    private boolean patientIdCustomConfigEnabled;
    private boolean patientAutocompleteEnabled;
    /**
     * True from updateTask until onRequestDone or onSaveFailed. While it is true, hasEditChanges
     * returns false at once, so the confirm button stays disabled during the request.
     */
    private boolean requestInProgress = false;
    private boolean pickupTimeEnabled;
    private boolean resourcesEnabled;

    private boolean recurrenceEditable;
    /**
     * True when the due time is the pick-up time, so no due time is sent. The priority row and the
     * date/time rows are swapped by updateDueTimeMeaningOptions.
     */
    private boolean isDueTimeByPickup;
    private boolean recurrenceVisible;
    private boolean editMode;
    /**
     * Set in initializeViews only when pickup time is enabled and the type has a buffer. A true
     * value turns on buffer checks in isDueTimeValid and a mandatory time in
     * initializeDueTimeLayout.
     */
    private boolean hasBufferTime;
    private boolean usersSelectable = false;
    private boolean rolesSelectable = false;
    private boolean teamsSelectable = false;
    /**
     * Set by setSelectedDueTime to its editable argument. When true, hasEditChanges also compares
     * the chosen due time with originalDueCalendar to the minute.
     */
    private boolean dueTimePreset;

    /**
     * Ids of the chosen precautions. displaySelectedPrecautions rebuilds this list each time it
     * runs, and createTaskObject sends it; it is null until that method first runs.
     */
    private List precautionIds;
    /**
     * Holds the chosen due date. getSelectedDueTime works on a copy and replaces its time fields,
     * so only the date part of this field, plus any buffer added by setMinSelectedDateTime, takes
     * effect.
     */
    private Calendar selectedDueCalendar;
    /**
     * Due time of the task being edited, parsed in setSelectedDueTime. It is the baseline for the
     * extra due-time check in hasEditChanges.
     */
    private Calendar originalDueCalendar;
    /**
     * Points at one of two input pairs in the binding, chosen by initializeDescription.
     * createTaskObject and prefillFields read whichever pair was chosen.
     */
    private TextInputEditText descriptionEdit;
    private TextInputLayout descriptionLayout;
    private TextInputLayout precautionsLayout;
    private TextInputLayout contagiousnessLayout;
    /**
     * Which binding view shows the precautions depends on whether patient info is enabled.
     * initializePrecautionsLayout assigns this field and precautionsLayout.
     */
    private MaterialSpinnerReselect precautionsView;
    /**
     * Assigned in initializeContagiousnessSpinner to one of two spinners.
     * getSelectedContagiousnessValue and the click handler read through this field.
     */
    private MaterialSpinnerReselect contagiousnessSpinner;
    /**
     * Patient id returned by the autocomplete lookup, or the edited task's own value. Any edit of
     * the patient id text sets it back to null.
     */
    private String unitePatientId;

    TaskFormBaseBinding binding;
    TasksApiCalls taskPoster;

    private int taskTypeId;
    private TaskTypeForCreateTask taskType;
    private TaskTypesApiCalls taskTypeLoader;
    private Handler loadHandler;
    /**
     * Stays null unless the type can send to users, because initializeSelectUsers creates it.
     * getUserIds checks for null before reading.
     */
    private List selectedUsers;
    /**
     * The CreateTask built when the form was first filled. hasEditChanges compares a fresh object
     * with it to decide whether anything changed.
     */
    private CreateTask initialTask;
    private Task editingTask;
    private RecyclerView precautionsRecycler;
    private SelectPrecautionsDialog precautionsPicker;
    private DatePickerDialog datePicker;
    private AvailableRole selectedRole;
    private TimePickerDialog timePicker;
    private SelectAssignmentsDialog roleTeamPicker;
    private SelectUsersDialog userPicker;
    private TextEntryDialog otherTransportationDialog;

    private void addClickListeners() {
        // Called once from onTaskTypeLoaded after initializeViews. It reads precautionsLayout,
        // precautionsView, contagiousnessSpinner and taskType, which are only assigned there.
        Logger.d(CLASS_NAME, "addClickListeners: ");

        binding.toolbar.setNavigationOnClickListener(v -> closeFragment());

        // Disabled before validation, so a second tap cannot send twice. It is re-enabled only
        // when validation fails, or later by onSaveFailed.
        binding.confirmButton.setOnClickListener(v -> {
            binding.confirmButton.setEnabled(false);
            if (checkMandatoryFields()) {
                // The confirm button is visible only in edit mode, because retrieveExtras hides it
                // otherwise. So editingTask is set whenever this handler runs.
                updateTask(editingTask.getId(), createTaskObject());
            } else {
                binding.confirmButton.setEnabled(true);
            }
        });

        binding.saveButton.setOnClickListener(v -> closeFragment());

        // In create mode this button carries the create or activate label set in retrieveExtras,
        // and it is hidden in edit mode. Besides the field checks it requires isDueTimeValid,
        // which can open the past-time dialog or set the buffer error.
        binding.deleteButton.setOnClickListener(v -> {
            binding.deleteButton.setEnabled(false);
            if (checkMandatoryFields() && isDueTimeValid()) {
                postTask(createTaskObject());
            } else {
                binding.deleteButton.setEnabled(true);
            }
        });
        binding.cancelButton.setOnClickListener(v -> closeFragment());
        addOnBackPressListener();
        precautionsLayout.setEndIconOnClickListener(view -> precautionsPicker.show());
        precautionsView.setOnClickListener(view -> precautionsPicker.show());
        binding.reminderSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            // Position 5 is the custom entry set in initializeDueTimeLayout, so choosing it opens
            // the time picker starting from selectedDueCalendar and the current buffer. On types
            // without a buffer, a preset clears the time error and marks the hint as not
            // mandatory.
            if (position == binding.reminderSpinner.getCustomSelection()) {
                timePicker.show(selectedDueCalendar, getBufferForTaskType());
            } else if (!hasBufferTime) {
                binding.reminderSpinner.setSelection(0);
                binding.startDateLayout.setErrorEnabled(false);
                setDueTimeHint(false);
            }
            binding.reminderSpinner.setSelection(position);
            binding.reminderSpinner.clearFocus();
            binding.startDateLayout.setErrorEnabled(false);
        });

        // Returning false lets the spinner handle the touch as well.
        // showAppropriateDueTimeSelectionOptions opens the time picker instead of the preset list
        // for another day, simple transportation or buffer types.
        binding.reminderSpinner.setOnTouchListener((view, motionEvent) -> {
            showAppropriateDueTimeSelectionOptions();
            return false;
        });

        binding.startDateLayout.setEndIconOnClickListener(view -> showAppropriateDueTimeSelectionOptions());

        addSpinnerSelectListener(binding.reminderSpinner);
        // The date picker also receives the buffer for the current due time meaning from
        // getBufferForTaskType. The layout takes focus first so any open field loses focus and
        // runs its own validation.
        binding.pickerSpinner.setOnClickListener(view -> {
            binding.pickerLayout.requestFocus();
            datePicker.show(getBufferForTaskType());
        });
        binding.pickerLayout.setEndIconOnClickListener(view -> {
            binding.pickerLayout.requestFocus();
            datePicker.show(getBufferForTaskType());
        });

        // This branch runs only when the dropdown has two entries. initializeAssignmentSpinner
        // sets all three flags true in that case; with one entry, only one of them is set. Each
        // position opens its own dialog, matched against the static positions.
        if (usersSelectable && (rolesSelectable || teamsSelectable)) {
            binding.taskTypeSpinner.setOnItemClickListener((adapterView, view, position, arg3) -> {
                if (position == teamsRolesPosition) {
                    roleTeamPicker.show();
                }
                if (position == usersPosition) {
                    userPicker.show();
                }
                binding.taskTypeSpinner.setSelection(position);
                binding.taskTypeSpinner.clearFocus();
            });
        } else {
            // With one assignment entry there is no list to pick from, so both the icon and the
            // field open whichever dialog has a position.
            binding.extraLayout2.setEndIconOnClickListener(view -> showAppropriateAssignmentDialog());
            binding.taskTypeSpinner.setOnClickListener(view -> showAppropriateAssignmentDialog());
        }

        binding.sortSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            binding.sortSpinner.setSelection(position);
            binding.sortSpinner.clearFocus();
        });
        addSpinnerSelectListener(binding.sortSpinner);
        binding.endTypeSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            binding.endTypeSpinner.setSelection(position);
            binding.endTypeSpinner.clearFocus();
        });
        addSpinnerSelectListener(binding.endTypeSpinner);
        contagiousnessSpinner.setOnItemClickListener((adapterView, view, position, l) -> {
            contagiousnessSpinner.setSelection(position);
            contagiousnessSpinner.clearFocus();
            contagiousnessLayout.setErrorEnabled(false);
        });
        addSpinnerSelectListener(contagiousnessSpinner);
        // The from-location field of the from/to layout (reminderLayout, statusSpinner) and the
        // single-location field (categoryLayout, locationSpinner) all open the same
        // fromLocationsPicker. Only one of the two layouts is visible.
        binding.reminderLayout.setEndIconOnClickListener(view -> refreshFromLocationsPicker());
        binding.statusSpinner.setOnClickListener(view -> refreshFromLocationsPicker());
        binding.categoryLayout.setEndIconOnClickListener(view -> refreshFromLocationsPicker());
        binding.locationSpinner.setOnClickListener(view -> refreshFromLocationsPicker());

        binding.notesLayout2.setEndIconOnClickListener(view -> refreshToLocationsPicker());
        binding.attachmentSpinner.setOnClickListener(view -> refreshToLocationsPicker());

        // The last transportation entry is the custom one, set in
        // initializeTransportationTypeSpinner. Choosing it opens the text dialog with the current
        // custom text already filled in.
        binding.timeSpinner.setOnItemClickListener((adapterView, view, position, arg3) -> {
            if (position == binding.timeSpinner.getCustomSelection()) {
                otherTransportationDialog.show(binding.timeSpinner.getCustomText());
            }
            binding.timeSpinner.setSelection(position);
            binding.timeSpinner.clearFocus();
            binding.timeLayout.setErrorEnabled(false);
        });
        addSpinnerSelectListener(binding.timeSpinner);

        // This spinner holds the due time meaning. For simple transportation, position 0 maps to
        // code 3 in getSelectedDueTimeMeaning and means pick-up time. Any other position adds the
        // buffer minutes to selectedDueCalendar again through setMinSelectedDateTime before the
        // rows are swapped.
        binding.recurrenceSpinner.setOnItemClickListener((adapterView, view, position, arg3) -> {
            binding.recurrenceSpinner.setSelection(position);
            binding.recurrenceSpinner.clearFocus();
            binding.endDateLayout.setErrorEnabled(false);
            isDueTimeByPickup = false;
            if (isTransportationSimple && transportationEnabled) {
                if (position == 0) {
                    isDueTimeByPickup = true;
                } else {
                    setMinSelectedDateTime();
                }
                updateDueTimeMeaningOptions();
            }
        });
        addSpinnerSelectListener(binding.recurrenceSpinner);

        // Character limits: subject 100, the two description inputs 5000 with no minimum, patient
        // name 150. The 2-character minimum applies only to fields wired through
        // addInputCounterHelperText.
        addInputCounterHelperText(binding.notesLayout, binding.notesInput2, 100);
        addInputCounterHelperTextWithoutMin(binding.durationLayout, binding.notesInput, 5000);
        addInputCounterHelperTextWithoutMin(binding.intervalLayout, binding.durationInput, 5000);
        if (!patientAutocompleteEnabled) {
            addInputCounterHelperText(binding.tagsLayout, binding.tagsInput, 150);
        } else {
            // On autocomplete types the patient name is filled by the lookup in
            // fetchPatientInfoAutocomplete, so the field is made read-only and gets no counter.
            if (!taskType.isPatientInfoAutocomplete()) {
                addInputCounterHelperText(binding.tagsLayout, binding.tagsInput, 150);
            } else {
                binding.tagsInput.setEnabled(false);
                binding.tagsInput.setFocusable(false);
                binding.tagsInput.setClickable(false);
            }
        }

        if (patientAutocompleteEnabled) {
            // In edit mode, a task whose access info denies patient rights locks both the patient
            // name and the patient id inputs.
            if (editingTask != null && !editingTask.getAccessInfo().canEditPatientRights()) {
                binding.tagsInput.setEnabled(false);
                binding.tagsInput.setFocusable(false);
                binding.tagsInput.setClickable(false);
                binding.locationInput.setEnabled(false);
                binding.locationInput.setFocusable(false);
                binding.locationInput.setClickable(false);
            }
        }

        // A custom patient id config swaps the plain length counter for regex checks. The maximum
        // length is 50 for autocomplete types and 15 otherwise.
        if (patientIdCustomConfigEnabled && taskType.hasPatientIdCustomConfig()) {
            addPatientIdValidation();
        } else {
            int maxLocationLength = patientAutocompleteEnabled && taskType.isPatientInfoAutocomplete() ? 50 : 15;
            addInputCounterHelperText(binding.locationLayout, binding.locationInput, maxLocationLength);
        }
        addInputCounterHelperText(binding.descriptionLayout, binding.descriptionInput, 150);
        // The trailing true sets showDescription, so an empty title loses focus without an error;
        // any non-empty title still needs at least 2 characters.
        addInputCounterHelperText(binding.titleLayout, binding.titleInput, 150, true);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Registered with RefreshTasksObservable only in edit mode, by retrieveExtras. arg must be
        // a NotificationPayload or null. The dialog shows only when the payload names the edited
        // task and reports a changed distribution; dismissing it goes back to the existing
        // TasksActivity instead of a new copy.
        Logger.d(CLASS_NAME, "update: ");
        NotificationPayload notificationPayload = (NotificationPayload) arg;
        if (editMode &&
                editingTask != null &&
                notificationPayload != null &&
                notificationPayload.getTaskInfo() != null &&
                editingTask.getId().equals(notificationPayload.getTaskInfo().getId()) &&
                notificationPayload.isTaskDistributionChanged()) {
            Utils.showTaskDistributionChangedDialog(getContext(), new DialogCallback() {
                @Override
                public void dismiss() {
                    if (getActivity() == null) {
                        return;
                    }

                    Intent intent = new Intent(getActivity(), TasksActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    FragmentUtils.launchActivity(getActivity(), intent);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feature flags are read once here from the Utils version checks and kept in fields.
        // Several other checks still call Utils directly.
        Logger.d(CLASS_NAME, "onCreateView: ");
        binding = (TaskFormBaseBinding) DataBindingUtil.inflate(inflater, LayoutIds.fragment_create_task, container, false);
        View view = binding.getRoot();

        Context context = getContext();

        // Each flag gates a part of the form that later code tests: transportation layout, custom
        // patient id config, contact person, pick-up buffers, required resources and patient
        // autocomplete.
        transportationEnabled = Utils.isVersionAtLeast23(context);
        patientIdCustomConfigEnabled = Utils.isVersionAtLeast24(context);
        contactPersonEnabled = Utils.isVersionAtLeast25(context);
        pickupTimeEnabled = Utils.isVersionAtLeast27(context);
        resourcesEnabled = Utils.isVersionAtLeast29(context);
        patientAutocompleteEnabled = Utils.isVersionAtLeast30(context);
        selectedDueCalendar = Calendar.getInstance();
        isDueTimeByPickup = false;

        fromLocations = new ArrayList<>();
        toLocations = new ArrayList<>();
        selectedPrecautions = new ArrayList<>();
        // setRawInputType changes the keyboard type without changing the view's line settings.
        // This is the known way to get a Done key instead of a newline key on a multi-line input.
        binding.notesInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.notesInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.durationInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.durationInput.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // The form stays hidden behind the progress overlay until onTaskTypeLoaded swaps them.
        binding.progressOverlay.setVisibility(View.VISIBLE);
        binding.formScroll.setVisibility(View.GONE);
        return view;
    }

    private List getTeamIds() {
        // selectedRole holds either a role or a team. Kind 2 goes into the team ids here and kind
        // 1 into the role ids in getRoleIds. With no selection the list is empty, and
        // createTaskObject still sends it when the type allows teams.
        Logger.d(CLASS_NAME, "getTeamIds: ");
        List teamIds = new ArrayList();
        if (selectedRole != null && selectedRole.getKind() == 2) {
            teamIds.add(selectedRole.getId());
        }
        return teamIds;
    }

    private void createDatePicker() {
        // The guard keeps one picker for the fragment's lifetime. Picking a date replaces
        // selectedDueCalendar with the picker's calendar; cancelling only redraws the current
        // label.
        Logger.d(CLASS_NAME, "createDatePicker: ");
        if (datePicker != null) {
            return;
        }

        datePicker = new DatePickerDialog(getActivity(), new DateSelectionListener() {
            @Override
            public void onDateSelected(Calendar calendar) {
                selectedDueCalendar = calendar;
                displayScheduleSpinnerSelection();
            }

            @Override
            public void onDateCancelled() {
                displayScheduleSpinnerSelection();
            }
        });
    }

    private List getUserIds() {
        // Collects the id of each selected user in selection order. The result is empty when none
        // are selected or when selectedUsers was never created.
        Logger.d(CLASS_NAME, "getUserIds: ");
        List userIds = new ArrayList();
        if (selectedUsers != null) {
            for (AvailableUser user : (List<AvailableUser>) selectedUsers) {
                userIds.add(user.getId());
            }
        }
        return userIds;
    }

    private void createTimePicker() {
        // Created once, and only for types without a fixed delay. The dialog receives the reminder
        // spinner and its layout; getSelectedDueTime later reads isTimeSelected, getHour and
        // getMinute from it.
        Logger.d(CLASS_NAME, "createTimePicker: ");
        if (timePicker != null) {
            return;
        }

        timePicker = new TimePickerDialog(getActivity(),
                binding.reminderSpinner, binding.startDateLayout);
    }

    /**
     * When a picker exists, the task's location is matched through it so its selection stays in
     * sync. Otherwise a single-entry list is built until the picker is created. The server sends
     * an absent location as an empty object, without an id.
     */
    private void setSelectedLocations(boolean editEnabled) {
        Logger.d(CLASS_NAME, "setSelectedLocations: ");
        if (editingTask.getLocation() != null && editingTask.getLocation().getId() != null) {
            if (fromLocationsPicker != null) {
                fromLocationsPicker.selectLocation(editingTask.getLocation());
                fromLocations = fromLocationsPicker.getSelectedLocations();
            } else {
                if (fromLocations == null) {
                    fromLocations = new ArrayList<>();
                } else {
                    fromLocations.clear();
                }
                fromLocations.add(editingTask.getLocation());
            }
            displaySelectedLocations();
            // The same editEnabled value locks the single-location and from-location layouts; only
            // the one that is visible matters.
            binding.categoryLayout.setEnabled(editEnabled);
            binding.reminderLayout.setEnabled(editEnabled);
        }
        if (editingTask.getToLocation() != null && editingTask.getToLocation().getId() != null) {
            if (toLocationsPicker != null) {
                toLocationsPicker.selectLocation(editingTask.getToLocation());
                toLocations = toLocationsPicker.getSelectedLocations();
            } else {
                if (toLocations == null) {
                    toLocations = new ArrayList<>();
                } else {
                    toLocations.clear();
                }
                toLocations.add(editingTask.getToLocation());
            }
            displaySelectedToLocations();
            binding.notesLayout2.setEnabled(editEnabled);
        }
    }

    private Integer getSelectedContagiousnessValue() {
        // Positions 0 to 3 map to the same codes and position 4 maps to 9;
        // getPositionOfContagiousness is the reverse. No selection or any other position gives
        // null, which checkMandatoryFields reports as missing.
        Logger.d(CLASS_NAME, "getSelectedContagiousness: ");
        switch (contagiousnessSpinner.getListSelection()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 9;
        }
        return null;
    }

    private void confirmEditExit() {
        // The back callback disables itself before calling this. If the user cancels the
        // unsaved-changes dialog, a new callback is registered so the next back press is caught
        // again. closeFragment then sends the press through the dispatcher to the default
        // handling.
        Logger.d(CLASS_NAME, "showEditConfirmationDialogOrExit: ");
        if (hasEditChanges()) {
            Utils.showUnsavedChangesDialog(getContext(), new DialogCallback() {
                @Override
                public void dismiss() {
                    closeFragment();
                }

                @Override
                public void cancel() {
                    addOnBackPressListener();
                }
            });
        } else {
            closeFragment();
        }
    }

    private CreateTask createTaskObject() {
        // Used both to submit and, through initialTask and hasEditChanges, to detect edits. Any
        // field added here is also compared, and a change to it enables the confirm button.
        Logger.d(CLASS_NAME, "createTaskObject: ");
        TaskTypeInfo type = taskType.getTaskTypeInfo();
        CreateTask task = new CreateTask();
        task.setUserId(PreferencesManager.getInstance(getContext()).getUserId());
        task.setTaskTypeId(taskTypeId);

        // The subject is sent only when this is not a transportation from/to type. In that layout
        // the subject input is hidden by initializeViews.
        if (!transportationEnabled || !fromToLocationsEnabled) {
            task.setSubject(binding.notesInput2.getText().toString().trim());
        }

        task.setDescription(descriptionEdit.getText().toString().trim());

        // transportation tasks get no priority unless the due time is the pick-up time
        if (transportationEnabled && fromToLocationsEnabled && !isDueTimeByPickup) {
            task.setPriority(0);
        } else {
            task.setPriority(getSelectedPriority());
        }

        task.setPrecautionIds(precautionIds);

        // Patient, contagiousness, requester, transportation and due time meaning fields are sent
        // only from version 22 on. Older versions leave them unset.
        if (Utils.isVersionAtLeast22(getContext())) {
            task.setPatientName(binding.tagsInput.getText().toString().trim());
            task.setPatientId(binding.locationInput.getText().toString().trim());

            if (patientAutocompleteEnabled && taskType.isPatientInfoAutocomplete()) {
                if (unitePatientId != null && !unitePatientId.trim().isEmpty()) {
                    task.setUnitePatientId(unitePatientId);
                }
            }

            task.setContagiousness(getSelectedContagiousnessValue());
            task.setRequestedBy(binding.descriptionInput.getText().toString().trim());

            task.setTransportationType(getSelectedTransportationType());
            // getSelectedTransportationType returns 9 only for the custom last position, and only
            // then is the typed text sent as well.
            if (getSelectedTransportationType() != null && getSelectedTransportationType() == 9) {
                task.setTransportationTypeOther(binding.timeSpinner.getCustomText());
            }

            task.setDueTimeType(getSelectedDueTimeMeaning());
        }
        // A pick-up due time is sent explicitly as null. Types with a fixed dueInMinutes leave the
        // due time unset, and the server side applies the delay.
        if (isDueTimeByPickup) {
            task.setDueTime(null);
        } else {
            if (type.getDueInMinutes() == null) {
                task.setDueTime(getSelectedDueTimeSchedule());
            }
        }

        // Recurrence is sent only for editable types. Position 0 yields null from
        // getSelectedRecurrence, so no recurrence is set.
        if (type.getRecurrenceEditable() && getSelectedRecurrence() != null) {
            task.setRecurrence(getSelectedRecurrence());
        }

        // From version 30 the settable flags come from the paginated responses or setupLocations.
        // Older versions read the type's location settings. In edit mode both lists are always
        // sent, whatever the flags say.
        if (Utils.isVersionAtLeast30(getContext())) {
            if (Boolean.TRUE.equals(fromLocationsSettableFlag) || Boolean.TRUE.equals(fromLocationsSettable) || editMode) {
                task.setLocationIds(getSelectedFromLocationIds());
                task.setOrganizationIds(getSelectedFromOrganizationIds());
            }
            if (Boolean.TRUE.equals(toLocationsSettable) || editMode) {
                task.setToLocationIds(getSelectedToLocationIds());
                task.setToOrganizationIds(getSelectedToOrganizationIds());
            }
        } else {
            if ((type.getLocationSettings() != null && type.getLocationSettings().getCanSetLocations()) || editMode) {
                task.setLocationIds(getSelectedFromLocationIds());
                task.setOrganizationIds(getSelectedFromOrganizationIds());
            }

            if ((type.getToLocationSettings() != null && type.getToLocationSettings().getCanSetLocations()) || editMode) {
                task.setToLocationIds(getSelectedToLocationIds());
                task.setToOrganizationIds(getSelectedToOrganizationIds());
            }
        }

        // Each recipient list is sent only when the type allows that kind. An allowed kind with
        // nothing selected is sent as an empty list.
        if (type.getCanSendToTeams()) {
            task.setTeamIds(getTeamIds());
        }

        if (type.getCanSendToRoles()) {
            task.setRoleIds(getRoleIds());
        }

        if (type.getCanSendToUsers()) {
            task.setUsersIds(getUserIds());
        }

        if (contactPersonEnabled) {
            task.setContactPerson(binding.titleInput.getText().toString().trim());
        }

        // The required resources number is sent only when creating. An empty input is sent as 0,
        // and checkMandatoryFields rejects it before saving.
        if (!editMode && resourcesEnabled && type.hasMultipleResourcesEnabled()) {
            task.setRequiredResourcesNumber(!binding.extraInput.getText().toString().trim().isEmpty() ? Integer.parseInt(binding.extraInput.getText().toString().trim()) : 0);
        }
        return task;
    }

    private Integer getSelectedPriority() {
        // Maps the priority spinner position to a code. From version 22 the list has three
        // entries: 0→6, 1→7, 2→8. With two priorities: 0→6, 1→8, so position 1 means 8, not 7.
        // Anything else, including no selection, gives null.
        Logger.d(CLASS_NAME, "getSelectedPriority: ");
        int selection = binding.endTypeSpinner.getListSelection();
        if (Utils.isVersionAtLeast22(getContext())) {
            switch (selection) {
                case 0:
                    return 6;
                case 1:
                    return 7;
                case 2:
                    return 8;
            }
        } else if (Utils.supportsTwoPriorities(getContext())) {
            switch (selection) {
                case 0:
                    return 6;
                case 1:
                    return 8;
            }
        }
        return null;
    }

    private Integer getSelectedTransportationType() {
        // Positions 0 to 4 map to codes 1 to 5, and the custom last position 5 maps to 9.
        // getPositionOfTransportationType is the reverse; no selection gives null.
        Logger.d(CLASS_NAME, "getSelectedContagiousness: ");
        switch (binding.timeSpinner.getListSelection()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 9;
        }
        return null;
    }

    private Integer getSelectedDueTimeMeaning() {
        // Simple transportation uses the three-entry list, 0→3 (pick-up), 1→2, 2→1. Other types
        // use the two-entry list, 0→2, 1→1. Anything else returns 0, which checkMandatoryFields
        // treats as missing. getBufferForTaskType chooses a buffer from codes 1 and 2.
        Logger.d(CLASS_NAME, "getSelectedDueTimeMeaning: ");
        int selection = binding.recurrenceSpinner.getListSelection();
        if (isTransportationSimple && transportationEnabled) {
            switch (selection) {
                case 0:
                    return 3;
                case 1:
                    return 2;
                case 2:
                    return 1;
            }
        } else {
            switch (selection) {
                case 0:
                    return 2;
                case 1:
                    return 1;
            }
        }
        return 0;
    }

    private Recurrence getSelectedRecurrence() {
        // A type with a fixed recurrence always returns it, whatever the spinner shows. Editable
        // types map positions to unit and repeat-number pairs: 1→(1,15), 2→(1,30), 3→(2,1),
        // 4→(2,2). Position 0 means none and returns null; any other position returns a Recurrence
        // with neither value set.
        Logger.d(CLASS_NAME, "getSelectedRecurrence: ");
        TaskTypeInfo type = taskType.getTaskTypeInfo();
        if (!type.getRecurrenceEditable()) {
            return type.getRecurrence();
        }

        Recurrence recurrence = new Recurrence();

        switch (binding.sortSpinner.getListSelection()) {
            case 0:
                return null;
            case 1:
                recurrence.setUnit(1);
                recurrence.setRepeatNumber(15);
                break;
            case 2:
                recurrence.setUnit(1);
                recurrence.setRepeatNumber(30);
                break;
            case 3:
                recurrence.setUnit(2);
                recurrence.setRepeatNumber(1);
                break;
            case 4:
                recurrence.setUnit(2);
                recurrence.setRepeatNumber(2);
        }
        return recurrence;
    }

    private List getSelectedFromLocationIds() {
        // fromLocations may mix locations and organizations. Each id goes into exactly one of the
        // two lists, by isOrganization, and this method collects the non-organization ones.
        Logger.d(CLASS_NAME, "getSelectedLocationIds: ");
        List locationIds = new ArrayList<>();
        for (Location location : (List<Location>) fromLocations) {
            if (!location.isOrganization()) {
                locationIds.add(location.getId());
            }
        }
        return locationIds;
    }

    private List getSelectedFromOrganizationIds() {
        // The organization half of the same split. Both results keep the order in which locations
        // were selected.
        Logger.d(CLASS_NAME, "getSelectedOrganizationLocationIds: ");
        List organizationIds = new ArrayList<>();
        for (Location location : (List<Location>) fromLocations) {
            if (location.isOrganization()) {
                organizationIds.add(location.getId());
            }
        }
        return organizationIds;
    }

    private List getSelectedToLocationIds() {
        // Same split as getSelectedFromLocationIds, applied to toLocations.
        Logger.d(CLASS_NAME, "getSelectedToLocationIds: ");
        List locationIds = new ArrayList<>();

        for (Location location : (List<Location>) toLocations) {
            if (!location.isOrganization()) {
                locationIds.add(location.getId());
            }
        }
        return locationIds;
    }

    private List getSelectedToOrganizationIds() {
        Logger.d(CLASS_NAME, "getSelectedToOrganizationLocationIds: ");
        List organizationIds = new ArrayList<>();
        for (Location location : (List<Location>) toLocations) {
            if (location.isOrganization()) {
                organizationIds.add(location.getId());
            }
        }
        return organizationIds;
    }

    private List getRoleIds() {
        // Only a selectedRole of kind 1 counts as a role. A team (kind 2) gives an empty list
        // here.
        Logger.d(CLASS_NAME, "getRoleIds: ");
        List roleIds = new ArrayList();

        if (selectedRole != null && selectedRole.getKind() == 1) {
            roleIds.add(selectedRole.getId());
        }

        return roleIds;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments are read only now because retrieveExtras writes to binding views, which
        // exist once onCreateView has returned.
        super.onViewCreated(view, savedInstanceState);
        retrieveExtras();
    }

    private void displayScheduleSpinnerSelection() {
        // Today shows a fixed label and any other date shows the formatted date. On a non-simple
        // type, moving to another day while a preset is chosen clears it and makes the time
        // mandatory, because presets count from the current time.
        Logger.d(CLASS_NAME, "displayScheduleSpinnerSelection: ");
        if (DateHelper.isToday(selectedDueCalendar)) {
            binding.pickerSpinner.setCustomText(getString(StringResources.today));
        } else {
            binding.pickerSpinner.setCustomText(DateHelper.formatDate(selectedDueCalendar));

            if (!isTransportationSimple && !binding.reminderSpinner.hasCustomSelection()) {
                binding.reminderSpinner.setSelection(-1);
                binding.reminderSpinner.setCustomText(null);
                setDueTimeHint(true);
            }
        }
        // A custom time that was valid for the old date may break the buffer on the new date, so
        // it is checked again.
        if (hasBufferTime && binding.reminderSpinner.hasCustomSelection()) {
            isDueTimeValid();
        }
    }

    private void initializeViews() {
        // The order matters. The simple transportation and buffer flags are set first because
        // later steps read them. initializeDueTimeMeaning must run before
        // initializePrioritySpinner and initializeDueTimeLayout, because it can set
        // isDueTimeByPickup.
        Logger.d(CLASS_NAME, "initializeViews: ");
        TaskTypeInfo typeInfo = taskType.getTaskTypeInfo();
        setIsTaskTransportationSimple(typeInfo);
        hasBufferTime = pickupTimeEnabled && typeInfo.hasBufferTime();
        binding.notesInput2.setText(typeInfo.getSubject());
        // The location type picks the layout: 2 uses from and to pickers, 1 uses one location
        // picker, 0 hides all location rows. Only type 2 sets paginatedLocationsEnabled, which
        // onPaginatedLocationsReceived uses to choose its branch.
        switch (typeInfo.getLocationType()) {
            case 2:
                Logger.d(CLASS_NAME, "from and to locations");
                showToFromLocations();
                fromToLocationsEnabled = true;
                locationsEnabled = false;
                paginatedLocationsEnabled = true;
                // The requester group shows only without the contact person feature and from
                // version 22 on.
                binding.secondGroup.setVisibility(!contactPersonEnabled && Utils.isVersionAtLeast22(getContext()) ? View.VISIBLE : View.GONE);

                // Transportation from/to types hide the subject input and show the type name
                // instead. This matches createTaskObject, which sends no subject in that case.
                if (transportationEnabled) {
                    binding.notesLayout.setVisibility(View.GONE);
                    binding.reminderText.setText(typeInfo.getName());
                }

                if (patientAutocompleteEnabled) {
                    // With paginated locations, the pickers are built later in
                    // onPaginatedLocationsReceived. fromLocationsPicker stays null until then.
                    loadInitialLocations(true);
                } else {
                    // Without pagination, both pickers are built at once from the type's own
                    // lists, and the settable flags come from the type settings. A field that
                    // cannot be changed shows the available locations as plain text.
                    fromLocationsSettableFlag = typeInfo.getLocationSettings().getCanSetLocations();
                    showFromLocationsPicker(fromLocationsSettableFlag, null);
                    if (!fromLocationsSettableFlag) {
                        binding.statusSpinner.setText(taskType.getAvailableLocationsToString());
                    }
                    toLocationsSettable = typeInfo.getToLocationSettings().getCanSetLocations();
                    showToLocationsSpinner(toLocationsSettable, null, false);
                    if (!toLocationsSettable) {
                        binding.attachmentSpinner.setText(taskType.getAvailableToLocationsToString());
                    }
                }
                break;
            case 1:
                Logger.d(CLASS_NAME, "location");
                showLocations();
                fromToLocationsEnabled = false;
                locationsEnabled = true;
                binding.secondGroup.setVisibility(View.GONE);
                // The single-location layout takes the same two paths: wait for paginated data, or
                // build the picker now from the type.
                if (patientAutocompleteEnabled) {
                    loadInitialLocations(false);
                } else {
                    setupLocations(typeInfo, null);
                }
                break;
            case 0:
                Logger.d(CLASS_NAME, "no locations");
                hideAllLocations();
                fromToLocationsEnabled = false;
                locationsEnabled = false;
                binding.secondGroup.setVisibility(View.GONE);
                break;
        }

        initializeDescription(typeInfo);
        initializePrecautionsLayout();
        initializeByTaskType(typeInfo);
        initializeRecurrence(typeInfo);
        initializeAssignments(typeInfo);
        initializeRequiredTaskResources(typeInfo);
        initializeTransportationTypeSpinner();
        initializeContagiousnessSpinner();
        initializeDueTimeMeaning();
        initializePrioritySpinner();
        initializeDueTimeLayout();

        // The contact person group is shown only when that feature is on; otherwise the requester
        // input in secondGroup may be used instead.
        binding.firstGroup.setVisibility(!contactPersonEnabled ? View.GONE : View.VISIBLE);

        // In edit mode, prefillFields takes the snapshot after filling the form. In create mode
        // the defaults are the snapshot, and onPaginatedLocationsReceived takes it again once
        // locations arrive.
        if (editMode) {
            prefillFields();
        } else {
            initialTask = createTaskObject();
        }
    }

    private void initializeDueTimeLayout() {
        // Types with a fixed dueInMinutes show only a text. For example, 0 shows the "now" label,
        // 45 shows 45 minutes, 120 shows 120 / 60 = 2 hours, and 90 gives 90 / 60 = 1 hour and 90
        // % 60 = 30 minutes.
        Logger.d(CLASS_NAME, "initializeDueTimeLayout: ");
        int minutes;
        if (taskType.getTaskTypeInfo().getDueInMinutes() != null) {
            binding.repeatText.setVisibility(View.VISIBLE);
            binding.startDateLayout.setVisibility(View.GONE);
            binding.pickerLayout.setVisibility(View.GONE);

            minutes = taskType.getTaskTypeInfo().getDueInMinutes();
            if (minutes == 0) {
                binding.repeatText.setText(getString(StringResources.now));
            } else if (minutes < 60) {
                binding.repeatText.setText(getString(StringResources.in_x_min, taskType.getTaskTypeInfo().getDueInMinutes()));
            } else {
                int leftMinutes = minutes % 60;
                if (leftMinutes == 0) {
                    binding.repeatText.setText(getString(StringResources.in_x_hours, minutes / 60));
                } else {
                    binding.repeatText.setText(getString(StringResources.in_y_hours_x_min, minutes / 60, leftMinutes));
                }
            }
        } else {
            // Both pickers are created before setMinSelectedDateTime and
            // displayScheduleSpinnerSelection run. Nothing else creates them, so with a fixed
            // delay they stay null.
            createTimePicker();
            createDatePicker();
            setMinSelectedDateTime();

            binding.repeatText.setVisibility(View.GONE);
            binding.startDateLayout.setVisibility(isDueTimeByPickup ? View.GONE : View.VISIBLE);
            binding.pickerLayout.setVisibility(!isDueTimeByPickup ? View.VISIBLE : View.GONE);

            // Index 5 is the custom entry. It matches case 5 in getSelectedDueTime, which reads
            // the time picker instead of counting from the current time.
            MaterialSpinnerAdapter spinnerAdapter = new MaterialSpinnerAdapter(getContext(), LayoutIds.material_spinner_selector, getResources().getStringArray(ArrayResources.due_time), 5);
            spinnerAdapter.setHighlightSelection(true);
            binding.reminderSpinner.setAdapter(spinnerAdapter);
            binding.reminderSpinner.setCustomSelection(5);
            // Only types that are neither simple transportation nor buffered start on preset 0.
            // The others start with no selection and a mandatory hint, so a time must be picked
            // before saving.
            if (!isTransportationSimple && !hasBufferTime) {
                binding.reminderSpinner.setListSelection(0);

            }
            setDueTimeHelperTextOrError();
            setDueTimeHint(isTransportationSimple || hasBufferTime);
            displayScheduleSpinnerSelection();
        }
    }

    private void initializeDueTimeMeaning() {
        // Shown only from version 22 on from/to types. Simple transportation starts on pick-up,
        // because position 0 maps to code 3, and sets isDueTimeByPickup before the priority and
        // due time layouts read it.
        Logger.d(CLASS_NAME, "initializeDueTimeMeaning: ");
        if (Utils.isVersionAtLeast22(getContext()) && fromToLocationsEnabled) {
            String[] dueTimeMeanings;
            if (isTransportationSimple && transportationEnabled) {
                isDueTimeByPickup = true;
                dueTimeMeanings = getResources().getStringArray(ArrayResources.due_time_meanings_transportation);
            } else {
                dueTimeMeanings = getResources().getStringArray(ArrayResources.due_time_meanings);
            }
            MaterialSpinnerAdapter spinnerAdapter = new MaterialSpinnerAdapter(getActivity(), LayoutIds.material_multiple_lines_spinner_selector,
                    ViewIds.multiple_lines_spinner_text_view, dueTimeMeanings, -1);
            spinnerAdapter.setHighlightSelection(true);
            binding.recurrenceSpinner.setAdapter(spinnerAdapter);
            binding.recurrenceSpinner.setListSelection(0);
        } else {
            binding.endDateLayout.setVisibility(View.GONE);
        }
    }

    private void updateDueTimeMeaningOptions() {
        // Used only for simple transportation. In pick-up mode the priority row is shown and the
        // date and time rows are hidden; the other meanings do the reverse.
        Logger.d(CLASS_NAME, "showAppropriateOptionsForSelectedDueTimeMeaning: ");
        if (isTransportationSimple && transportationEnabled) {
            binding.repeatLayout.setVisibility(isDueTimeByPickup ? View.VISIBLE : View.GONE);
            binding.startDateLayout.setVisibility(isDueTimeByPickup ? View.GONE : View.VISIBLE);
            binding.pickerLayout.setVisibility(!isDueTimeByPickup ? View.VISIBLE : View.GONE);
            setDueTimeHelperTextOrError();
        }
    }

    private void setMinSelectedDateTime() {
        // Adds the buffer to the stored date. For example, a 30 minute buffer at 23:50 gives 00:20
        // on the next day, so the default date moves to tomorrow. getSelectedDueTime later
        // replaces the time fields but keeps that date.
        Logger.d(CLASS_NAME, "setMinSelectedDateTime: ");
        if (hasBufferTime && getBufferForTaskType() != null) {
            selectedDueCalendar.add(Calendar.MINUTE, getBufferForTaskType());
        }
    }

    private void setDueTimeHelperTextOrError() {
        // The helper text showing the earliest allowed time appears only when creating. An already
        // picked custom time is checked again, because the buffer may have changed with the due
        // time meaning.
        Logger.d(CLASS_NAME, "setDueTimeHelperTextOrError: ");
        if (hasBufferTime && !editMode) {
            binding.startDateLayout.setHelperText(getString(StringResources.first_available_time_is_in, getBufferForTaskType()));
            if (timePicker != null && timePicker.isTimeSelected()) {
                isDueTimeValid();
            }
        }
    }

    private void displaySelectedLocations() {
        // Writes to both the single-location and from-location fields, since only one of them is
        // visible. Names are joined with " | " and the last separator is cut, so A and B give "A |
        // B". An empty list puts an error on both layouts.
        Logger.d(CLASS_NAME, "displaySelectedLocations: ");
        if (fromLocations.size() > 0) {
            StringBuilder locations = new StringBuilder();
            for (Location location : (List<Location>) fromLocations) {
                locations.append(location.getName() + " | ");
            }
            // remove last separator
            if (locations.length() >= 3) {
                locations.setLength(locations.length() - 3);
            }

            binding.locationSpinner.setText(locations);
            binding.categoryLayout.setErrorEnabled(false);

            binding.statusSpinner.setText(locations);
            binding.reminderLayout.setErrorEnabled(false);
        } else {
            binding.locationSpinner.setText(requireContext().getString(StringResources.select_locations));
            binding.categoryLayout.setErrorEnabled(true);
            binding.categoryLayout.setError(getString(StringResources.subject_error_message));

            binding.statusSpinner.setText(requireContext().getString(StringResources.select_from_locations));
            binding.reminderLayout.setErrorEnabled(true);
            binding.reminderLayout.setError(getString(StringResources.subject_error_message));
        }
    }

    private void setupLocations(TaskTypeInfo typeInfo, PaginatedLocations paginatedLocations) {
        // With autocomplete, the settable flag comes from the paginated response and typeInfo may
        // be null, as in the call from onPaginatedLocationsReceived. Otherwise it comes from the
        // type settings.
        if (patientAutocompleteEnabled) {
            fromLocationsSettable = paginatedLocations.getSettings() != null && paginatedLocations.getSettings().getCanSetLocations();
        } else {
            fromLocationsSettable = typeInfo != null && typeInfo.getLocationSettings() != null && typeInfo.getLocationSettings().getCanSetLocations();
        }
        // A location list that cannot be changed still gets a picker, built in read-only mode, and
        // the field text shows the available locations.
        showLocationsSpinner(fromLocationsSettable, paginatedLocations);
        if (!fromLocationsSettable) {
            String availableLocations = patientAutocompleteEnabled ? paginatedLocations.getAvailableLocationsToString() : taskType.getAvailableLocationsToString();
            binding.locationSpinner.setText(availableLocations);
        }
    }

    private void initializePrioritySpinner() {
        // The priority row shows unless Utils hides it, or the form is a transportation from/to
        // type whose due time is not the pick-up time. This matches createTaskObject, which sends
        // priority 0 in that case. The two arrays fit the two mappings in getSelectedPriority.
        Logger.d(CLASS_NAME, "initializePrioritySpinner: ");
        MaterialSpinnerAdapter spinnerAdapter;

        if (!Utils.isPriorityHidden(getContext()) && (!fromToLocationsEnabled || !transportationEnabled || isDueTimeByPickup)) {
            if (Utils.isVersionAtLeast22(getContext())) {
                spinnerAdapter = new MaterialSpinnerAdapter(getContext(), LayoutIds.material_spinner_selector, getResources().getStringArray(ArrayResources.priority_2_2), -1);
            } else {
                spinnerAdapter = new MaterialSpinnerAdapter(getContext(), LayoutIds.material_spinner_selector, getResources().getStringArray(ArrayResources.priority_2_1), -1);
            }
            spinnerAdapter.setHighlightSelection(true);
            binding.endTypeSpinner.setAdapter(spinnerAdapter);
            binding.endTypeSpinner.setListSelection(0);
        } else {
            // prefillFields checks this visibility before setSelectedPriority, so a hidden row is
            // never prefilled.
            binding.repeatLayout.setVisibility(View.GONE);
        }
    }

    private void initializeContagiousnessSpinner() {
        // From version 29, the patient info setting decides which layout and spinner pair holds
        // contagiousness, and the other pair is hidden. If contagiousness is disabled, both rows
        // are hidden and no adapter is set.
        Logger.d(CLASS_NAME, "initializeContagiousnessSpinner: ");
        MaterialSpinnerAdapter spinnerAdapter;
        if (Utils.isVersionAtLeast29(getContext())) {
            if (!taskType.isPatientInfoEnabled()) {
                binding.dueDateLayout.setVisibility(View.GONE);
                contagiousnessLayout = binding.assigneeLayout;
                contagiousnessSpinner = binding.prioritySpinner;
            } else {
                contagiousnessLayout = binding.dueDateLayout;
                contagiousnessSpinner = binding.assigneeSpinner;
                binding.assigneeLayout.setVisibility(View.GONE);
                binding.estimateLayout.setVisibility(View.GONE);
                binding.firstRecyclerView.setVisibility(View.GONE);
            }

            if (!taskType.isContagiousnessEnabled()) {
                binding.assigneeLayout.setVisibility(View.GONE);
                binding.dueDateLayout.setVisibility(View.GONE);
                return;
            }
            spinnerAdapter = new MaterialSpinnerAdapter(getActivity(), LayoutIds.material_multiple_lines_spinner_selector,
                    ViewIds.multiple_lines_spinner_text_view, getResources().getStringArray(ArrayResources.contagiousness), -1);
            spinnerAdapter.setHighlightSelection(true);
            contagiousnessSpinner.setAdapter(spinnerAdapter);

        } else {
            binding.assigneeLayout.setVisibility(View.GONE);
            // Before version 29 the dueDateLayout pair is always used, and it is shown only from
            // version 22 on types with patient info.
            contagiousnessLayout = binding.dueDateLayout;
            contagiousnessSpinner = binding.assigneeSpinner;
            if (Utils.isVersionAtLeast22(getContext()) && taskType.isPatientInfoEnabled()) {
                binding.assigneeLayout.setVisibility(View.GONE);
                binding.estimateLayout.setVisibility(View.GONE);
                binding.firstRecyclerView.setVisibility(View.GONE);
                spinnerAdapter = new MaterialSpinnerAdapter(getActivity(), LayoutIds.material_multiple_lines_spinner_selector,
                        ViewIds.multiple_lines_spinner_text_view, getResources().getStringArray(ArrayResources.contagiousness), -1);
                spinnerAdapter.setHighlightSelection(true);
                contagiousnessSpinner.setAdapter(spinnerAdapter);
            } else {
                binding.dueDateLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initializeTransportationTypeSpinner() {
        // The last array entry is the custom one. getSelectedTransportationType maps position 5 to
        // 9, so that mapping expects the array to have six entries.
        Logger.d(CLASS_NAME, "initializeTransportationTypeSpinner: ");
        if (Utils.isVersionAtLeast22(getContext()) && fromToLocationsEnabled) {
            String[] transportationTypes = getResources().getStringArray(ArrayResources.transportation_types);
            MaterialSpinnerAdapter spinnerAdapter = new MaterialSpinnerAdapter(getActivity(), LayoutIds.material_multiple_lines_spinner_selector,
                    ViewIds.multiple_lines_spinner_text_view, transportationTypes, transportationTypes.length - 1);
            spinnerAdapter.setHighlightSelection(true);
            binding.timeSpinner.setAdapter(spinnerAdapter);
            binding.timeSpinner.setCustomSelection(transportationTypes.length - 1);
            initOtherTransportationTypeDialog();
        } else {
            binding.timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * setCustomText writes the custom text as it is typed. setCustomReason only keeps non-empty
     * text before refreshing the selection.
     */
    private void initOtherTransportationTypeDialog() {
        Logger.d(CLASS_NAME, "initOtherTransportationTypeDialog: ");
        // The dialog sets a 100 character limit on the custom transportation text.
        otherTransportationDialog = new TextEntryDialog(getContext(), new TaskRequestListener() {
            @Override
            public void setCustomReason(String text) {
                if (!TextUtils.isEmpty(text)) {
                    binding.timeSpinner.setCustomText(text);
                }
                binding.timeSpinner.refreshSelection();
            }

            @Override
            public void setCustomText(String text) {
                binding.timeSpinner.setCustomText(text);
            }
        }, getString(StringResources.other_transportation_type), 100);
    }

    private void addInputCounterHelperText(TextInputLayout inputLayout, TextInputEditText inputEditText, int maxLength, Boolean... description) {
        // The optional Boolean is read only as its first element. When true, an empty field may
        // lose focus without an error. The patient id field gets the config help text from
        // getPatientIdHelpText; every other field gets the 2-character hint.
        Logger.d(CLASS_NAME, "addInputCounterHelperText: ");
        boolean showDescription = description != null && description.length > 0 && description[0];
        TaskListSorter.setCharacterCounter(inputLayout);
        boolean isPatientIdField = inputLayout == binding.locationLayout;
        String helperText = isPatientIdField ? getPatientIdHelpText() : getString(StringResources.min_2_chars);
        // On focus the counter is shown, and the helper text appears only while the input is
        // shorter than 2 characters.
        inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            String input = inputEditText.getText() != null ? inputEditText.getText().toString().trim() : "";
            if (hasFocus) {
                inputLayout.setCounterEnabled(true);
                inputLayout.setCounterMaxLength(maxLength);

                if (input.length() < 2) {
                    if (taskType.isPatientInfoAutocomplete()) {
                        // On autocomplete types a single character shows the minimum-length hint,
                        // while an empty field shows the general helper text, which may be empty.
                        if (!input.isEmpty() && input.length() < 2) {
                            inputLayout.setHelperText(getString(StringResources.min_2_chars));
                        } else {
                            inputLayout.setHelperText(helperText);
                        }
                    } else {
                        inputLayout.setHelperText(helperText);
                    }
                }
            } else {
                // On losing focus, an empty optional field is cleared. Under 2 characters is an
                // error; for example, "A" on the requester field shows the minimum-length error.
                // Over maxLength shows the max error. Otherwise the helper text is cleared and the
                // counter hidden unless an error remains.
                if (TextUtils.isEmpty(input) && showDescription) {
                    inputLayout.setHelperText(null);
                    if (!hasInputErrors(inputLayout)) {
                        inputLayout.setCounterEnabled(false);
                    }
                    Utils.hideSoftKeyboardFromField(getActivity(), inputEditText);
                    return;
                }
                if (input.length() < 2) {
                    inputLayout.setCounterEnabled(true);
                    inputLayout.setCounterMaxLength(maxLength);
                    inputLayout.setErrorEnabled(true);
                    inputLayout.setError(helperText);
                    if (taskType.isPatientInfoAutocomplete()) {
                        if (!input.isEmpty() && input.length() < 2) {
                            inputLayout.setError(getString(StringResources.min_2_chars));
                        } else {
                            inputLayout.setError(helperText);
                        }
                    } else {
                        inputLayout.setError(helperText);
                    }
                    Utils.hideSoftKeyboardFromField(getActivity(), inputEditText);
                } else if (input.length() > maxLength) {
                    inputLayout.setCounterEnabled(true);
                    inputLayout.setCounterMaxLength(maxLength);
                    inputLayout.setErrorEnabled(true);
                    inputLayout.setError(getString(StringResources.max_chars_reached));
                    Utils.hideSoftKeyboardFromField(getActivity(), inputEditText);
                } else {
                    inputLayout.setHelperText(null);
                    if (!hasInputErrors(inputLayout)) {
                        inputLayout.setCounterEnabled(false);
                    }
                    // A valid patient id on an autocomplete type starts the lookup when the field
                    // loses focus, not while typing.
                    if (inputLayout == binding.locationLayout) {
                        if (patientAutocompleteEnabled && taskType.isPatientInfoAutocomplete()) {
                            fetchPatientInfoAutocomplete(input);
                        }
                    }
                    Utils.hideSoftKeyboardFromField(getActivity(), inputEditText);
                }
            }
        });
        // While typing, errors are only cleared, once the length is between 2 and maxLength. The
        // minimum-length error itself is set only on losing focus.
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString().trim();

                // clearing the patient id also clears the autocompleted patient name
                if (isPatientIdField && patientAutocompleteEnabled && taskType != null
                        && taskType.isPatientInfoAutocomplete() && value.isEmpty()) {
                    binding.tagsInput.setText("");
                }
                if (value.length() < 2) {
                    inputLayout.setHelperText(helperText);
                    return;
                } else if (value.length() > maxLength) {
                    inputLayout.setErrorEnabled(true);
                    inputLayout.setError(getString(StringResources.max_chars_reached));
                    return;
                }

                inputLayout.setErrorEnabled(false);
                inputLayout.setHelperText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change updates the confirm button through hasEditChanges. The
                // returned value is not used here.
                hasEditChanges();
            }
        });
    }

    private void addInputCounterHelperTextWithoutMin(TextInputLayout inputLayout, TextInputEditText inputEditText, int maxLength) {
        // For long fields with no minimum. The only check is the maximum, applied both while
        // typing and on losing focus.
        Logger.d(CLASS_NAME, "addInputCounterHelperTextWithoutMin: ");
        TaskListSorter.setCharacterCounter(inputLayout);
        inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            String input = inputEditText.getText() != null ? inputEditText.getText().toString().trim() : "";

            if (hasFocus) {
                inputLayout.setCounterEnabled(true);
                inputLayout.setCounterMaxLength(maxLength);

            } else if (input.length() > maxLength) {
                inputLayout.setCounterEnabled(true);
                inputLayout.setCounterMaxLength(maxLength);
                inputLayout.setErrorEnabled(true);
                inputLayout.setError(getString(StringResources.max_chars_reached));
                Utils.hideSoftKeyboardFromField(getActivity(), inputEditText);
            } else {
                inputLayout.setHelperText(null);
                if (!hasInputErrors(inputLayout)) {
                    inputLayout.setCounterEnabled(false);
                }
                Utils.hideSoftKeyboardFromField(getActivity(), inputEditText);
            }
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString().trim();
                if (value.length() > maxLength) {
                    inputLayout.setErrorEnabled(true);
                    inputLayout.setError(getString(StringResources.max_chars_reached));
                } else {
                    inputLayout.setErrorEnabled(false);
                    inputLayout.setHelperText(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                hasEditChanges();
            }
        });
    }

    private void addPatientIdValidation() {
        // Used instead of the counter helper when the type has a custom patient id config. The
        // help text and maximum length both depend on whether the type uses autocomplete.
        Logger.d(CLASS_NAME, "addPatientIdValidation: ");
        String helpText = taskType.isPatientInfoAutocomplete() ? taskType.getPatientIdConfig().getHelpTextAuto()
                : taskType.getPatientIdConfig().getHelpText();
        int maxLength = patientAutocompleteEnabled && taskType.isPatientInfoAutocomplete() ? 50 : 15;
        TaskListSorter.setCharacterCounter(binding.locationLayout);
        // On focus, only the partial check runs. On losing focus, isPatientIdValid runs the full
        // check and may start the lookup. The error state is cleared only if no error text or flag
        // remains.
        binding.locationInput.setOnFocusChangeListener((v, hasFocus) -> {
            String input = binding.locationInput.getText() != null ? binding.locationInput.getText().toString().trim() : "";
            if (hasFocus) {
                binding.locationLayout.setCounterEnabled(true);
                binding.locationLayout.setCounterMaxLength(maxLength);
                binding.locationLayout.setHelperText(helpText);
                validatePatientId(input);
                return;
            }
            binding.locationLayout.setHelperText(null);
            checkPatientIdWithFetch(input);
            if (!hasInputErrors(binding.locationLayout)) {
                binding.locationLayout.setErrorEnabled(false);
                binding.locationLayout.setCounterEnabled(false);
            }
            Utils.hideSoftKeyboardFromField(getActivity(), binding.locationInput);
        });
        binding.locationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                hasEditChanges();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops the previously matched patient id. createTaskObject sends
                // unitePatientId only when it is non-empty, so no id is sent until a new lookup
                // succeeds for the current text.
                unitePatientId = null;
                String value = s.toString().trim();
                if (patientAutocompleteEnabled && taskType != null && taskType.isPatientInfoAutocomplete() && value.isEmpty()) {
                    binding.tagsInput.setText("");
                }
                if (value.length() > maxLength) {
                    binding.locationLayout.setErrorEnabled(true);
                    binding.locationLayout.setError(getString(StringResources.max_chars_reached));
                    return;
                }
                validatePatientId(value);
            }
        });
    }

    private void validatePatientId(String patientId) {
        // The regex is compiled on each call. hitEnd is true when matching reached the end of the
        // input, so more characters might still match. With a six-digit rule, "123" is not yet an
        // error, but "12a" fails before the end and is flagged. Autocomplete types are never
        // flagged here.
        Logger.d(CLASS_NAME, "validatePatientId: patientId = " + patientId);
        String helpText;
        if (taskType.isPatientInfoAutocomplete()) {
            helpText = taskType.getPatientIdConfig().getHelpTextAuto();
        } else {
            helpText = taskType.getPatientIdConfig().getHelpText();
        }
        Matcher matcher = Pattern.compile(taskType.getPatientIdConfig().getValidationRegex()).matcher(patientId);
        // a partial input that may still become valid is not an error
        if (!matcher.matches() && !matcher.hitEnd() && !taskType.isPatientInfoAutocomplete()) {
            binding.locationLayout.setErrorEnabled(true);
            binding.locationLayout.setError(helpText);
            return;
        }
        binding.locationLayout.setHelperText(helpText);
        binding.locationLayout.setErrorEnabled(false);
    }

    private void addSpinnerSelectListener(MaterialSpinnerReselect spinner) {
        // Every selection in these spinners updates the confirm button through hasEditChanges.
        Logger.d(CLASS_NAME, "addSpinnerSelectListener: ");
        spinner.setOnSelectionMadeListener(i -> hasEditChanges());
    }

    private boolean hasEditChanges() {
        // Besides returning the result, this sets the confirm button's enabled state, so each
        // listener that calls it keeps that button up to date. The comparison relies on
        // CreateTask.equals.
        if (requestInProgress) {
            Logger.d(CLASS_NAME, "hasEditChanges: false");
            return false;
        }

        // The due time check applies only when dueTimePreset is true, and it compares to the
        // minute, so differences in seconds do not count.
        boolean hasChanges = !createTaskObject().equals(initialTask) ||
                (dueTimePreset && !DateHelper.isSameMinute(originalDueCalendar, getSelectedDueTime()));
        binding.confirmButton.setEnabled(hasChanges);
        Logger.d(CLASS_NAME, "hasEditChanges: hasEditChanges = " + hasChanges);
        return hasChanges;
    }

    private boolean hasInputErrors(TextInputLayout inputLayout) {
        // A layout counts as in error if it shows error text or only has its error flag set.
        // Callers clear both before treating a field as clean.
        boolean hasError = !TextUtils.isEmpty(inputLayout.getError()) || inputLayout.isErrorEnabled();
        Logger.d(CLASS_NAME, "hasInputErrors: " + hasError);
        return hasError;
    }

    private void addOnBackPressListener() {
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. Each call adds another callback, which confirmEditExit relies on after a
        // cancelled dialog.
        Logger.d(CLASS_NAME, "addOnBackPressListener: ");
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                confirmEditExit();
            }
        });
    }

    /**
     * Inverse of the mapping in getSelectedPriority. Other codes leave the spinner
     * unchanged.
     */
    private void setSelectedPriority(boolean editable) {
        Logger.d(CLASS_NAME, "setSelectedPriority: ");
        int priority = editingTask.getPriority();
        switch (priority) {
            case 6:
                binding.endTypeSpinner.setSelection(0);
                break;
            case 7:
                binding.endTypeSpinner.setSelection(1);
                break;
            case 8:
                binding.endTypeSpinner.setSelection(Utils.isVersionAtLeast22(getContext()) ? 2 : 1);
        }
        // prefillFields passes false, so priority is shown but cannot be changed in edit mode.
        binding.repeatLayout.setEnabled(editable);
    }

    @Override
    public void onAction() {
        // Leaves the form by popping the parent fragment manager's back stack, without the
        // unsaved-changes check in closeFragment.
        Logger.d(CLASS_NAME, "dialogDismissed: ");
        getParentFragmentManager().popBackStack();
    }

    private void setSelectedPrecautions() {
        // Adds each of the task's precautions to selectedPrecautions without clearing it first.
        // prefillFields calls this only when the task has precaution ids.
        Logger.d(CLASS_NAME, "setSelectedPrecautions: ");
        for (int id : editingTask.getPrecautionIds()) {
            selectedPrecautions.add(TaskListSorter.helper.findPrecaution(id));
        }
        precautionsPicker.setSelectedPrecautions(selectedPrecautions);
    }

    private Integer getPositionOfContagiousness(int contagiousness) {
        // Reverse of getSelectedContagiousnessValue: codes 0 to 3 keep their position and 9 maps
        // to 4. Any other code gives null, and prefillFields then leaves the spinner unchanged.
        Logger.d(CLASS_NAME, "getPositionOfContagiousness: ");
        switch (contagiousness) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 9:
                return 4;
        }
        return null;
    }

    private Integer getPositionOfTransportationType(int transportationType) {
        // Reverse of getSelectedTransportationType: codes 1 to 5 map to positions 0 to 4, and 9
        // maps to 5, the custom entry. Any other code gives null.
        Logger.d(CLASS_NAME, "getPositionOfTransportationType: ");
        switch (transportationType) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 9:
                return 5;
        }
        return null;
    }

    private void setSelectedDueTimeMeaning(boolean editable) {
        // isDueTimeByPickup is reset first, so only a simple transportation task with type 3 ends
        // in pick-up mode. updateDueTimeMeaningOptions then applies the matching visibility.
        Logger.d(CLASS_NAME, "setSelectedDueTimeMeaning: ");
        int dueTimeType;
        isDueTimeByPickup = false;
        if (isTransportationSimple) {
            dueTimeType = editingTask.getDueTimeType();
            switch (dueTimeType) {
                case 1:
                    binding.recurrenceSpinner.setSelection(2);
                    break;
                case 2:
                    binding.recurrenceSpinner.setSelection(1);
                    break;
                case 3:
                    binding.recurrenceSpinner.setSelection(0);
                    // The pick-up label shows the pick-up time when that feature is on, or the
                    // sent time otherwise. A delayed pick-up time is shown as helper text only
                    // when the feature is on.
                    String scheduledDateOrPickup = DateHelper.formatRelativeTime(getContext(), pickupTimeEnabled ?
                            editingTask.getPickupTime() : editingTask.getSentOn());
                    String dueTimeContent = Utils.buildTaskLabel(getContext(), getString(StringResources.pick_up), scheduledDateOrPickup, null, null);
                    binding.recurrenceSpinner.setText(dueTimeContent);
                    String delayedPickupTime = TextUtils.isEmpty(editingTask.getDelayedPickupTime()) ? null : DateHelper.formatRelativeTime(getContext(), editingTask.getDelayedPickupTime());
                    if (pickupTimeEnabled && !TextUtils.isEmpty(delayedPickupTime)) {
                        binding.endDateLayout.setHelperText(getString(StringResources.delayed_to, delayedPickupTime));
                    }
                    isDueTimeByPickup = true;
                    break;
            }
        } else {
            dueTimeType = editingTask.getDueTimeType();
            // The non-transportation list has two entries, so types 1 and 2 map to positions 1 and
            // 0. Any other type leaves the spinner as it is.
            switch (dueTimeType) {
                case 1:
                    binding.recurrenceSpinner.setSelection(1);
                    break;
                case 2:
                    binding.recurrenceSpinner.setSelection(0);
                    break;
            }
        }
        binding.endDateLayout.setEnabled(editable);
        updateDueTimeMeaningOptions();
    }

    private void setSelectedDueTime(boolean editable) {
        // Runs only for types without a fixed delay, so both pickers exist here;
        // initializeDueTimeLayout creates them under the same condition. A due time that fails to
        // parse is rethrown as a RuntimeException.
        Logger.d(CLASS_NAME, "setSelectedDueTime: ");
        TaskTypeInfo typeInfo = taskType.getTaskTypeInfo();
        dueTimePreset = false;
        if (typeInfo.getDueInMinutes() == null) {
            originalDueCalendar = Calendar.getInstance();
            try {
                originalDueCalendar.setTime(DateHelper.parseIso8601(editingTask.getDueTime()));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            // set due time
            int dueTimeHour = originalDueCalendar.get(Calendar.HOUR_OF_DAY);
            // The parsed time is read in the device's default time zone, so the pickers show local
            // time.
            int dueTimeMinute = originalDueCalendar.get(Calendar.MINUTE);
            int dueDay = originalDueCalendar.get(Calendar.DATE);
            int dueMonth = originalDueCalendar.get(Calendar.MONTH);
            int dueYear = originalDueCalendar.get(Calendar.YEAR);

            timePicker.setPreset(true);
            timePicker.setTime(dueTimeMinute, dueTimeHour);
            // Choosing the custom entry makes getSelectedDueTime read the time picker's preset
            // hour and minute instead of a preset counted from now.
            binding.reminderSpinner.setSelection(binding.reminderSpinner.getCustomSelection());
            binding.reminderSpinner.setCustomText(DateHelper.formatTime(dueTimeHour, dueTimeMinute));

            String delayedDueTime = TextUtils.isEmpty(editingTask.getDelayedDueTime()) ? null : DateHelper.formatRelativeTime(getContext(), editingTask.getDelayedDueTime());
            if (!TextUtils.isEmpty(delayedDueTime)) {
                binding.startDateLayout.setHelperText(getString(StringResources.delayed_to, delayedDueTime));
            }
            binding.startDateLayout.setEnabled(editable);

            // set due date
            datePicker.setPreset(true);
            datePicker.setDate(dueDay, dueMonth, dueYear);

            binding.pickerSpinner.setCustomText(DateHelper.formatRelativeDay(getContext(), editingTask.getDueTime()));
            binding.pickerLayout.setEnabled(editable);
            // prefillFields passes false, so dueTimePreset stays false and hasEditChanges skips
            // the extra due time check.
            dueTimePreset = editable;
        }
    }

    private void setSelectedAssignments() {
        // Users, roles and teams are each restored only when the task has them and the type allows
        // that kind. If both a role and a team are present, the team is applied last and stays in
        // selectedRole. The assignment field is then locked.
        Logger.d(CLASS_NAME, "setSelectedAssignments: ");
        if (editingTask.getRecipients() != null) {
            if (editingTask.getRecipients().hasUsers() && taskType.getTaskTypeInfo().getCanSendToUsers()) {
                userPicker.selectUsers(editingTask.getRecipients().getUserIds());

                selectedUsers.clear();
                selectedUsers.addAll(userPicker.getSelectedUsers());
                displaySelectedUsers();
            }
            if (editingTask.getRecipients().hasRoles() && taskType.getTaskTypeInfo().getCanSendToRoles()) {
                roleTeamPicker.select(editingTask.getRecipients().getRoleId(), 1);
                selectedRole = roleTeamPicker.getSelectedRole();
                binding.taskTypeSpinner.setCustomText(selectedRole.getName());
            }
            if (editingTask.getRecipients().hasTeams() && taskType.getTaskTypeInfo().getCanSendToTeams()) {
                roleTeamPicker.select(editingTask.getRecipients().getTeamId(), 2);
                selectedRole = roleTeamPicker.getSelectedRole();
                binding.taskTypeSpinner.setCustomText(selectedRole.getName());
            }
            binding.extraLayout2.setEnabled(false);
        }
    }

    private void displayAssignmentsAsText() {
        // In edit mode the assignment picker is replaced by read-only text built from the task's
        // staff text.
        Logger.d(CLASS_NAME, "displayAssignmentsAsText: ");
        binding.thirdGroup.setVisibility(View.VISIBLE);
        binding.extraLayout2.setVisibility(View.GONE);
        binding.unitsText.setVisibility(View.VISIBLE);
        binding.unitsText.setText(getString(StringResources.sent_to_with_text, editingTask.getStaff().getText()));
    }

    private void hideRecurrenceField() {
        // Called during prefill, so the recurrence group is hidden in edit mode whenever
        // initializeRecurrence had shown it.
        Logger.d(CLASS_NAME, "hideRecurrenceField: " + recurrenceVisible);
        if (recurrenceVisible) {
            binding.fifthGroup.setVisibility(View.GONE);
        }
    }

    private boolean isDueTimeValid() {
        // Checked only when creating, not in pick-up mode, and without a fixed delay; otherwise it
        // returns true. Minutes are truncated toward zero: a due time 19.5 minutes ahead counts as
        // 19, so a 20-minute buffer fails with the buffer error. A negative result opens the
        // past-time dialog.
        Logger.d(CLASS_NAME, "isDueTimeValid: ");
        if (!isDueTimeByPickup && !editMode && taskType.getTaskTypeInfo().getDueInMinutes() == null) {
            Calendar dueTime = getSelectedDueTime();
            if (dueTime == null) {
                // A custom entry with no picked time gives null, which fails without any message;
                // checkMandatoryFields reports the missing time separately.
                return false;
            }
            Date time = dueTime.getTime();
            Date now = new Date();
            long difference = time.getTime() - now.getTime();
            long minutes = TimeUnit.MILLISECONDS.toMinutes(difference);
            if (hasBufferTime && minutes < getBufferForTaskType()) {
                binding.startDateLayout.setErrorEnabled(true);
                binding.startDateLayout.setError(getString(StringResources.buffer_due_time_error, getBufferForTaskType()));
                return false;
            }
            if (minutes < 0L) {
                Utils.showCustomDialog(getActivity(), getContext().getString(StringResources.past_due_time));
                return false;
            }
            binding.startDateLayout.setErrorEnabled(false);
        }
        return true;
    }

    private void prefillFields() {
        // The fields are filled in this order and the snapshot is taken last, so prefilled values
        // count as unchanged. setSelectedPriority runs only when initializePrioritySpinner left
        // the priority row visible.
        Logger.d(CLASS_NAME, "prefillFields: ");
        binding.notesInput2.setText(editingTask.getSubject());
        descriptionEdit.setText(editingTask.getDescription());

        if (taskType.isPatientInfoEnabled() == true) {
            binding.tagsInput.setText(editingTask.getPatientName());
            binding.locationInput.setText(editingTask.getPatientId());
            // The lookup starts here only when unitePatientId is null, because the text was just
            // set to the same id. retrieveExtras copies that id from the task, so a task that
            // already has one is not looked up again.
            checkPatientIdWithFetch(editingTask.getPatientId());
        }

        // && binds tighter than ||, so this reads (no resources and patient info) or (resources
        // and contagiousness enabled).
        if (!resourcesEnabled && taskType.isPatientInfoEnabled() == true || resourcesEnabled && taskType.isContagiousnessEnabled() == true) {
            Integer contagiousnessPosition = getPositionOfContagiousness(editingTask.getContagiousness());
            if (contagiousnessPosition != null) {
                contagiousnessSpinner.setSelection(contagiousnessPosition);
            }
        }

        if (fromToLocationsEnabled) {
            if (editingTask.getTransportationType() != null) {
                Integer transportationTypePosition = getPositionOfTransportationType(editingTask.getTransportationType());
                if (transportationTypePosition != null) {
                    binding.timeSpinner.setSelection(transportationTypePosition);

                    if (transportationTypePosition == binding.timeSpinner.getCustomSelection()) {
                        binding.timeSpinner.setCustomText(editingTask.getTransportationTypeOther());
                    }
                }
            }
        }

        if (!editingTask.getPrecautionIds().isEmpty()) {
            setSelectedPrecautions();
            displaySelectedPrecautions();
        }

        setSelectedLocations(editingTask.getAccessInfo().isCanEditLocation());
        // Due time and its meaning are always locked in edit mode, while locations follow the
        // task's access info.
        setSelectedDueTime(false);
        setSelectedDueTimeMeaning(false);
        if (binding.repeatLayout.getVisibility() == View.VISIBLE) {
            setSelectedPriority(false);
        }
        setSelectedAssignments();
        displayAssignmentsAsText();
        hideRecurrenceField();

        if (!contactPersonEnabled) {
            binding.descriptionInput.setText(editingTask.getRequestedBy());
        } else {
            binding.titleInput.setText(editingTask.getContactName());
        }

        // A required number of at least 1 from the task is shown and locked, and createTaskObject
        // does not send it in edit mode.
        if (resourcesEnabled && editingTask.getStaff() != null && editingTask.getStaff().getRequiredNumber() >= 1) {
            binding.extraInput.setText(String.valueOf(editingTask.getStaff().getRequiredNumber()));
            binding.extraLayout.setEnabled(false);
        }

        initialTask = createTaskObject();
    }

    private boolean isOtherDaySelected() {
        // True for any date other than today. showAppropriateDueTimeSelectionOptions then opens
        // the time picker instead of the presets.
        boolean otherDaySelected = !DateHelper.isToday(selectedDueCalendar);
        Logger.d(CLASS_NAME, "isOtherDaySelected: " + otherDaySelected);
        return otherDaySelected;
    }

    private boolean isPatientIdValid(String patientId, boolean fetchPatientInfo) {
        // Checks in order and stops at the first failure. A regex full match is required for
        // custom-config types without autocomplete; unlike validatePatientId, String.matches gives
        // partial input no leeway. Then at least 2 characters, where empty shows the help text,
        // then at most 50 or 15.
        Logger.d(CLASS_NAME, "isPatientIdValid: patientId = " + patientId + ", fetchAutocomplete = " + fetchPatientInfo);
        boolean patientAutocomplete = patientAutocompleteEnabled && taskType.isPatientInfoAutocomplete();
        boolean customConfigEnabled = patientIdCustomConfigEnabled && taskType.hasPatientIdCustomConfig();
        if (!patientAutocomplete && customConfigEnabled && patientId != null && !patientId.matches(taskType.getPatientIdConfig().getValidationRegex())) {
            binding.locationLayout.setErrorEnabled(true);
            binding.locationLayout.setError(taskType.getPatientIdConfig().getHelpText());
            return false;
        }
        if (patientId != null && patientId.length() < 2) {
            binding.locationLayout.setErrorEnabled(true);
            if (!patientId.isEmpty()) {
                binding.locationLayout.setError(getString(StringResources.min_2_chars));
            } else {
                binding.locationLayout.setError(getPatientIdHelpText());
            }
            return false;
        }
        int maxLength = patientAutocomplete ? 50 : 15;
        if (patientId != null && patientId.length() > maxLength) {
            binding.locationLayout.setErrorEnabled(true);
            binding.locationLayout.setError(getString(StringResources.max_chars_reached));
            return false;
        }
        if (patientAutocomplete && fetchPatientInfo) {
            String newId = binding.locationInput.getText() != null ? binding.locationInput.getText().toString().trim() : "";
            // A lookup is needed if no patient id has been matched yet, or if the text in the
            // field differs from the id being checked.
            boolean needsToFetch = unitePatientId == null || (!newId.equals(patientId) && patientId != null);
            if (needsToFetch) {
                fetchPatientInfoAutocomplete(patientId);
            }
        }
        return true;
    }

    private void fetchPatientInfoAutocomplete(String patientId) {
        // The loader is created lazily with no listener when none exists. The callbacks only write
        // to views and shared fields: onNotFound adds an error message, onError resets silently,
        // and onSuccess copies name, precautions, patient id and location.
        Logger.d(CLASS_NAME, "fetchPatientInfoAutocomplete: patientId = " + patientId);
        if (getActivity() == null || getContext() == null) {
            return;
        }
        if (taskTypeLoader == null) {
            taskTypeLoader = new TaskTypesApiCalls((CreateTaskListener) null, getContext());
        }
        taskTypeLoader.getPatientInfoAutocomplete(patientId, taskTypeId, new TaskTypesApiCalls.PatientInfoCallback() {
            @Override
            public void onNotFound() {
                binding.locationLayout.setErrorEnabled(true);
                binding.locationLayout.setError(getString(StringResources.patient_not_found));
                resetPatientFields();
                displaySelectedLocations();
            }

            @Override
            public void onError() {
                Logger.w(CLASS_NAME, "fetchPatientInfoAutocomplete: onFailure");
                resetPatientFields();
                displaySelectedLocations();
            }

            @Override
            public void onSuccess(PatientInfoAutocompleteResponse response) {
                Logger.d(CLASS_NAME, "fetchPatientInfoAutocomplete: onSuccess");
                if (getActivity() == null) {
                    return;
                }
                // Only a non-blank name overwrites the patient name. The precautions are replaced
                // completely, and ids that findPrecaution cannot resolve are dropped.
                if (response.getFullName() != null && !response.getFullName().trim().isEmpty()) {
                    binding.tagsInput.setText(response.getFullName());
                }

                selectedPrecautions.clear();
                if (precautionsPicker != null) {
                    precautionsPicker.clearSelection();
                }
                if (response.getPrecautionIds() != null && !response.getPrecautionIds().isEmpty()) {
                    for (Integer id : response.getPrecautionIds()) {
                        Precaution precaution = TaskListSorter.helper.findPrecaution(id);
                        if (precaution != null) {
                            selectedPrecautions.add(precaution);
                        }
                    }
                    if (precautionsPicker != null) {
                        precautionsPicker.setSelectedPrecautions(selectedPrecautions);
                    }
                }
                displaySelectedPrecautions();

                if (response.getUnitePatientId() != null && !response.getUnitePatientId().trim().isEmpty()) {
                    unitePatientId = response.getUnitePatientId();
                }

                // The returned location replaces the from-locations only on location types 1 and
                // 2, where a from picker exists.
                if (response.getLocation() != null && response.getLocation().getId() != null &&
                        (taskType.getTaskTypeInfo().getLocationType().equals(1)
                                || taskType.getTaskTypeInfo().getLocationType().equals(2))
                ) {
                    fromLocations.clear();
                    fromLocationsPicker.clearSelection();
                    Location fromLocation = response.getLocation();

                    // The returned location is marked as a plain location, so
                    // getSelectedFromLocationIds sends it as a location id, never an organization
                    // id.
                    fromLocation.setIsOrganization(false);
                    // A location known to be valid is also added to the picker's list. Otherwise
                    // it is only placed in fromLocations, and all of fromLocations is then
                    // selected in the picker.
                    if (fromLocation.isInvalid() != null && !fromLocation.isInvalid()) {
                        fromLocations.add(fromLocation);
                        fromLocationsPicker.addLocation(fromLocation);
                    } else {
                        fromLocations.add(response.getLocation());
                    }

                    if (fromLocations != null && !fromLocations.isEmpty()) {
                        for (Location location : (List<Location>) fromLocations) {
                            fromLocationsPicker.selectLocation(location);
                        }
                    }

                    if (Boolean.TRUE.equals(fromLocationsSettable) || Boolean.TRUE.equals(fromLocationsSettableFlag)) {
                        displaySelectedLocations();

                        // An invalid location with a message shows that message on both location
                        // layouts and is removed from fromLocations. checkMandatoryFields then
                        // reports the list as empty on a settable type.
                        if (fromLocation.isInvalid() != null && fromLocation.isInvalid() && fromLocation.getErrorMessage() != null) {
                            binding.categoryLayout.setErrorEnabled(true);
                            binding.categoryLayout.setError(fromLocation.getErrorMessage());

                            binding.reminderLayout.setErrorEnabled(true);
                            binding.reminderLayout.setError(fromLocation.getErrorMessage());

                            fromLocations.remove(fromLocation);
                        }
                    }
                }
            }

            // Clears everything the lookup may have filled: name, precautions, matched id and
            // from-locations. The views are updated by the caller or by
            // displaySelectedPrecautions.
            private void resetPatientFields() {
                binding.tagsInput.setText("");

                selectedPrecautions.clear();
                displaySelectedPrecautions();
                if (precautionsPicker != null) {
                    precautionsPicker.clearSelection();
                }

                unitePatientId = null;

                fromLocations.clear();
                if (fromLocationsPicker != null) {
                    fromLocationsPicker.clearSelection();
                }
            }
        });
    }

    private String getPatientIdHelpText() {
        // The autocomplete help text has priority, then the custom config text. Autocomplete types
        // without either get an empty text, and all other cases get the 2-character hint.
        if (taskType == null) {
            return getString(StringResources.min_2_chars);
        }
        PatientIdConfig patientIdConfig = taskType.getPatientIdConfig();
        if (patientIdConfig != null && patientAutocompleteEnabled && taskType.isPatientInfoAutocomplete() &&
                !TextUtils.isEmpty(patientIdConfig.getHelpTextAuto())) {
            return patientIdConfig.getHelpTextAuto();
        } else if (patientIdCustomConfigEnabled && taskType.hasPatientIdCustomConfig() &&
                patientIdConfig != null && patientIdConfig.getHelpText() != null) {
            return patientIdConfig.getHelpText();
        } else if (patientAutocompleteEnabled && taskType.isPatientInfoAutocomplete()) {
            return "";
        } else {
            return getString(StringResources.min_2_chars);
        }
    }

    private void displaySelectedToLocations() {
        // Same join and error rule as displaySelectedLocations, applied to the to-location field:
        // names are joined with " | ", and an empty list shows an error.
        Logger.d(CLASS_NAME, "displaySelectedToLocations: ");
        if (toLocations.size() > 0) {
            StringBuilder locations = new StringBuilder();
            for (Location location : (List<Location>) toLocations) {
                locations.append(location.getName() + " | ");
            }

            // remove last separator
            if (locations.length() >= 3) {
                locations.setLength(locations.length() - 3);
            }

            binding.attachmentSpinner.setText(locations);
            binding.notesLayout2.setErrorEnabled(false);

        } else {
            binding.attachmentSpinner.setText(getContext().getString(StringResources.select_to_locations));
            binding.notesLayout2.setErrorEnabled(true);
            binding.notesLayout2.setError(getString(StringResources.subject_error_message));
        }
    }

    private void selectDistributionCountEditTextListener(TaskTypeInfo taskTypeInfo) {
        // Attached only when the type has a maximum but no fixed required number. For example,
        // with a maximum of 5, "7" shows the max error, "0" shows the minimum error, and an empty
        // field shows the minimum error. The max check is skipped in edit mode.
        Logger.d(CLASS_NAME, "selectDistributionCountEditTextListener: ");
        binding.extraInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                hasEditChanges();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                String text = s.toString().trim();
                if (!text.isEmpty()) {
                    int distribution = Integer.parseInt(text);
                    if (taskTypeInfo.hasMaxResourcesNumber() && distribution > taskTypeInfo.getMaxResourcesNumber() && !editMode) {
                        binding.extraLayout.setErrorEnabled(true);
                        binding.extraLayout.setError(getString(StringResources.maximum_number_of_assignees_with_text, taskTypeInfo.getMaxResourcesNumber()));
                    } else if (distribution < 1) {
                        binding.extraLayout.setErrorEnabled(true);
                        binding.extraLayout.setError(getString(StringResources.minimum_number_of_assignees_with_text, 1));
                    } else {
                        binding.extraLayout.setErrorEnabled(false);
                        binding.extraLayout.setError(null);
                    }

                } else {
                    binding.extraLayout.setErrorEnabled(true);
                    binding.extraLayout.setError(getString(StringResources.minimum_number_of_assignees_with_text, 1));
                }

            }
        });

        binding.extraInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.extraLayout.setHelperText(getString(StringResources.minimum_number_of_assignees_with_text, 1));
            } else {
                binding.extraLayout.setHelperText(null);
            }
        });
    }

    private void displaySelectedUsers() {
        // Users and a role or team are mutually exclusive: a non-empty user list clears
        // selectedRole and the role/team picker. Names are joined with ", ", so A and B give "A,
        // B". An empty list clears the text and shows an error.
        Logger.d(CLASS_NAME, "displaySelectedUsers: ");
        if (selectedUsers.size() > 0) {
            selectedRole = null;
            if (roleTeamPicker != null) {
                roleTeamPicker.clearSelection();
            }
            StringBuilder users = new StringBuilder();
            for (AvailableUser user : (List<AvailableUser>) selectedUsers) {
                users.append(user.getName()).append(", ");
            }
            if (users.length() >= 2) {
                users.setLength(users.length() - 2);
            }
            binding.taskTypeSpinner.setCustomText(users.toString());
            binding.extraLayout2.setErrorEnabled(false);
        } else {
            binding.taskTypeSpinner.setCustomText(null);
            binding.extraLayout2.setErrorEnabled(true);
            binding.extraLayout2.setError(getString(StringResources.subject_error_message));
        }
    }

    private void initializeAssignmentSpinner() {
        // The roles/teams entry, if present, is always at position 0. Users go at
        // teamsRolesPosition + 1, so position 1 after a roles/teams entry or 0 (from -1 + 1)
        // without one. With two entries, all three selectable flags are set and a dropdown is
        // built; one entry is shown as plain text.
        Logger.d(CLASS_NAME, "initializeAssignmentSpinner: ");
        TaskTypeInfo taskTypeInfo = taskType.getTaskTypeInfo();

        teamsRolesPosition = -1;
        usersPosition = -1;
        List<String> assignmentTypes = new ArrayList<>();
        if (taskTypeInfo.getCanSendToRoles() && taskTypeInfo.getCanSendToTeams()) {
            teamsSelectable = true;
            rolesSelectable = true;
            initializeSelectTeamsRoles();
            assignmentTypes.add(getString(StringResources.select_teams_roles));
            teamsRolesPosition = 0;
        } else if (taskTypeInfo.getCanSendToRoles()) {
            rolesSelectable = true;
            initializeSelectTeamsRoles();
            assignmentTypes.add(getString(StringResources.select_roles));
            teamsRolesPosition = 0;
        } else if (taskTypeInfo.getCanSendToTeams()) {
            teamsSelectable = true;
            initializeSelectTeamsRoles();
            assignmentTypes.add(getString(StringResources.select_teams));
            teamsRolesPosition = 0;
        }

        if (taskTypeInfo.getCanSendToUsers()) {
            usersSelectable = true;
            initializeSelectUsers();
            assignmentTypes.add(getString(StringResources.select_users));
            usersPosition = teamsRolesPosition + 1;
        }
        if (assignmentTypes.size() == 1) {
            binding.taskTypeSpinner.setText(assignmentTypes.get(0));
            binding.extraLayout2.setEndIconCheckable(false);
        } else {
            teamsSelectable = true;
            rolesSelectable = true;
            usersSelectable = true;
            binding.extraLayout2.setEndIconCheckable(true);

            MaterialSpinnerAdapter spinnerAdapter = new MaterialSpinnerAdapter(getContext(), LayoutIds.material_spinner_selector, assignmentTypes.toArray(new String[0]), -1);
            spinnerAdapter.setHighlightSelection(true);
            binding.taskTypeSpinner.setAdapter(spinnerAdapter);
        }
    }

    private void initializeSelectTeamsRoles() {
        // Picking a role or team clears the selected users and the user picker, mirroring
        // displaySelectedUsers. A null result changes nothing but still updates the confirm
        // button.
        Logger.d(CLASS_NAME, "initializeSelectTeamsRoles: ");
        roleTeamPicker = new SelectAssignmentsDialog(getActivity(), binding.taskTypeSpinner, taskType.getAvailableRoles(), taskType.getAvailableTeams(), new AssignmentCallback() {
            @Override
            public void onAssignmentSelected(AvailableRole availableRole) {
                if (availableRole != null) {
                    if (selectedUsers != null && userPicker != null) {
                        selectedUsers.clear();
                        userPicker.clearSelection();
                    }
                    selectedRole = availableRole;
                    binding.taskTypeSpinner.setCustomText(availableRole.getName());
                    binding.extraLayout2.setErrorEnabled(false);
                }
                hasEditChanges();
            }

        });
    }

    private void checkFirstOccurrence(CreateTask task) {
        // Used only when activating routines (kind 2). If the server reports that the first
        // occurrence differs from the expected time, the user must confirm before posting. A
        // failed search, or cancelling the dialog, re-enables the button without posting.
        Logger.d(CLASS_NAME, "checkFirstOccurrence: ");
        taskPoster.checkFirstOccurrence(task, new FirstOccurrenceListener() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onFirstOccurrenceFound(FirstOccurrence firstOccurrence) {
                if (firstOccurrence.isActualDueTimeDifferentThanExpected()) {
                    onConfirmationRequired();
                } else {
                    onConfirmationNotRequired();
                }
            }

            @Override
            public void onSearchFailed() {
                binding.deleteButton.setEnabled(true);
            }

            public void onConfirmationRequired() {
                // The dialog is skipped when the activity is gone or finishing, and then nothing
                // is posted.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                Utils.showCheckFirstOccurrenceDialog(getContext(), new DialogCallback() {
                    @Override
                    public void dismiss() {
                        taskPoster.postTask(task, CreateTaskFragment.this);
                    }

                    @Override
                    public void cancel() {
                        binding.deleteButton.setEnabled(true);
                    }
                });
            }

            public void onConfirmationNotRequired() {
                taskPoster.postTask(task, CreateTaskFragment.this);
            }
        });
    }

    private void initializeSelectUsers() {
        // Works on a copy of the type's available users. selectedUsers is created here, so it
        // stays null for types that cannot send to users.
        Logger.d(CLASS_NAME, "initializeSelectUsers: ");
        if (taskType.getTaskTypeInfo().getCanSendToUsers()) {
            List users = new ArrayList(taskType.getAvailableUsers());
            selectedUsers = new ArrayList();

            userPicker = new SelectUsersDialog(getActivity(), binding.taskTypeSpinner, users, new UsersSelectedListener() {

                @Override
                public void onUsersSelected(List users) {
                    selectedUsers.clear();
                    selectedUsers.addAll(users);
                    displaySelectedUsers();
                    hasEditChanges();
                }
            });
        }
    }

    private boolean checkMandatoryFields() {
        // Every check runs instead of stopping at the first failure, so all errors show at once.
        // Each failure posts a scroll, and the last one posted wins, so the view ends on the last
        // failing field in this order. Only the subject check returns early.
        Logger.d(CLASS_NAME, "checkMandatoryFields: ");
        boolean isVersionAtLeast22 = Utils.isVersionAtLeast22(getContext());
        boolean fieldsValid = true;
        String title = binding.titleInput.getText() != null ? binding.titleInput.getText().toString().trim() : "";
        // The title is checked only when it is non-empty and its layout is already in error. An
        // empty contact person is allowed.
        if (contactPersonEnabled && !TextUtils.isEmpty(title) && hasInputErrors(binding.titleLayout)) {
            if (title.length() < 2) {
                focusOnView(binding.titleLayout, false, binding.titleInput);
                binding.titleLayout.setErrorEnabled(true);
                binding.titleLayout.setError(getString(StringResources.min_2_chars));
                fieldsValid = false;
            } else if (!hasInputErrors(binding.titleLayout)) {
                fieldsValid = true;
            } else {
                focusOnView(binding.titleLayout, false, binding.titleInput);
                binding.titleLayout.setErrorEnabled(true);
                fieldsValid = false;
            }
        }

        // The requester field is required, with at least 2 characters, on from/to types from
        // version 22 on when the contact person feature is off.
        if (!contactPersonEnabled && isVersionAtLeast22 && fromToLocationsEnabled) {
            String subject = binding.descriptionInput.getText() != null ? binding.descriptionInput.getText().toString().trim() : "";
            if (subject.length() < 2) {
                focusOnView(binding.descriptionLayout, false, binding.descriptionInput);
                binding.descriptionLayout.setErrorEnabled(true);
                binding.descriptionLayout.setError(getString(StringResources.min_2_chars));
                fieldsValid = false;
            } else if (hasInputErrors(binding.descriptionLayout)) {
                focusOnView(binding.descriptionLayout, false, binding.descriptionInput);
                fieldsValid = false;
            }
        }

        // When creating a type with multiple resources, the number must be at least 1 and at most
        // the type's maximum. An empty field counts as below 1.
        if (!editMode && resourcesEnabled && taskType.getTaskTypeInfo().hasMultipleResourcesEnabled()) {
            String resourcesNumber = binding.extraInput.getText() != null ? binding.extraInput.getText().toString().trim() : "";
            if (!TextUtils.isEmpty(resourcesNumber) && Integer.parseInt(resourcesNumber) >= 1) {
                int resourcesInt = Integer.parseInt(resourcesNumber);
                if (taskType.getTaskTypeInfo().hasMaxResourcesNumber() && resourcesInt > taskType.getTaskTypeInfo().getMaxResourcesNumber()) {
                    focusOnView(binding.extraLayout, true, binding.extraInput);
                    binding.extraLayout.setErrorEnabled(true);
                    binding.extraLayout.setError(getString(StringResources.maximum_number_of_assignees_with_text, taskType.getTaskTypeInfo().getMaxResourcesNumber()));
                    fieldsValid = false;
                }
            } else {
                focusOnView(binding.extraLayout, true, binding.extraInput);
                binding.extraLayout.setErrorEnabled(true);
                binding.extraLayout.setError(getString(StringResources.minimum_number_of_assignees_with_text, 1));
                fieldsValid = false;
            }
        }

        // From version 29, an enabled contagiousness must be chosen; the null comes from
        // getSelectedContagiousnessValue.
        if (resourcesEnabled && taskType.isContagiousnessEnabled() && getSelectedContagiousnessValue() == null) {
            focusOnView(contagiousnessLayout, true, null);
            contagiousnessLayout.setErrorEnabled(true);
            contagiousnessLayout.setError(getString(StringResources.subject_error_message));
            fieldsValid = false;
        }

        // A new task needs at least one user, role or team when the type allows any of them.
        if (!editMode && (usersSelectable || rolesSelectable || teamsSelectable)) {
            if (getUserIds().isEmpty() && getTeamIds().isEmpty() && getRoleIds().isEmpty()) {
                focusOnView(binding.extraLayout2, true, null);
                binding.extraLayout2.setErrorEnabled(true);
                binding.extraLayout2.setError(getString(StringResources.subject_error_message));
                fieldsValid = false;
            }
        }

        // -1 means no recurrence entry was chosen. An editable recurrence starts at 0, so this
        // catches a cleared selection.
        if (recurrenceVisible && recurrenceEditable) {
            if (binding.sortSpinner.getListSelection() == -1) {
                focusOnView(binding.emptyLayout, true, null);
                binding.emptyLayout.setErrorEnabled(true);
                binding.emptyLayout.setError(getString(StringResources.subject_error_message));
                fieldsValid = false;
            }
        }

        // A visible time row with no selection is an error. Otherwise, on buffer types,
        // isDueTimeValid sets the buffer error itself.
        if (binding.startDateLayout.getVisibility() == View.VISIBLE
                && binding.reminderSpinner.getListSelection() == -1) {
            focusOnView(binding.startDateLayout, true, null);
            binding.startDateLayout.setErrorEnabled(true);
            binding.startDateLayout.setError(getString(StringResources.subject_error_message));
            fieldsValid = false;
        } else if (hasBufferTime && !isDueTimeValid()) {
            //error is set inside isDueTimeValid
            focusOnView(binding.startDateLayout, false, null);
            fieldsValid = false;
        }

        // Code 0 from getSelectedDueTimeMeaning means no meaning was chosen.
        if (isVersionAtLeast22 && fromToLocationsEnabled) {
            if (getSelectedDueTimeMeaning() == 0) {
                focusOnView(binding.endDateLayout, true, null);
                binding.endDateLayout.setErrorEnabled(true);
                binding.endDateLayout.setError(getString(StringResources.subject_error_message));
                fieldsValid = false;
            }
        }

        if (hasInputErrors(binding.intervalLayout)) {
            focusOnView(binding.intervalLayout, true, binding.durationInput);
            fieldsValid = false;
        }

        // A single location is required only when the layout is active and the user may set it.
        // From/to types check their own flags below.
        if (locationsEnabled && fromLocations.isEmpty() && Boolean.TRUE.equals(fromLocationsSettable)) {
            focusOnView(binding.categoryLayout, true, null);
            binding.categoryLayout.setErrorEnabled(true);
            binding.categoryLayout.setError(getString(StringResources.subject_error_message));
            fieldsValid = false;
        }

        if (fromToLocationsEnabled) {
            if (fromLocations.isEmpty() && Boolean.TRUE.equals(fromLocationsSettableFlag)) {
                focusOnView(binding.reminderLayout, true, null);
                binding.reminderLayout.setErrorEnabled(true);
                binding.reminderLayout.setError(getString(StringResources.subject_error_message));
                fieldsValid = false;
            }

            if (toLocations.isEmpty() && Boolean.TRUE.equals(toLocationsSettable)) {
                focusOnView(binding.notesLayout2, true, null);
                binding.notesLayout2.setErrorEnabled(true);
                binding.notesLayout2.setError(getString(StringResources.subject_error_message));
                fieldsValid = false;
            }
        }

        if (isVersionAtLeast22 && fromToLocationsEnabled && getSelectedTransportationType() == null) {
            focusOnView(binding.timeLayout, true, null);
            binding.timeLayout.setErrorEnabled(true);
            binding.timeLayout.setError(getString(StringResources.subject_error_message));
            fieldsValid = false;
        }

        // From version 22 on patient types, the name needs at least 2 characters unless
        // autocomplete fills it. The id goes through isPatientIdValid without starting a lookup.
        if (isVersionAtLeast22 && taskType.isPatientInfoEnabled()) {

            if (taskType.isContagiousnessEnabled() && getSelectedContagiousnessValue() == null) {
                focusOnView(binding.dueDateLayout, true, null);
                binding.dueDateLayout.setErrorEnabled(true);
                binding.dueDateLayout.setError(getString(StringResources.subject_error_message));
                fieldsValid = false;
            }

            String patientName = binding.tagsInput.getText() != null ? binding.tagsInput.getText().toString().trim() : "";

            if (patientName.length() < 2 && !(patientAutocompleteEnabled && taskType != null && taskType.isPatientInfoAutocomplete())) {
                focusOnView(binding.tagsLayout, true, binding.tagsInput);
                binding.tagsLayout.setErrorEnabled(true);
                binding.tagsLayout.setError(getString(StringResources.min_2_chars));
                fieldsValid = false;
            } else if (hasInputErrors(binding.tagsLayout)) {
                focusOnView(binding.tagsLayout, true, binding.tagsInput);
                fieldsValid = false;
            }

            String patientId = binding.locationInput.getText() != null ? binding.locationInput.getText().toString().trim() : "";
            if (!isPatientIdValid(patientId, false)) {
                focusOnView(binding.locationLayout, true, binding.locationInput);
                fieldsValid = false;
            } else {
                if (patientAutocompleteEnabled && taskType != null) {
                    taskType.isPatientInfoAutocomplete().booleanValue();
                }
                // isPatientIdValid already rejects ids shorter than 2, so this branch is a second
                // check; the next one catches errors left from earlier typing or lookups.
                if (patientId.length() < 2) {
                    focusOnView(binding.locationLayout, true, binding.locationInput);
                    binding.locationLayout.setErrorEnabled(true);
                    binding.locationLayout.setError(getPatientIdHelpText());
                    fieldsValid = false;
                } else if (hasInputErrors(binding.locationLayout)) {
                    focusOnView(binding.locationLayout, true, binding.locationInput);
                    fieldsValid = false;
                }
            }
        }

        if (hasInputErrors(binding.durationLayout)) {
            focusOnView(binding.durationLayout, true, binding.notesInput);
            fieldsValid = false;
        }

        // The subject is required, with at least 2 characters, except on transportation from/to
        // types, where it is hidden and not sent.
        if (!fromToLocationsEnabled || !transportationEnabled) {
            String subjectText = binding.notesInput2.getText() != null ? binding.notesInput2.getText().toString().trim() : "";
            if (subjectText.length() < 2) {
                focusOnView(binding.notesLayout, true, binding.notesInput2);
                binding.notesLayout.setErrorEnabled(true);
                binding.notesLayout.setError(getString(StringResources.min_2_chars));
                return false;
            } else if (hasInputErrors(binding.notesLayout)) {
                focusOnView(binding.notesLayout, true, binding.notesInput2);
                return false;
            }
        }


        return fieldsValid;
    }

    private void focusOnView(final View view, boolean focusOnTop, EditText editText) {
        // The scroll is posted so it runs after the error texts just set have changed the layout.
        // focusOnTop scrolls to the view's top edge, otherwise to its bottom.
        Logger.d(CLASS_NAME, "focusOnView: ");
        if (editText != null) {
            editText.requestFocus();
        }
        binding.formScroll.post(() -> binding.formScroll.scrollTo(0, focusOnTop ? view.getTop() : view.getBottom()));
    }

    private void initializeDescription(TaskTypeInfo typeInfo) {
        // From/to types with patient info use the interval and duration pair and hide the other
        // description input. All other types use the duration and notes pair and hide the group
        // around the first one. The chosen input is filled with the type's default description.
        Logger.d(CLASS_NAME, "initializeDescription: ");
        if (fromToLocationsEnabled && typeInfo.getPatientInfoEnabled()) {
            descriptionLayout = binding.intervalLayout;
            descriptionEdit = binding.durationInput;
            binding.durationLayout.setVisibility(View.GONE);
        } else {
            descriptionLayout = binding.durationLayout;
            descriptionEdit = binding.notesInput;
            binding.intervalLayout.setVisibility(View.GONE);
            binding.fourthGroup.setVisibility(View.GONE);
        }
        descriptionEdit.setText(typeInfo.getDescription());
    }

    private void initializePrecautionsLayout() {
        // Patient types show precautions in the quantity row with the second grid; others use the
        // estimate row and the first grid. Before version 22 both are hidden and no picker is
        // created.
        Logger.d(CLASS_NAME, "initializePrecautionsLayout: ");
        if (taskType.isPatientInfoEnabled()) {
            precautionsLayout = binding.quantityLayout;
            precautionsView = binding.repeatSpinner;
            precautionsRecycler = binding.secondRecyclerView;
        } else {
            precautionsLayout = binding.estimateLayout;
            precautionsView = binding.unitSpinner;
            precautionsRecycler = binding.firstRecyclerView;
        }

        if (!Utils.isVersionAtLeast22(getContext())) {
            precautionsLayout.setVisibility(View.GONE);
            precautionsRecycler.setVisibility(View.GONE);
            return;
        }

        precautionsPicker = new SelectPrecautionsDialog(getActivity(), precautions -> {
            // this gets called when user makes selection

            selectedPrecautions.clear();
            selectedPrecautions.addAll(precautions);

            displaySelectedPrecautions();
            hasEditChanges();
        });
    }

    private void displaySelectedPrecautions() {
        // Rebuilds precautionIds from the selection on every call, and createTaskObject sends that
        // list. Names are joined with ", ". An empty selection gives an empty id list and hides
        // the icon grid.
        Logger.d(CLASS_NAME, "displaySelectedPrecautions: ");

        if (!selectedPrecautions.isEmpty()) {
            StringBuilder precautionsLabel = new StringBuilder();

            precautionIds = new ArrayList<>();

            // prepare returned precautions
            for (Precaution precaution : (List<Precaution>) selectedPrecautions) {
                precautionsLabel.append(getString(precaution.getPrecautionName())).append(", ");
                precautionIds.add(precaution.getId());
            }

            // remove last occurrence of comma and space at the end
            precautionsLabel.setLength(precautionsLabel.length() - 2);
            precautionsView.setText(precautionsLabel);

            double scaleFactor = 47.0;

            precautionsRecycler.setVisibility(View.VISIBLE);
            // The grid's column count comes from Utils.calculateNoOfColumns with the fixed sizes
            // passed here.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), Utils.calculateNoOfColumns(requireContext(), (float) scaleFactor, 26));

            precautionsRecycler.setLayoutManager(layoutManager);
            PrecautionIconAdapter adapter = new PrecautionIconAdapter(precautionIds);
            precautionsRecycler.setAdapter(adapter);

        } else {
            precautionIds = new ArrayList<>();
            precautionsView.setText(StringResources.define_precautions);
            precautionsRecycler.setVisibility(View.GONE);
        }
    }

    private void loadTaskType() {
        // In edit mode, from version 27, the task id is sent along with the type request. The new
        // loader replaces any earlier one, and onDestroy cancels the one stored here.
        Logger.d(CLASS_NAME, "getTaskTypeForCreateTask: ");
        taskTypeLoader = new TaskTypesApiCalls(this, getActivity());
        taskTypeLoader.getTaskTypeForCreateTask(taskTypeId, this,
                editMode && Utils.isVersionAtLeast27(getContext()) ? editingTask.getId() : null);
    }

    private void loadInitialLocations(boolean fromTo) {
        // Requests locations for the type, passing the task id under the same condition as
        // loadTaskType. The loader field is replaced, so onDestroy cancels only the latest
        // request.
        Logger.d(CLASS_NAME, "loadInitialLocations: ");
        taskTypeLoader = new TaskTypesApiCalls(this, getActivity());
        taskTypeLoader.getPaginatedLocations(taskTypeId, this,
                editMode && Utils.isVersionAtLeast27(getContext()) ? editingTask.getId() : null,
                fromTo, 0, 100, new String[]{""});
    }

    @Override
    public void onTaskTypeLoaded(TaskTypeForCreateTask taskType) {
        Logger.d(CLASS_NAME, "taskTypeRequestDone: ");
        binding.progressOverlay.setVisibility(View.GONE);
        binding.formScroll.setVisibility(View.VISIBLE);
        this.taskType = taskType;
        initializeViews();
        addClickListeners();
    }

    @Override
    public void onTaskTypePreRequest() {
        Logger.d(CLASS_NAME, "taskTypeOnPreRequest: ");
        binding.progressOverlay.setVisibility(View.VISIBLE);
        binding.formScroll.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed() {
        // Only logs, so the progress overlay stays visible and the form hidden.
        Logger.d(CLASS_NAME, "taskTypeRequestFailure: ");
    }

    @Override
    public void onPreRequest() {
        // Both save buttons stay disabled until onRequestDone or onSaveFailed.
        Logger.d(CLASS_NAME, "onPreRequest: ");
        binding.deleteButton.setEnabled(false);
        binding.confirmButton.setEnabled(false);
        binding.secondProgressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestDone() {
        // In edit mode the form closes through closeFragment. In create mode the existing
        // TasksActivity is brought to the front and this activity finishes.
        Logger.d(CLASS_NAME, "requestDone: ");
        binding.secondProgressOverlay.setVisibility(View.GONE);
        if (editMode) {
            closeFragment();
            requestInProgress = false;
        } else {
            Intent intent = new Intent(getActivity(), TasksActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            FragmentUtils.launchActivity(requireActivity(), intent);
            requireActivity().finish();
        }
    }

    @Override
    public void onSaveFailed() {
        // Re-enables both buttons and clears requestInProgress, so hasEditChanges controls the
        // confirm button again.
        Logger.d(CLASS_NAME, "requestFailure: ");
        binding.secondProgressOverlay.setVisibility(View.GONE);
        binding.deleteButton.setEnabled(true);
        binding.confirmButton.setEnabled(true);
        requestInProgress = false;
    }

    @Override
    public void onPaginatedLocationsReceived(PaginatedLocations paginatedLocations, boolean toLocations) {
        // paginatedLocationsEnabled is set only for from/to types, so single-location types go to
        // setupLocations. The response's settings decide the settable flags. In edit mode, locked
        // from-location fields are disabled instead of being filled with text.
        Logger.d(CLASS_NAME, "paginatedLocationsRequestDone: ");
        if (paginatedLocationsEnabled) {
            boolean canSetLocations = paginatedLocations.getSettings() != null && paginatedLocations.getSettings().getCanSetLocations();
            if (toLocations) {
                toLocationsSettable = canSetLocations;
                showToLocationsSpinner(canSetLocations, paginatedLocations, true);
            } else {
                fromLocationsSettableFlag = canSetLocations;
                showFromLocationsPicker(fromLocationsSettableFlag, paginatedLocations);
                if (!fromLocationsSettableFlag) {
                    if (editMode) {
                        binding.categoryLayout.setEnabled(false);
                        binding.reminderLayout.setEnabled(false);
                    } else {
                        binding.statusSpinner.setText(paginatedLocations.getAvailableLocationsToString());
                    }
                }
            }
        } else {
            setupLocations(null, paginatedLocations);
        }
        // In create mode the snapshot is taken again now that locations exist. Otherwise their
        // arrival would count as an unsaved change.
        if (!editMode) {
            initialTask = createTaskObject();
        }
    }

    private void retrieveExtras() {
        // Without arguments nothing loads, and the progress overlay stays up. In edit mode the
        // create-side buttons are hidden, confirm starts disabled until an edit, and the fragment
        // starts observing task notifications. The type request is delayed by 500 ms, and
        // onDestroy removes it if the fragment goes away first.
        Logger.d(CLASS_NAME, "retrieveExtras: ");
        Bundle extras = getArguments();
        if (extras != null) {
            taskTypeId = extras.getInt("taskTypeId");
            editMode = false;
            if (extras.containsKey("edit_task") && extras.getBoolean("edit_task")) {
                editMode = true;
                editingTask = (Task) extras.getSerializable("task_object");
                if (editingTask != null) {
                    unitePatientId = editingTask.getUnitePatientId();
                }
                binding.toolbar.setTitle(StringResources.edit_task);
                binding.deleteButton.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setEnabled(false);
                RefreshTasksObservable.getInstance().addObserver(this);
            } else {
                // Kind 2 gets the routine activation title and label, kind 1 the create ones. Any
                // other kind keeps the layout's defaults.
                switch (extras.getInt("taskTypeKind")) {
                    case 2:
                        binding.toolbar.setTitle(StringResources.activate_routine);
                        binding.deleteButton.setText(getString(StringResources.activate));
                        break;
                    case 1:
                        binding.toolbar.setTitle(StringResources.create_task);
                        binding.deleteButton.setText(getString(StringResources.create));
                        break;
                }
                binding.confirmButton.setVisibility(View.GONE);
                binding.saveButton.setVisibility(View.GONE);
            }

            loadHandler = new Handler();
            loadHandler.postDelayed(() -> loadTaskType(), 500);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes everything started here: the delayed load, the type or location request, any save
        // request, and the observer that only edit mode registers.
        Logger.d(CLASS_NAME, "onDestroy: ");
        super.onDestroy();
        if (loadHandler != null) {
            loadHandler.removeCallbacksAndMessages(null);
        }
        if (taskTypeLoader != null) {
            taskTypeLoader.cancel();
        }
        if (taskPoster != null) {
            taskPoster.cancelAll();
        }
        if (editMode) {
            RefreshTasksObservable.getInstance().deleteObserver(this);
        }
    }

    private void initializeByTaskType(TaskTypeInfo taskTypeInfo) {
        // The due time row is labelled as a due time for kind 1 and as a start time for kind 2;
        // the hint starts as not mandatory.
        Logger.d(CLASS_NAME, "initializeByTaskType: ");
        setDueTimeHint(false);
        switch (taskTypeInfo.getKind()) {
            case 1:
                Logger.d(CLASS_NAME, "task type task");
                binding.startDateLayout.setPlaceholderText(getString(StringResources.select_due_time));
                break;
            case 2:
                Logger.d(CLASS_NAME, "task type routine");
                binding.startDateLayout.setPlaceholderText(getString(StringResources.select_start_time));
                break;
        }
    }

    private Integer getBufferForTaskType() {
        // Simple transportation uses the drop-off buffer for meaning code 1 and the pick-up buffer
        // for code 2. Everything else, including code 3, uses the general buffer. The result may
        // be null, which setMinSelectedDateTime checks.
        Logger.d(CLASS_NAME, "getBufferForTaskType: ");
        if (isTransportationSimple) {
            int dueTimeMeaning = getSelectedDueTimeMeaning();
            if (dueTimeMeaning == 1) {
                return taskType.getTaskTypeInfo().getDueTimeBufferDropoffMinutes();
            }
            if (dueTimeMeaning == 2) {
                return taskType.getTaskTypeInfo().getDueTimeBufferPickupMinutes();
            }
        }
        return taskType.getTaskTypeInfo().getDueTimeBufferMinutes();
    }

    private void setIsTaskTransportationSimple(TaskTypeInfo typeInfo) {
        // Simple transportation means a from/to type whose recurrence is neither editable nor set
        // and which is not a routine. This flag selects the three-entry due time meaning list.
        Logger.d(CLASS_NAME, "setIsTaskTransportationSimple: ");
        isTransportationSimple = typeInfo.getLocationType() == 2
                && !typeInfo.getRecurrenceEditable()
                && typeInfo.getRecurrence() == null
                && typeInfo.getKind() != 2;
    }

    private void setDueTimeHint(boolean isMandatory) {
        // Kind 1 uses due time hints and kind 2 start time hints, each with a mandatory variant.
        // Other kinds keep the current hint.
        Logger.d(CLASS_NAME, "setDueTimeHint: ");
        switch (taskType.getTaskTypeInfo().getKind()) {
            case 1:
                binding.startDateLayout.setHint(isMandatory ? StringResources.due_time_mandatory : StringResources.due_time);
                break;
            case 2:
                binding.startDateLayout.setHint(isMandatory ? StringResources.start_time_mandatory : StringResources.start_time);
                break;
        }
    }

    private void initializeRequiredTaskResources(TaskTypeInfo taskTypeInfo) {
        // Shown only when resources are enabled and the type uses the assign flow. A fixed
        // required number is filled in and locked; otherwise a maximum adds the validating
        // listener.
        Logger.d(CLASS_NAME, "initializeRequiredTaskResources: ");
        if (resourcesEnabled && taskTypeInfo.isAssignFlowEnabled()) {
            binding.extraLayout.setVisibility(View.VISIBLE);
            if (taskTypeInfo.getRequiredResourcesNumber() != null && taskTypeInfo.getRequiredResourcesNumber() > 0) {
                binding.extraInput.setText(String.valueOf(taskTypeInfo.getRequiredResourcesNumber()));
                binding.extraLayout.setEnabled(false);
            } else if (taskTypeInfo.getMaxResourcesNumber() != null && taskTypeInfo.getMaxResourcesNumber() > 0) {
                selectDistributionCountEditTextListener(taskTypeInfo);
            }
        } else {
            binding.extraLayout.setVisibility(View.GONE);
        }
    }

    private void refreshFromLocationsPicker() {
        // Before showing, the picker's items are reset to the type's own list when that list
        // exists. With no picker yet, nothing opens.
        if (fromLocationsPicker != null && taskType != null && taskType.getAvailableLocations() != null) {
            fromLocationsPicker.setLocations(taskType.getAvailableLocations());
        }
        if (fromLocationsPicker != null) {
            fromLocationsPicker.show();
        }
    }

    private void refreshToLocationsPicker() {
        // Does nothing until a to-location picker has been built, either directly or after
        // paginated data arrives.
        if (toLocationsPicker != null) {
            toLocationsPicker.show();
        }
    }

    private void showFromLocationsPicker(boolean enabled, PaginatedLocations paginatedLocations) {
        // Items come from the paginated response when autocomplete is enabled, otherwise from the
        // type. The picker is built again on each call, so selections already in fromLocations are
        // applied to the new one.
        Logger.d(CLASS_NAME, "showFromLocationsSpinner: ");
        List availableLocations = patientAutocompleteEnabled ? paginatedLocations.getItems() : taskType.getAvailableLocations();
        int spinnerLabelId = enabled ? StringResources.select_from_locations : StringResources.selected_from_locations;
        fromLocationsPicker = new SelectLocationsDialog(getActivity(), getString(spinnerLabelId), availableLocations, locations -> {
                    fromLocations = locations;
                    displaySelectedLocations();
                    hasEditChanges();
                },
                enabled, editMode, taskTypeId,
                false, paginatedLocationsEnabled
        );
        if (fromLocations != null && !fromLocations.isEmpty()) {
            for (Location location : (List<Location>) fromLocations) {
                fromLocationsPicker.selectLocation(location);
            }
        }
    }

    private void showToLocationsSpinner(boolean enabled, PaginatedLocations paginatedLocations, boolean refreshToLocations) {
        // Same rebuild and reselect steps for to-locations. refreshToLocations is passed through
        // to the dialog.
        Logger.d(CLASS_NAME, "showToLocationsSpinner: ");
        List availableToLocations = patientAutocompleteEnabled ? paginatedLocations.getItems() : taskType.getAvailableToLocations();
        int spinnerLabelId = enabled ? StringResources.select_to_locations : StringResources.selected_to_locations;
        toLocationsPicker = new SelectLocationsDialog(getActivity(), getString(spinnerLabelId), availableToLocations, locations -> {
                    toLocations = locations;
                    displaySelectedToLocations();
                    hasEditChanges();
                },
                enabled, editMode, taskTypeId,
                refreshToLocations, paginatedLocationsEnabled
        );
        if (toLocations != null && !toLocations.isEmpty()) {
            for (Location location : (List<Location>) toLocations) {
                toLocationsPicker.selectLocation(location);
            }
        }
    }

    private void showLocationsSpinner(Boolean enabled, PaginatedLocations paginatedLocations) {
        // Single-location variant. It makes the field visible and passes false for both extra
        // dialog flags, including pagination.
        Logger.d(CLASS_NAME, "showLocationsSpinner: ");
        binding.categoryLayout.setVisibility(View.VISIBLE);
        List availableLocations = patientAutocompleteEnabled ? paginatedLocations.getItems() : taskType.getAvailableLocations();
        int spinnerLabelId = enabled ? StringResources.select_locations : StringResources.selected_locations;
        fromLocationsPicker = new SelectLocationsDialog(getActivity(), getString(spinnerLabelId), availableLocations, locations -> {
                    fromLocations = locations;
                    displaySelectedLocations();
                    hasEditChanges();
                },
                enabled, editMode, taskTypeId,
                false, false
        );
        if (fromLocations != null && !fromLocations.isEmpty()) {
            for (Location location : (List<Location>) fromLocations) {
                fromLocationsPicker.selectLocation(location);
            }
        }
    }

    private void hideAllLocations() {
        // Hides the divider, the footer text and all three location rows for types without
        // locations.
        Logger.d(CLASS_NAME, "hideAllLocations: ");
        binding.fifthDivider.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
        binding.categoryLayout.setVisibility(View.GONE);
        binding.reminderLayout.setVisibility(View.GONE);
        binding.notesLayout2.setVisibility(View.GONE);
    }

    private void showLocations() {
        // Single-location layout: shows categoryLayout and hides the from and to rows.
        Logger.d(CLASS_NAME, "showLocations: ");
        binding.fifthDivider.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.VISIBLE);
        binding.reminderLayout.setVisibility(View.GONE);
        binding.notesLayout2.setVisibility(View.GONE);
        binding.categoryLayout.setVisibility(View.VISIBLE);
    }

    private void showToFromLocations() {
        // From/to layout: shows the from and to rows and hides the single-location row.
        Logger.d(CLASS_NAME, "showToFromLocations: ");
        binding.fifthDivider.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.VISIBLE);
        binding.reminderLayout.setVisibility(View.VISIBLE);
        binding.notesLayout2.setVisibility(View.VISIBLE);
        binding.categoryLayout.setVisibility(View.GONE);
    }

    private void initializeRecurrence(TaskTypeInfo typeInfo) {
        // Editable recurrence shows the spinner. A fixed recurrence shows its text. No recurrence
        // hides the group and clears recurrenceVisible, which turns off the recurrence check in
        // checkMandatoryFields.
        Logger.d(CLASS_NAME, "initializeRecurrence: ");
        recurrenceVisible = true;
        recurrenceEditable = typeInfo.getRecurrenceEditable();

        if (typeInfo.getRecurrenceEditable()) {
            binding.fifthGroup.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.sortText.setVisibility(View.GONE);
            initializeRecurrenceSpinner();
        } else if (typeInfo.getRecurrence() != null) {
            binding.fifthGroup.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.sortText.setVisibility(View.VISIBLE);
            binding.sortText.setText(typeInfo.getRecurrence().getRecurrence(getContext()));
        } else {
            recurrenceVisible = false;
            binding.fifthGroup.setVisibility(View.GONE);
        }
    }

    private void initializeAssignments(TaskTypeInfo typeInfo) {
        // With no assignable kind, the group shows the type's staff text or, from version 29, the
        // coordinator notice. Otherwise it stays hidden.
        Logger.d(CLASS_NAME, "initializeAssignments: ");
        boolean hasAssigments = typeInfo.getCanSendToTeams() || typeInfo.getCanSendToRoles() || typeInfo.getCanSendToUsers();

        binding.thirdGroup.setVisibility(View.GONE);
        if (hasAssigments) {
            binding.thirdGroup.setVisibility(View.VISIBLE);
            binding.unitsText.setVisibility(View.GONE);
            initializeAssignmentSpinner();
        } else if (typeInfo.getStaff() != null) {
            binding.thirdGroup.setVisibility(View.VISIBLE);
            binding.extraLayout2.setVisibility(View.GONE);
            displayAssignments(getString(StringResources.sent_to_with_text, typeInfo.getStaff().getText()));
        } else if (Utils.isVersionAtLeast29(getContext()) && typeInfo.isTaskDistributionSetByCoordinator()) {
            binding.thirdGroup.setVisibility(View.VISIBLE);
            binding.extraLayout2.setVisibility(View.GONE);
            displayAssignments(getString(StringResources.distributed_by_coordinator));
        }
    }

    private void initializeRecurrenceSpinner() {
        // Starts at position 0, which getSelectedRecurrence maps to no recurrence.
        Logger.d(CLASS_NAME, "initializeRecurrenceSpinner: ");

        MaterialSpinnerAdapter spinnerAdapter = new MaterialSpinnerAdapter(getContext(), LayoutIds.material_spinner_selector, getResources().getStringArray(ArrayResources.recurrence), -1);
        spinnerAdapter.setHighlightSelection(true);
        binding.sortSpinner.setAdapter(spinnerAdapter);
        binding.sortSpinner.setListSelection(0);
    }

    private void displayAssignments(String information) {
        // Shows the given read-only assignment text in place of a picker.
        Logger.d(CLASS_NAME, "displayAssignments: ");
        binding.unitsText.setVisibility(View.VISIBLE);
        binding.unitsText.setText(information);
    }

    private void showAppropriateAssignmentDialog() {
        // Used only when the dropdown has a single entry, so exactly one of the two positions is
        // set and only that dialog opens.
        Logger.d(CLASS_NAME, "showAppropriateAssignmentDialog: ");
        if (-1 != teamsRolesPosition) {
            roleTeamPicker.show();
        }
        if (-1 != usersPosition) {
            userPicker.show();
        }
    }

    private void checkPatientIdWithFetch(String patientId) {
        // The result is not used; any error is shown on the patient id layout by isPatientIdValid.
        isPatientIdValid(patientId, true);
    }

    private Calendar getSelectedDueTime() {
        Logger.d(CLASS_NAME, "getSelectedDueTime: ");
        Calendar now = Calendar.getInstance();
        // A copy of selectedDueCalendar is adjusted and returned, so the field keeps the chosen
        // date. The hour is always replaced by the current hour first.
        Calendar selectedDueCalendar = (Calendar) this.selectedDueCalendar.clone();
        selectedDueCalendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        // Calendar is lenient by default, so a minute past 59 carries into the hour. For example,
        // at 10:55:12, preset 2 sets minute 70, which becomes 11:10:12 on the chosen date.
        switch (binding.reminderSpinner.getListSelection()) {
            case 0:
                selectedDueCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
                selectedDueCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND));
                break;
            case 1:
                selectedDueCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE) + 5);
                selectedDueCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND));
                break;
            case 2:
                selectedDueCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE) + 15);
                selectedDueCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND));
                break;
            case 3:
                selectedDueCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE) + 30);
                selectedDueCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND));
                break;
            case 4:
                // The one-hour preset moves the hour and copies the minutes and seconds.
                selectedDueCalendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY) + 1);
                selectedDueCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
                selectedDueCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND));
                break;
            case 5:
                // custom time from the time picker
                if (!timePicker.isTimeSelected()) {
                    return null;
                }
                selectedDueCalendar.set(Calendar.MINUTE, timePicker.getMinute());
                selectedDueCalendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                selectedDueCalendar.set(Calendar.SECOND, 0);
                break;
        }
        return selectedDueCalendar;
    }

    private String getSelectedDueTimeSchedule() {
        // Returns null when no custom time has been picked. The time is converted to GMT before
        // formatting, and Locale.US keeps the output free of local digits.
        Logger.d(CLASS_NAME, "getSelectedDueTimeSchedule: ");
        Calendar dueTime = getSelectedDueTime();
        if (dueTime == null) {
            return null;
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(dueTime.getTime());
    }

    private void updateTask(int taskId, CreateTask task) {
        // Marks the request as running, so hasEditChanges keeps the confirm button disabled until
        // a callback clears the flag. A new TasksApiCalls replaces taskPoster for every save.
        Logger.d(CLASS_NAME, "updateTask: taskId = " + taskId);
        binding.confirmButton.setEnabled(false);
        requestInProgress = true;
        taskPoster = new TasksApiCalls(null, getActivity());
        taskPoster.updateTask(taskId, task, this);
    }

    private void postTask(CreateTask task) {
        // Routines (kind 2) go through checkFirstOccurrence, which posts after the check or after
        // confirmation. Other kinds are posted at once.
        Logger.d(CLASS_NAME, "postTask: ");
        binding.deleteButton.setEnabled(false);
        taskPoster = new TasksApiCalls(null, getActivity());
        if (taskType.getTaskTypeInfo().getKind().intValue() == 2) {
            checkFirstOccurrence(task);
            return;
        }
        taskPoster.postTask(task, this);
    }

    private void closeFragment() {
        // Goes through the back dispatcher, so an enabled back callback runs confirmEditExit and
        // may show the unsaved-changes dialog. Once that callback is disabled, the press reaches
        // the default handling.
        Logger.d(CLASS_NAME, "closeFragment: ");
        Utils.hideSoftKeyboard(getActivity());
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void showAppropriateDueTimeSelectionOptions() {
        // For another day, simple transportation or buffer types, the time picker opens with the
        // buffer; presets relative to now are offered only for today without a buffer.
        Logger.d(CLASS_NAME, "showAppropriateDueTimeSelectionOptions: ");
        if (isOtherDaySelected() || isTransportationSimple || hasBufferTime) {
            binding.startDateLayout.requestFocus();
            timePicker.show(selectedDueCalendar, getBufferForTaskType());
        } else {
            binding.reminderSpinner.showDropDown();
        }
    }
}
