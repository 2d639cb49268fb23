/*
 * Shows a dialog with two tap-to-pick lists, roles and teams, and reports one chosen entry to an
 * AssignmentCallback. Two values are tracked: selectedAssignment is the pick inside the open
 * dialog, and submittedAssignment is the last value committed by submit or set through select.
 * show reloads the pick from the committed value and remembers the spinner's custom text. Submit
 * commits and reports the pick, while a cancel by button, back key or the dialog itself resets the
 * spinner and leaves the committed value alone. A tap in one list clears the highlight in the
 * other, so at most one entry is highlighted across both.
 */
package app.dialog;

import app.adapters.AssignmentAdapter;
import app.databinding.RolesTeamsDialogBinding;
import app.listeners.AssignmentCallback;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.ui.RecyclerTapListener;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole;
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;

import java.util.ArrayList;
import java.util.List;

public class SelectAssignmentsDialog {
    private static final String TAG = "SelectAssignmentsDialog";
    private final Context context;
    private final RolesTeamsDialogBinding binding;
    private final CustomDialog dialog;
    /**
     * Null when the roles list passed in is empty; every use outside the tap listener checks for
     * null, and teamsAdapter follows the same rule.
     */
    private AssignmentAdapter rolesAdapter;
    private AssignmentAdapter teamsAdapter;
    /**
     * Pick inside the open dialog; it is copied from submittedAssignment on each show and replaced
     * by each tap.
     */
    private AvailableRole selectedAssignment;
    /**
     * Committed value returned by getSelectedRole; only submit, select and clearSelection change
     * it.
     */
    private AvailableRole submittedAssignment;
    /**
     * Spinner custom text captured in show, so a cancel can put it back after resetSelection
     * clears the spinner.
     */
    private String previousCustomText;
    private final MaterialSpinnerReselect spinner;
    private final AssignmentCallback callback;

