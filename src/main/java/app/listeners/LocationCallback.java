/*
 * Callback handing over the list of Location objects chosen in one selection.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;

import java.util.List;

public interface LocationCallback {
    void onLocationsSelected(List<Location> locations);
}
