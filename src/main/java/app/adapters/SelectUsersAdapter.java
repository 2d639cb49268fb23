/*
 * Drives a RecyclerView for picking users: a search row at position 0, then the task's current
 * recipients, then the other available users. Full copies of both lists are kept next to filtered
 * copies, and positions, counts and binding read only the filtered copies. Typing in the search
 * row runs UserFilter, which matches names case-insensitively in the background, then replaces the
 * filtered lists and stores the trimmed query that every bound row receives. Dismissing the given
 * dialog empties the search field, which reruns the filter through the text watcher and restores
 * both full lists.
 */
package app.adapters;

import app.ui.Utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchViewHolderBinding;
import app.dialog.CustomDialog;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.task.ui.AvailableUserViewHolder;
import app.logging.Logger;

/**
 * Raw List and RecyclerView.Adapter types are used, so every element read from the lists is cast
 * to AvailableUser.
 */
public class SelectUsersAdapter extends RecyclerView.Adapter implements Filterable {

    // View types: search field row, other users, current task recipients
    private static final int SEARCH = 0;
    /**
     * USER and RECIPIENT rows share one layout and holder; the type only decides which list and
     * which index offset getUser uses.
     */
    private static final int USER = 2;
    private static final int RECIPIENT = 3;

    /**
     * Full lists are copied in the constructor, so later changes to the caller's lists do not
     * reach the adapter; UserFilter reads these as its source.
     */
    private final List users;
    /**
     * The filtered lists are the ones shown, and they start as copies of the full lists.
     */
    private final List filteredUsers;
    private final List currentUsers;
    private final List filteredCurrentUsers;
    private final CustomDialog searchPopup;
    /**
     * Set by the search field's text watcher on every change, so it tells whether the field holds
     * text now, not whether a filter result has arrived.
     */
    private boolean hasSearchText = false;

    /**
     * Trimmed query from the last published filter result, passed to every row's bind call; it
     * starts empty.
     */
    private String query = "";
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private UserFilter filter;


    public SelectUsersAdapter(List users, List currentUsers, CustomDialog searchPopup) {
        Logger.debug("SelectUsersAdapter", "SelectUsersAdapter: ");
        this.users = new ArrayList(users);
        this.currentUsers = new ArrayList(currentUsers);
        this.filteredUsers = new ArrayList(users);
        this.filteredCurrentUsers = new ArrayList(currentUsers);
        this.searchPopup = searchPopup;
    }

    /**
     * Recipients occupy positions 1 to filteredCurrentUsers.size() and other users follow. With 2
     * recipients and 3 users, position 3 gives filteredUsers index 3 - 1 - 2 = 0. The search row
     * yields null.
     */
    public AvailableUser getUser(int position) {
        if (getItemViewType(position) == RECIPIENT) {
            return (AvailableUser) filteredCurrentUsers.get(position - 1);
        } else if (getItemViewType(position) == USER) {
            return (AvailableUser) filteredUsers.get(position - 1 - filteredCurrentUsers.size());
        } else {
            return null;
        }
    }

    public boolean hasSearchTextValue() {
        return hasSearchText;
    }

    /**
     * Replaces both full lists and resets the filtered lists to them, which drops any filter
     * result. Unlike updateData it does not notify the RecyclerView, so the caller must refresh
     * the view.
     */
    public void setData(List users, List currentUsers) {
        this.users.clear();
        this.users.addAll(users);
        this.currentUsers.clear();
        this.currentUsers.addAll(currentUsers);

        this.filteredUsers.clear();
        this.filteredUsers.addAll(users);
        this.filteredCurrentUsers.clear();
        this.filteredCurrentUsers.addAll(currentUsers);
    }

