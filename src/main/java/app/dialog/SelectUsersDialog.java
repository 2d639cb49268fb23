/*
 * Lets the user tick users from a fixed list and submit them, keeping three lists in step: the
 * submitted users, the users being ticked, and the rest. Taps on rows change only selectedUsers.
 * Submit copies selectedUsers into submittedUsers, while cancel and back copy submittedUsers back
 * into it. persistData then rebuilds remainingUsers as all users minus the submitted ones. The
 * adapter gets both lists after each change, and an observer registered in show and removed on
 * dismiss keeps the no results message current. selectUsers and clearSelection change the
 * submission from outside without showing the dialog.
 */
package app.dialog;

import app.adapters.SelectUsersAdapter;
import app.databinding.UsersSelectionBaseBinding;
import app.listeners.UsersSelectedListener;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.task.ui.AvailableUserViewHolder;
import app.ui.RecyclerTapListener;
import app.ui.Utils;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser;
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;

import java.util.ArrayList;
import java.util.List;

public class SelectUsersDialog {

    private final CustomDialog dialog;
    private final UsersSelectionBaseBinding binding;
    private final Context context;
    private final UsersSelectedListener submitCallback;
    /**
     * Copy of the users given to the constructor; it is never changed and is the base
     * remainingUsers is rebuilt from.
     */
    private final List<AvailableUser> allUsers;
    private final List<AvailableUser> remainingUsers; // All users except the submitted ones.
    private final List<AvailableUser> selectedUsers; // Users currently selected inside the dialog.
    private final List<AvailableUser> submittedUsers; // Users that were last submitted.
    private final MaterialSpinnerReselect spinner;
    private SelectUsersAdapter adapter;
    /**
     * Tracks whether submittedObserver is registered on the adapter; show sets it and
     * dismissDialog clears it.
     */
    private boolean observerRegistered;
    private String customText; // Spinner text saved before show, restored on cancel.

    public SelectUsersDialog(Context context, MaterialSpinnerReselect spinner,  List<AvailableUser> availableUsers, UsersSelectedListener submitCallback) {
        Logger.d("SelectUsersDialog", "SelectUsersDialog: ");

        this.context = context;
        this.spinner = spinner;
        this.observerRegistered = false;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.select_users_layout, null, false);
        this.dialog = new CustomDialog(context);
        this.dialog.setContentView(this.binding.getRoot());
        this.dialog.setRootLayout(binding.rootLayout);

        this.submitCallback = submitCallback;
        this.allUsers = new ArrayList<>(availableUsers);
        this.remainingUsers = new ArrayList<>(availableUsers);
        this.selectedUsers = new ArrayList<>();
        this.submittedUsers = new ArrayList<>();

        initializeViews();
        setupClickListeners();

