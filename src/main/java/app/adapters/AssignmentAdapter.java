/*
 * Shows AvailableRole rows in a RecyclerView, binding each through AssignmentRoleViewHolder with a
 * flag that tells whether it equals the selected role. The selection is kept only here:
 * setSelectedRole stores it and rebinds every row, so each role equal to it is drawn marked.
 */
package app.adapters;

import app.resources.LayoutIds;
import app.task.ui.AssignmentRoleViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole;

import java.util.List;

/**
 * The roles or the teams of SelectAssignmentsDialog, one of them marked as selected.
 */
public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentRoleViewHolder> {
    /**
     * The caller's list, not a copy; getRoles and getRoleAt read this same list.
     */
    private final List<AvailableRole> roles;
    private AvailableRole selectedRole;

    public AssignmentAdapter(List<AvailableRole> roles) {
        this.roles = roles;
    }

    public List<AvailableRole> getRoles() {
        return roles;
    }

    public AvailableRole getRoleAt(int position) {
        return roles.get(position);
    }

    /** Null clears the mark. */
    public void setSelectedRole(AvailableRole selectedRole) {
        this.selectedRole = selectedRole;
        // A full rebind, because both the previously marked row and the new one must change and
        // their positions are not tracked.
        notifyDataSetChanged();
    }

    @Override
    public AssignmentRoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssignmentRoleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.role_view_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(AssignmentRoleViewHolder holder, int position) {
        // Compared with equals against a possibly null selection, so after clearing no row is
        // marked.
        holder.bind(roles.get(position), roles.get(position).equals(selectedRole));
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }
}