    /**
     * Same replacement as setData, followed by a full redraw.
     */
    public void updateData(List users, List currentUsers) {
        this.users.clear();
        this.users.addAll(users);
        this.filteredUsers.clear();
        this.filteredUsers.addAll(users);

        this.currentUsers.clear();
        this.currentUsers.addAll(currentUsers);
        this.filteredCurrentUsers.clear();
        this.filteredCurrentUsers.addAll(currentUsers);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the search row, which is present even when both filtered lists are empty.
        return filteredUsers.size() + filteredCurrentUsers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no matching recipients, every position after 0 is a USER row.
        if (position == 0) return SEARCH;
        else if (position <= filteredCurrentUsers.size()) return RECIPIENT;
        else return USER;
    }


    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new UserFilter();
        }

        return filter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SEARCH) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.search_view_holder, parent, false);
            return new SearchViewHolder(itemView);
        } else if (viewType == USER || viewType == RECIPIENT) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.select_user_view_holder, parent, false);
            return new AvailableUserViewHolder(itemView);
        } else {
            // Any other view type gets no holder; getItemViewType only produces the three handled
            // values.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == USER) {
            AvailableUserViewHolder holder = (AvailableUserViewHolder) viewHolder;

            // false marks the row as a non-recipient, and the current query is passed along.
            holder.bind(getUser(position), false, query);
            // The first non-recipient row carries a section label, but only when recipient rows
            // are shown above it; with 2 recipients that is position 3.
            if (!filteredCurrentUsers.isEmpty() && position == filteredCurrentUsers.size() + 1) {
                holder.setStatusText(StringResources.add_more_recipients);
            }
        } else if (viewType == RECIPIENT) {
            AvailableUserViewHolder holder = (AvailableUserViewHolder) viewHolder;
            holder.bind(getUser(position), true, query);
            // Position 1 is the first recipient row, which carries the recipients label.
            if (position == 1) {
                holder.setStatusText(StringResources.current_task_recipients);
            }
        }
    }

    /**
     * Inner rather than static, so its listeners can reach the adapter's filter, search flag and
     * dialog.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        private final SearchViewHolderBinding binding;

        public SearchViewHolder(View itemView) {
            super(itemView);
            binding = SearchViewHolderBinding.bind(itemView);
            binding.searchTextInput.setHint(StringResources.search_by_name);

            setupListeners();
        }

        private void setupListeners() {
            SearchViewHolder parent = this;
            // Dismissing the dialog empties the field, which fires the text watcher and restores
            // the unfiltered lists, then drops focus and hides the keyboard.
            searchPopup.setOnDismissListener(dialog -> {
                        parent.binding.searchEditText.setText("");
                        parent.binding.searchEditText.clearFocus();
                        Utils.hideSoftKeyboardFromField(parent.binding.searchEditText.getContext(), parent.binding.searchEditText);
                    }
            );
            binding.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change starts an asynchronous filter; results arrive later through
                    // publishResults, so the list can briefly lag behind the text.
                    getFilter().filter(s);
                    // Reads the field's current text rather than s; both hold the same text at
                    // this point.
                    getOuter().hasSearchText = !TextUtils.isEmpty(binding.searchEditText.getText());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.searchEditText.clearFocus();
                    Utils.hideSoftKeyboardFromField(binding.searchEditText.getContext(), binding.searchEditText);
                }
                // The action is not consumed, so the field still handles it as usual.
                return false;
            });
        }

        /**
         * Gives the anonymous text watcher the adapter instance so it can write hasSearchText.
         */
        final SelectUsersAdapter getOuter() {
            return SelectUsersAdapter.this;
        }
    }

    /**
     * Builds the filtered lists off the UI thread and returns them with the trimmed query, and
     * publishResults copies them into the shown lists and redraws everything.
     */
    private class UserFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Trimming makes a query of only spaces behave like an empty one, which restores
            // everything.
            String query = constraint.toString().trim();

            FilterResults results = new FilterResults();

            if (!TextUtils.isEmpty(query)) {
                List filteredUsersTmp = new ArrayList<>();
                for (AvailableUser user : (List<AvailableUser>) users) {
                    // Case-insensitive substring match on the name; any user whose name contains
                    // the query is kept.
                    if (user.getName().toLowerCase().contains(query.toLowerCase())) {
                        filteredUsersTmp.add(user);
                    }
                }

                List filteredCurrentUsersTmp = new ArrayList<>();
                for (AvailableUser user : (List<AvailableUser>) currentUsers) {
                    if (user.getName().toLowerCase().contains(query.toLowerCase())) {
                        filteredCurrentUsersTmp.add(user);
                    }
                }

                // Packed as query, users, recipients; publishResults reads these indices in that
                // order.
                results.values = new Object[]{query, filteredUsersTmp, filteredCurrentUsersTmp};
                return results;
            } else {
                // An empty query returns copies of the full lists, so publishResults can clear the
                // filtered lists without touching the sources.
                results.values = new Object[]{query, new ArrayList(users), new ArrayList(currentUsers)};
                return results;
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Object[] values = (Object[]) results.values;
            // The trimmed query is stored even when empty, which clears any previous one.
            query = (String) values[0];
            filteredUsers.clear();
            filteredUsers.addAll((List) values[1]);
            filteredCurrentUsers.clear();
            filteredCurrentUsers.addAll((List) values[2]);
            // Full redraw, because both sections and the offset of the user rows may change.
            notifyDataSetChanged();
        }
    }
}
