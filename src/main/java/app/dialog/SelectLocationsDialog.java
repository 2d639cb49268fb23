/*
 * Runs a searchable location picker dialog and hands the chosen locations to a LocationCallback.
 * Picks live in pendingLocations while the dialog is open. Submit copies them into
 * submittedLocations and calls the callback, asking first through ConfirmationListener when more
 * than one is chosen, and the buttons, back key and cancel all close through dismissDialog, which
 * resets the pending picks to the submitted ones. When Utils.isVersionAtLeast30 holds, searches
 * and further pages are requested from TaskTypesApiCalls and a scroll listener asks for the next
 * page at the end of the list; otherwise SearchTextWatcher filters the loaded rows locally. An
 * adapter observer, registered in show, displays a no-results message while a search finds
 * nothing.
 */
package app.dialog;

import app.adapters.LocationAdapter;
import app.databinding.SearchPanelBinding;
import app.listeners.CreateTaskListener;
import app.listeners.LocationCallback;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.RecyclerTapListener;
import app.ui.Utils;
import api.TaskTypesApiCalls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;
import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocations;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeForCreateTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class SelectLocationsDialog implements CreateTaskListener {
    private static final String TAG = "SelectLocationsDialog";

    private static final int DEFAULT_PAGE_SIZE = 50;
    /**
     * Size of each page request, and also the end-of-data test: a page or starting list shorter
     * than this means there is nothing more to load.
     */
    private static final int PAGE_SIZE = 100;
    // Adapter for the recyclerView displaying the locations
    final LocationAdapter adapter;
    final Context context;
    /**
     * Bound to the main looper, so the delayed search that SearchTextWatcher posts runs
     * onSearchQuery on the UI thread.
     */
    final Handler handler;
    private final SearchPanelBinding binding;
    private final CustomDialog dialog;
    private final int taskTypeId;
    private final boolean editMode;
    private final boolean includeInactive;
    private final boolean replaceSelection;
    private final boolean multiSelect;
    private final LocationCallback callback;
    private final TaskTypesApiCalls apiCalls;
    /**
     * Search scheduled by SearchTextWatcher and not yet run; kept so the next keystroke can remove
     * it.
     */
    Runnable pendingSearch;
    /**
     * True while a page request is out, which stops the scroll listener from sending another.
     */
    private boolean isLoading = false;
    /**
     * Offset of the next page request. Starting at PAGE_SIZE, the first scroll-triggered request
     * asks for items 100 to 199, after the list given to the constructor; onSearchQuery resets it
     * to 0.
     */
    private int pageOffset = 100;
    /**
     * Picks made since the dialog last opened; dismissDialog replaces it with a copy of
     * submittedLocations.
     */
    private List<Location> pendingLocations;
    /**
     * Committed picks, returned by getSelectedLocations and passed to the callback by
     * submitLocations.
     */
    private List<Location> submittedLocations;
    /**
     * Set by a close or by the Done/Enter action; it tells the delayed focus-loss check not to
     * toggle the keyboard, and that check resets it.
     */
    private boolean dismissed;
    /**
     * The constructor's list, which selectLocation(Location) searches to decide whether a location
     * may become pending.
     */
    private List<Location> allLocations;
    /**
     * Ensures dataObserver is registered at most once: it is set in show and cleared in
     * dismissDialog.
     */
    private boolean observing;
    /**
     * Re-checks the empty state on full refreshes, inserts and removals; range changes and moves
     * keep the default empty handlers.
     */
    private final RecyclerView.AdapterDataObserver dataObserver =
            new RecyclerView.AdapterDataObserver() {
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
    /**
     * Terms sent with every page request; starts as a single empty term, the same value a cleared
     * search field produces.
     */
    private String[] searchTerms = {""};
    private final int defaultPageSize = DEFAULT_PAGE_SIZE;

    public SelectLocationsDialog(
            Context context,
            String subtitle,
            List<Location> allLocations,
            LocationCallback callback,
            boolean multiSelect,
            boolean editMode,
            int taskTypeId,
            boolean includeInactive,
            boolean replaceSelection) {
        Logger.d(TAG, "SelectLocationsDialog constructor called");
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.editMode = editMode;
        this.taskTypeId = taskTypeId;
        this.includeInactive = includeInactive;
        this.replaceSelection = replaceSelection;
        this.allLocations = allLocations;
        this.observing = false;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), LayoutIds.select_locations_layout, null, false);
        dialog = new CustomDialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setRootLayout(binding.root);
        this.multiSelect = multiSelect;
        // Multi-select shows cancel and submit, while single-select shows only the confirm button.
        binding.cancelButton.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        binding.actionButton.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        binding.confirmButton.setVisibility(!multiSelect ? View.VISIBLE : View.GONE);
        binding.subtitleText.setText(subtitle);
        pendingLocations = new ArrayList<>();
        submittedLocations = new ArrayList<>();
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Replace mode is passed to the adapter only when multiSelect is also true.
        adapter =
                new LocationAdapter(
                        allLocations, multiSelect, replaceSelection && multiSelect);
        binding.recyclerView.setAdapter(adapter);
        // A starting list shorter than one page counts as complete, so scrolling never asks for
        // more. Example: 42 locations marks all loaded, while exactly 100 leaves paging on.
        if (allLocations.size() < PAGE_SIZE) {
            adapter.setAllLoaded(true);
        }

        // The dialog passes itself as the CreateTaskListener for these requests.
        apiCalls =
                new TaskTypesApiCalls(
                        this,
                        context);

        // Scroll paging is attached only under the same check that sends SearchTextWatcher down
        // the server-search branch.
        if (Utils.isVersionAtLeast30(context)) {
            attachPagination();
        }
        this.callback = callback;
        setupSearch();
        setupClickListeners();

        final Window window = dialog.getWindow();
        // Resize mode shrinks the window for the soft keyboard, so the list and buttons stay
        // visible while typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
    }

    /**
     * The message shows only when a search is active and the adapter is empty; an empty list with
     * no search shows nothing.
     */
    private void checkEmptyList() {
        Logger.d(TAG, "checkEmptyList: ");
        if (adapter.getItemCount() == 0 && adapter.isSearching()) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(context.getString(StringResources.no_results));
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private void setupClickListeners() {
        Logger.d(TAG, "clickListeners: ");

        // Taps are handled here only in multi-select mode, and rows whose view type is not 0 are
        // ignored.
        if (multiSelect) {
            binding.recyclerView.addOnItemTouchListener(
                    new RecyclerTapListener(
                            context,
                            (view, position) -> {
                                Logger.d(TAG, "locationsRecyclerView item clicked at position: " + position);
                                if (adapter.getItemViewType(position) == 0) {
                                    if (editMode) {
                                        selectLocationForEdit(position);
                                    } else {
                                        // Without replace mode a tap toggles the row, and with it
                                        // a tap always selects. Example: tapping an already
                                        // selected row passes false and removes it, unless
                                        // replaceSelection is set.
                                        selectLocation(replaceSelection || !adapter.isSelected(position), position);
                                    }
                                }
                            }));
        }
        binding.cancelButton.setOnClickListener(
                view -> {
                    Logger.d(TAG, "cancelButton clicked");
                    dismissDialog();
                });
        binding.actionButton.setOnClickListener(
                view -> {
                    Logger.d(TAG, "submitButton clicked");
                    // A copy is committed, so later edits to pendingLocations leave it alone; more
                    // than one pick asks for confirmation first, and zero or one is delivered at
                    // once, an empty list included.
                    submittedLocations = new ArrayList<>(pendingLocations);
                    if (submittedLocations.size() > 1) {
                        Utils.showConfirmationDialog(
                                context,
                                context.getString(StringResources.confirm_multiple_locations_selected),
                                context.getString(StringResources.submit),
                                context.getString(StringResources.edit_locations),
                                0,
                                new ConfirmationListener(this));
                    } else {
                        submitLocations();
                    }
                    // Runs right away, before the confirmation is answered. Declining reopens the
                    // dialog through show.
                    dismissDialog();
                });
        // Closes without copying pendingLocations, so dismissDialog puts the pending picks back to
        // submittedLocations.
        binding.confirmButton.setOnClickListener(
                view -> {
                    Logger.d(TAG, "confirmButton clicked");
                    dismissDialog();
                });
        dialog.setOnCancelListener(
                dialogInterface -> {
                    Logger.d(TAG, "dialog onCancel triggered");
                    dismissDialog();
                });
        dialog.setOnKeyListener(
                (dialogInterface, i, keyEvent) -> {
                    // The back key closes through dismissDialog, and returning false keeps the
                    // default handling.
                    if (i == android.view.KeyEvent.KEYCODE_BACK) {
                        Logger.d(TAG, "dialog onKey with KEYCODE_BACK triggered");
                        dismissDialog();
                    }
                    return false;
                });
    }

    /**
     * Shared close path: it discards picks that were not committed, stops observing the adapter,
     * cancels any request in flight and closes the window. A second call skips the unregister
     * because observing is already false.
     */
    private void dismissDialog() {
        Logger.d(TAG, "dismissDialog: ");
        pendingLocations = new ArrayList<>(submittedLocations);
        if (observing) {
            observing = false;
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (apiCalls != null) {
            apiCalls.cancel();
        }
        dialog.dismiss();
    }

    /**
     * Requests PAGE_SIZE locations from pageOffset for the current searchTerms and shows the
     * adapter's loading row until a response or failure arrives.
     */
    private void loadNextPage() {
        // Blocks further page requests from scrolling until onPaginatedLocationsReceived or
        // onLoadingFailed clears it.
        this.isLoading = true;
        adapter.showLoading();
        this.apiCalls.getPaginatedLocationsSingle(
                taskTypeId,
                () -> {
                },
                null,
                includeInactive,
                this.pageOffset,
                PAGE_SIZE,
                searchTerms);
    }

    private void selectLocation(boolean select, int position) {
        Logger.d(TAG, "selectLocation: select: " + select + ", position: " + position);
        // Ignores taps that no longer map to a row.
        if (position != RecyclerView.NO_POSITION) {
            // Replace mode: a new pick first drops all earlier ones and redraws every row so their
            // highlights clear.
            if (replaceSelection && multiSelect && select && !pendingLocations.isEmpty()) {
                pendingLocations.clear();
                adapter.notifyDataSetChanged();
            }
            applySelection(select, adapter.getLocation(position));
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Adds the location to pendingLocations or removes its first equal entry, then hands that list
     * to the adapter for highlighting. Adding does not check for an existing entry; the tap paths
     * only add rows that are not selected or right after clearing the list.
     */
    private void applySelection(boolean select, Location location) {
        Logger.d(TAG, "selectLocation: select: " + select + ", location: " + location.getName());
        if (select) {
            pendingLocations.add(location);
        } else {
            pendingLocations.remove(location);
        }
        adapter.setSelectedLocations(pendingLocations);
    }

    /**
     * Leaves one pending pick after each tap. Tapping a different row clears the list, selects the
     * new row and redraws the old one, while tapping the selected row changes nothing. Example:
     * row 3 selected, tap 5, then only 5 is picked and rows 3 and 5 are redrawn.
     */
    private void selectLocationForEdit(int position) {
        Logger.d(TAG, "selectLocationForEdit: position: " + position);
        int prevSelection = adapter.getSelectedPosition();
        if (prevSelection != position) {
            pendingLocations.clear();
            selectLocation(true, position);
            if (prevSelection != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(prevSelection);
            }
        }
    }

    private void attachPagination() {
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager =
                                (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            int visibleItemCount =
                                    binding.recyclerView.getLayoutManager().getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                            // Fires when the last visible row reaches the end. Example: 100 items,
                            // first visible 92 and 8 visible give 92 + 8 >= 100, so the next page
                            // loads unless a request is out or all pages are in.
                            if (visibleItemCount + firstVisibleItem >= totalItemCount
                                    && !isLoading
                                    && !adapter.isAllLoaded()) {
                                loadNextPage();
                            }
                        }
                    }
                });
    }

    private void setupSearch() {
        dismissed = false;
        binding.searchTextInput.setHint(StringResources.search_by_location);
        binding.searchTextInput.setHelperText(context.getString(StringResources.separate_terms_by_comma));
        // Closing clears the query, which passes through SearchTextWatcher like any edit, and sets
        // dismissed so the focus-loss check below leaves the keyboard alone.
        dialog.setOnDismissListener(
                dialogInterface -> {
                    binding.searchEditText.setText("");
                    dismissed = true;
                    binding.searchEditText.clearFocus();
                });
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchEditText.setOnFocusChangeListener(
                (v, hasFocus) -> {
                    if (!hasFocus) {
                        // Waits 50 ms before deciding; the keyboard is toggled only if focus has
                        // not come back and the loss did not come from a close or Done.
                        v.postDelayed(
                                () -> {
                                    if (!binding.searchEditText.hasFocus()
                                            && !dismissed) {
                                        Utils.toggleSoftKeyboard(context);
                                    }
                                    // Reset by every check, so one close or Done suppresses only
                                    // the next toggle.
                                    dismissed = false;
                                },
                                50);
                    }
                });
        binding.searchEditText.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // Enter or IME Done ends the search: focus is dropped and the keyboard toggle
                    // is skipped, and returning false lets the default action run too.
                    if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            || actionId == EditorInfo.IME_ACTION_DONE) {
                        dismissed = true;
                        binding.searchEditText.clearFocus();
                    }
                    return false;
                });
    }

    /**
     * Delivers the committed picks; it runs directly for zero or one pick, or through
     * ConfirmationListener once the prompt is confirmed.
     */
    final void submitLocations() {
        Logger.d(TAG, "submitLocations: ");
        // The callback receives the same list object that getSelectedLocations returns.
        Utils.orderLocations(submittedLocations);
        callback.onLocationsSelected(submittedLocations);
    }

    /**
     * Adds one location unless a row with the same id is already listed; a null location, a null
     * id or no adapter makes it do nothing. The check scans every adapter row.
     */
    public void addLocation(Location locationToAdd) {
        Logger.d(TAG, "addLocationIfNotExists: location: " + (locationToAdd != null ? locationToAdd.getName() : "null"));
        if (locationToAdd == null || locationToAdd.getId() == null || adapter == null) {
            return;
        }
        boolean exists =
                IntStream.range(0, adapter.getItemCount())
                        .mapToObj(adapter::getLocation)
                        .anyMatch(location -> location != null
                                && location.getId() != null
                                && location.getId().equals(locationToAdd.getId()));
        if (!exists) {
            List<Location> list = new ArrayList<>();
            list.add(locationToAdd);
            adapter.addLocations(list);
        }
    }

    /**
     * Appends, in input order, every given location whose id is not yet in the adapter. Null ids
     * are dropped, and two input entries sharing a new id are both added. Example: adapter ids {1,
     * 2} and input ids [2, 3, null] add only 3.
     */
    public void setLocations(List<Location> locations) {
        if (locations == null || locations.isEmpty() || adapter == null) return;

        Set<Integer> existingIds =
                IntStream.range(0, adapter.getItemCount())
                        .mapToObj(adapter::getLocation)
                        .filter(location -> location != null && location.getId() != null)
                        .map(Location::getId)
                        .collect(Collectors.toSet());

        List<Location> missingLocations =
                locations.stream()
                        .filter(location -> location != null && location.getId() != null)
                        .filter(location -> !existingIds.contains(location.getId()))
                        .collect(Collectors.toList());

        if (!missingLocations.isEmpty()) {
            adapter.addLocations(missingLocations);
        }
    }

    /**
     * Empties both lists in place, so a list returned earlier by getSelectedLocations is emptied
     * too, then redraws every row.
     */
    public void clearSelection() {
        pendingLocations.clear();
        submittedLocations.clear();
        if (adapter != null) {
            adapter.setSelectedLocations(pendingLocations);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy: clearSelection and selectLocation(Location) change it in
     * place, while each submit swaps in a new list.
     */
    public List<Location> getSelectedLocations() {
        Logger.d(TAG, "getSubmittedLocations: ");
        return submittedLocations;
    }

    /**
     * Starts a fresh search: it drops any request in flight, resets paging to offset 0, empties
     * the list and loads the first page for the new terms.
     */
    public void onSearchQuery(String[] terms) {
        Logger.d(TAG, "onSearchQuery: " + Arrays.toString(terms));
        if (apiCalls != null) {
            apiCalls.cancel();
        }
        searchTerms = terms;
        pageOffset = 0;
        if (adapter != null) {
            adapter.clearLocations();
            adapter.setAllLoaded(false);
        }
        loadNextPage();
    }

    @Override
    public void onPaginatedLocationsReceived(PaginatedLocations locations, boolean includeInactiveLocation) {
        if (adapter != null) {
            adapter.hideLoading();
            // A short page ends paging, and a full one moves the offset on. Example: offset 0 with
            // 100 items gives offset 100, while 40 items marks all loaded and keeps the offset.
            if (locations.getItems().size() < PAGE_SIZE) {
                adapter.setAllLoaded(true);
            } else {
                pageOffset += PAGE_SIZE;
            }
            adapter.addLocations(locations.getItems());
        }
        // Cleared last, so the scroll listener may request again once the rows are in.
        isLoading = false;
    }

    /**
     * Preselects a location from outside the dialog. It joins submittedLocations unless an entry
     * with the same id is already there, and joins pendingLocations only under the rules below. A
     * null id never matches, so such a location is added to submittedLocations on every call but
     * never to pendingLocations.
     */
    public void selectLocation(Location locationToSelect) {
        Logger.d(TAG, "setSelectedLocationInEditMode: location: " + locationToSelect.getName());
        boolean exists = false;
        for (Location location : submittedLocations) {
            if (location.getId() != null
                    && locationToSelect.getId() != null
                    && location.getId().equals(locationToSelect.getId())) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            submittedLocations.add(locationToSelect);
        }
        for (Location location : pendingLocations) {
            if (location.getId() != null
                    && locationToSelect.getId() != null
                    && location.getId().equals(locationToSelect.getId())) {
                return;
            }
        }
        // Pending needs a match by id in allLocations whose notLicensed flag is not TRUE, a null
        // flag counting as not set; when Utils.isVersionAtLeast30 holds, the given location must
        // also not be flagged invalid.
        for (Location location : allLocations) {
            if (location.getId() != null
                    && locationToSelect.getId() != null
                    && location.getId().equals(locationToSelect.getId())
                    && !Boolean.TRUE.equals(location.isNotLicensed())) {
                if (Utils.isVersionAtLeast30(context)) {
                    if (!Boolean.TRUE.equals(locationToSelect.isInvalid())) {
                        pendingLocations.add(locationToSelect);
                    }
                } else {
                    pendingLocations.add(locationToSelect);
                }
                return;
            }
        }
    }

    /**
     * The task type callbacks of CreateTaskListener do nothing in this dialog.
     */
    @Override
    public void onTaskTypePreRequest() {
    }

    @Override
    public void onTaskTypeLoaded(TaskTypeForCreateTask taskType) {
    }

    /**
     * Unblocks paging without marking all loaded, so the next scroll to the end retries the same
     * offset.
     */
    @Override
    public void onLoadingFailed() {
        isLoading = false;
        if (adapter != null) {
            adapter.hideLoading();
        }
    }

    /**
     * Re-highlights the committed picks; pendingLocations already matches them when the last close
     * went through dismissDialog. checkEmptyList runs directly because on first show the observer
     * is not registered yet.
     */
    public void show() {
        Logger.d(TAG, "showDialog: ");
        adapter.setSelectedLocations(submittedLocations);
        adapter.notifyDataSetChanged();
        checkEmptyList();
        dialog.show();
        if (!observing) {
            observing = true;
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }
}
