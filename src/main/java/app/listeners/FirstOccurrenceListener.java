/*
 * Callback for a first-occurrence search: a start notice, then the found FirstOccurrence or a
 * failure.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.FirstOccurrence;

public interface FirstOccurrenceListener {
    void onSearchStarted();

    void onFirstOccurrenceFound(FirstOccurrence firstOccurrence);

    void onSearchFailed();
}
