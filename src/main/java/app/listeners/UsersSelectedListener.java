/*
 * Callback handing over the list of AvailableUser objects chosen in one selection.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser;

import java.util.List;

public interface UsersSelectedListener {
    void onUsersSelected(List<AvailableUser> users);
}
