/*
 * Callback handing over the list of Precaution objects chosen in one selection.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.Precaution;

import java.util.List;

public interface SelectPrecautionsListener {
    void onPrecautionsSelected(List<Precaution> precautions);
}
