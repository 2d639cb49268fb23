/*
 * Callback for loading a user's details: a start notice, then the User or a failure.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.user.User;

public interface UserListener {
    void onRequestStarted();

    void onUserDetailsReceived(User user);

    void onRequestFailed();
}
