/*
 * Reacts to each edit of the location search field by marking the adapter as searching whenever
 * text is present. When Utils.isVersionAtLeast30 holds, it hands comma-separated terms to the
 * adapter and schedules a server search on the owner's handler. Otherwise it filters the already
 * loaded list locally.
 */
package app.dialog;

import app.ui.Utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.Arrays;

class SearchTextWatcher implements TextWatcher {
    final SelectLocationsDialog owner;

    SearchTextWatcher(SelectLocationsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isSearching = !TextUtils.isEmpty(s);
        owner.adapter.setSearching(isSearching);
        if (Utils.isVersionAtLeast30(owner.context)) {
            // Example: " north, east " becomes {"north", "east"}, and an empty field gives the
            // single term "".
            String[] searchTerms = Arrays.stream(s.toString().split(","))
                    .map(String::trim)
                    .toArray(String[]::new);
            owner.adapter.setSearchTerms(searchTerms);

            // Debounce: each keystroke removes the previous scheduled query, so only text left
            // unchanged for 500 ms reaches onSearchQuery.
            if (owner.pendingSearch != null) {
                owner.handler.removeCallbacks(owner.pendingSearch);
            }
            owner.pendingSearch = () -> owner.onSearchQuery(searchTerms);
            owner.handler.postDelayed(owner.pendingSearch, 500L);
        } else {
            // The filter works only on rows the adapter already holds, and no request is sent.
            owner.adapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
