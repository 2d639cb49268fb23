/*
 * Callback taking the single AvailableRole chosen when an assignment is picked.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole;

public interface AssignmentCallback {
    void onAssignmentSelected(AvailableRole assignment);
}