        Window window = this.dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.gravity = Gravity.CENTER;
    }

    private void checkEmptyList(){
        Logger.d("SelectUsersDialog", "checkEmptyList: ");

        // The message appears only when the adapter holds exactly one item while search text is
        // present; otherwise it is hidden.
        if (adapter.getItemCount() == 1 && adapter.hasSearchTextValue()) {
            binding.emptyListMessage.setVisibility(View.VISIBLE);
            binding.emptyListMessage.setText(context.getString(StringResources.no_results));
        } else {
            binding.emptyListMessage.setVisibility(View.GONE);
        }
    }

    private void setupClickListeners() {
        Logger.d("SelectUsersDialog", "clickListeners: ");

        binding.usersRecyclerView.addOnItemTouchListener(new RecyclerTapListener(this.context, new RecyclerTapListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int selectedIndex) {
                Logger.d("SelectUsersDialog", "usersRecyclerView.onItemClick: position=" + selectedIndex);

                // Only view types 2 and 3 are toggled, both the same way, and taps on any other
                // row type are ignored; the new state is the opposite of the holder's check mark,
                // applied first to selectedUsers and then to the holder.
                if (adapter.getItemViewType(selectedIndex) == 2) {
                    AvailableUserViewHolder holder = (AvailableUserViewHolder) binding.usersRecyclerView.findViewHolderForAdapterPosition(selectedIndex);
                    selectUser(!holder.isChecked(), adapter.getUser(selectedIndex));
                    holder.setChecked(!holder.isChecked());
                } else if (adapter.getItemViewType(selectedIndex) == 3) {
                    AvailableUserViewHolder holder = (AvailableUserViewHolder) binding.usersRecyclerView.findViewHolderForAdapterPosition(selectedIndex);
                    selectUser(!holder.isChecked(), adapter.getUser(selectedIndex));
                    holder.setChecked(!holder.isChecked());
                }
            }
        }));

        binding.cancelButton.setOnClickListener(view -> {
            Logger.d("SelectUsersDialog", "cancelButton.onClick");
            this.dialog.cancel();
        });

        binding.submitButton.setOnClickListener(view -> {
            Logger.d("SelectUsersDialog", "submitButton.onClick");

            // Dismissing first unregisters the observer, so the adapter update below does not
            // rerun checkEmptyList; persistData must run before the callback so the lists it
            // receives are rebuilt and ordered.
            dismissDialog();
            persistData(true);

            // The callback receives the selectedUsers field itself, not a copy.
            submitCallback.onUsersSelected(selectedUsers);
            adapter.updateData(remainingUsers, submittedUsers);
        });

        this.dialog.setOnCancelListener(dialog -> {

            Logger.d("SelectUsersDialog", "dialog.onCancel");
            // Restores the spinner text saved in show; null or empty text is not written
            // back.
            spinner.removeSelection();
            if (customText != null && !customText.isEmpty())
                spinner.setCustomText(customText);

            dismissAndPersist();
        });

        this.dialog.setOnKeyListener((dialog, keyCode, event) -> {

            Logger.d("SelectUsersDialog", "dialog.onKey: keyCode=" + keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                SelectUsersDialog.this.dialog.cancel();
            }
            return false;
        });
    }

    /**
     * Used on cancel: ticks made since the last submit are dropped by restoring selectedUsers from
     * submittedUsers.
     */
    private void dismissAndPersist() {
        Logger.d("SelectUsersDialog", "dismissAndPersistDialog: ");
        dismissDialog();

        persistData(false);
        adapter.updateData(remainingUsers, submittedUsers);
    }

    private void dismissDialog() {
        Logger.d("SelectUsersDialog", "dismissDialog: ");
        // The flag pairs this unregister call with the single register call made in show, so
        // repeated dismisses or shows do not repeat them.
        if (observerRegistered) {
            observerRegistered = false;
            adapter.unregisterAdapterDataObserver(submittedObserver);
        }
        dialog.dismiss();
    }

    private void initializeViews() {
        Logger.d("SelectUsersDialog", "initializeViews: ");

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.usersRecyclerView.setLayoutManager(layoutManager);

        adapter = new SelectUsersAdapter(remainingUsers, submittedUsers, dialog);
        binding.usersRecyclerView.setAdapter(adapter);
    }

    private void persistData(boolean fullPersist){
        Logger.d("SelectUsersDialog", "persistData: isSubmitted=" + fullPersist);

        if (fullPersist) { // On submit.
            submittedUsers.clear();
            submittedUsers.addAll(selectedUsers);
        }else { // On any other dismiss.
            selectedUsers.clear();
            selectedUsers.addAll(submittedUsers);
        }

        // Each call rebuilds remainingUsers as allUsers minus submittedUsers; with users A, B and
        // C and only B submitted it becomes A and C.
        remainingUsers.clear();
        remainingUsers.addAll(allUsers);
        remainingUsers.removeAll(submittedUsers);

        // All three lists are ordered by Utils.orderAvailableUsers after each rebuild.
        Utils.orderAvailableUsers(submittedUsers);
        Utils.orderAvailableUsers(selectedUsers);
        Utils.orderAvailableUsers(remainingUsers);
    }

    private void selectUser(boolean isSelected, AvailableUser user) {
        Logger.d("SelectUsersDialog", "selectUser: ");

        if (isSelected){
            // Called with the opposite of the row's current check mark, so successive taps on one
            // row alternate between add and remove.
            selectedUsers.add(user);
        }else{
            selectedUsers.remove(user);
        }
    }

    public void clearSelection() {
        Logger.d("SelectUsersDialog", "clearSelection: ");
        // Submits an empty selection, so submittedUsers empties and remainingUsers returns to
        // every user.
        selectedUsers.clear();
        persistData(true);
        adapter.updateData(remainingUsers, submittedUsers);
    }

    public List<AvailableUser>getSelectedUsers() {
        Logger.d("SelectUsersDialog", "getSelectedAvailableUsers");
        // Returns the live list, which persistData clears and refills, so callers see later
        // changes.
        return selectedUsers;
    }

    public void selectUsers(List<Integer> submittedUsersIds) {
        Logger.d("SelectUsersDialog", "setSubmittedAvailableUsers");
        selectedUsers.clear();
        // Ids are matched against allUsers, and ids with no matching user are ignored; the result
        // is submitted straight away, and the adapter gets setData rather than updateData.
        for (AvailableUser user : this.allUsers) {
            if (submittedUsersIds.contains(user.getId())){
                selectedUsers.add(user);
            }
        }

        persistData(true);
        adapter.setData(remainingUsers, submittedUsers);
    }

    public void show() {
        Logger.d("SelectUsersDialog", "showDialog: ");

        // Saved so the cancel listener can restore the spinner's text.
        this.customText = spinner.getCustomText();
        binding.usersRecyclerView.scrollToPosition(0);
        checkEmptyList();
        dialog.show();

        // Registered here and removed in dismissDialog, so the observer runs only while the dialog
        // is open.
        if (!observerRegistered){
            observerRegistered = true;
            adapter.registerAdapterDataObserver(submittedObserver);
        }
    }

    /** Re-checks the empty list message whenever the adapter data changes. */
    private final RecyclerView.AdapterDataObserver submittedObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkEmptyList();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            checkEmptyList();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            checkEmptyList();
        }
    };
}