    public SelectAssignmentsDialog(Context context,
                                   MaterialSpinnerReselect spinner,
                                   List<AvailableRole> roles,
                                   List<AvailableRole> teams,
                                   AssignmentCallback callback) {
        Logger.d(TAG, "SelectAssignmentsDialog constructor");
        this.context = context;
        this.spinner = spinner;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), LayoutIds.select_assignments_layout, null, false);
        dialog = new CustomDialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setRootLayout(binding.root);

        // The adapters get their own copies, so later adds or removes on the caller's lists do not
        // change the rows shown.
        List<AvailableRole> rolesCopy = new ArrayList<>(roles);
        List<AvailableRole> teamsCopy = new ArrayList<>(teams);

        // An empty list hides its heading and its list, and it leaves its adapter null.
        if (rolesCopy.size() == 0) {
            binding.rolesText.setVisibility(View.GONE);
            binding.rolesRecyclerView.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.rolesRecyclerView.setLayoutManager(layoutManager);
            rolesAdapter = new AssignmentAdapter(rolesCopy);
            binding.rolesRecyclerView.setAdapter(rolesAdapter);
        }
        if (teamsCopy.size() == 0) {
            binding.teamsText.setVisibility(View.GONE);
            binding.teamsRecyclerView.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.teamsRecyclerView.setLayoutManager(layoutManager);
            teamsAdapter = new AssignmentAdapter(teamsCopy);
            binding.teamsRecyclerView.setAdapter(teamsAdapter);
        }
        this.callback = callback;

        setupClickListeners();

        Window window = dialog.getWindow();
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
    }

    private void setupClickListeners() {
        Logger.d(TAG, "clickListeners");

        // A role tap highlights the role, makes it the pending pick and clears any team highlight;
        // the teams listener below mirrors this the other way round.
        binding.rolesRecyclerView.addOnItemTouchListener(
                new RecyclerTapListener(context, (view, position) -> {
                    Logger.d(TAG, "rolesRecyclerView item clicked at position: " + position);
                    rolesAdapter.setSelectedRole(rolesAdapter.getRoleAt(position));
                    selectAssignment(rolesAdapter.getRoleAt(position));
                    if (teamsAdapter != null) {
                        teamsAdapter.setSelectedRole(null);
                    }
                }));
        binding.teamsRecyclerView.addOnItemTouchListener(
                new RecyclerTapListener(context, (view, position) -> {
                    Logger.d(TAG, "teamsRecyclerView item clicked at position: " + position);
                    teamsAdapter.setSelectedRole(teamsAdapter.getRoleAt(position));
                    selectAssignment(teamsAdapter.getRoleAt(position));
                    if (rolesAdapter != null) {
                        rolesAdapter.setSelectedRole(null);
                    }
                }));

        // Goes through dialog.cancel so the cancel listener below resets the spinner and restores
        // its text.
        binding.cancelButton.setOnClickListener(view -> {
            Logger.d(TAG, "cancelButton clicked");
            dialog.cancel();
        });
        // If nothing was tapped, the callback receives the submitted value restored in show, which may be null.
        binding.submitButton.setOnClickListener(
                view -> {
                    Logger.d(TAG, "submitButton clicked");
                    // Committed before the callback runs, so getSelectedRole already returns the
                    // new value inside it.
                    submittedAssignment = selectedAssignment;
                    callback.onAssignmentSelected(selectedAssignment);
                    dismissDialog();
                });
        // Cancel resets the spinner and restores the custom text captured in show. A null or
        // empty previous text is not restored.
        dialog.setOnCancelListener(
                dialogInterface -> {
                    Logger.d(TAG, "dialog onCancel");
                    spinner.resetSelection();
                    if (previousCustomText != null && !previousCustomText.isEmpty()) {
                        spinner.setCustomText(previousCustomText);
                    }
                    dismissDialog();
                });
        dialog.setOnKeyListener(
                (dialogInterface, i, keyEvent) -> {
                    Logger.d(TAG, "dialog onKey");
                    // The back key also routes through cancel, and returning false leaves the
                    // default key handling in place.
                    if (i == KeyEvent.KEYCODE_BACK) {
                        Logger.d(TAG, "dialog back key pressed");
                        dialog.cancel();
                    }
                    return false;
                });
    }

    private void dismissDialog() {
        Logger.d(TAG, "dismissDialog");
        dialog.dismiss();
    }

    /**
     * Only records the pick; the tap listeners set the highlight themselves through the adapters.
     */
    private void selectAssignment(AvailableRole role) {
        Logger.d(TAG, "selectAssigment: " + (role != null ? role.getName() : "null"));
        selectedAssignment = role;
    }

    /**
     * Forgets both the pending and the committed pick and clears every highlight; the spinner is
     * not touched.
     */
    public void clearSelection() {
        Logger.d(TAG, "clearSelection");

        selectedAssignment = null;
        submittedAssignment = null;
        if (teamsAdapter != null) {
            teamsAdapter.setSelectedRole(null);
        }
        if (rolesAdapter != null) {
            rolesAdapter.setSelectedRole(null);
        }
    }

    /**
     * Returns the committed value, not the in-dialog pick, so a tap that was never submitted does
     * not show here.
     */
    public AvailableRole getSelectedRole() {
        Logger.d(TAG, "getSubmittedAssignment");
        return submittedAssignment;
    }

    /**
     * Commits the entry with the given id from the roles list when kind is 1 or from the teams
     * list when kind is 2. Any other kind, an absent list or an unknown id leaves the committed
     * value unchanged, and if several entries share the id the last one wins. Example: select(7,
     * 2) with team ids 3 and 7 commits team 7, and the highlight follows on the next show.
     */
    public void select(int assignmentId, int kind) {
        Logger.d(TAG, "setSubmittedAssignment - assignmentId: " + assignmentId + ", kind: " + kind);
        if (rolesAdapter != null && kind == 1) {
            for (AvailableRole role : rolesAdapter.getRoles()) {
                if (role.getId() == assignmentId) {
                    submittedAssignment = role;
                }
            }
        }
        if (teamsAdapter != null && kind == 2) {
            for (AvailableRole role : teamsAdapter.getRoles()) {
                if (role.getId() == assignmentId) {
                    submittedAssignment = role;
                }
            }
        }
    }

    public void show() {
        Logger.d(TAG, "showDialog");

        // Captured on every show, so a cancel restores the text from this opening and not from an
        // earlier one.
        previousCustomText = spinner.getCustomText();
        selectedAssignment = submittedAssignment;

        // Highlights the committed entry in the list matching its kind (1 roles, 2 teams) and
        // clears the other list, or clears both when nothing is committed.
        if (submittedAssignment != null) {
            if (rolesAdapter != null) {
                rolesAdapter.setSelectedRole(
                        submittedAssignment.getKind() == 1 ? submittedAssignment : null);
            }
            if (teamsAdapter != null) {
                teamsAdapter.setSelectedRole(
                        submittedAssignment.getKind() == 2 ? submittedAssignment : null);
            }
        } else {
            if (rolesAdapter != null) {
                rolesAdapter.setSelectedRole(null);
            }
            if (teamsAdapter != null) {
                teamsAdapter.setSelectedRole(null);
            }
        }
        dialog.show();
    }
}
