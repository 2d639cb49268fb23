/*
 * Holds the locations shown in a RecyclerView, with an optional loading row after the last
 * location and a local comma-separated search. Two lists are kept: allLocations grows with each
 * page from addLocations and is what the filter searches, while locations is the visible subset
 * the rows read from. The loading row exists only while the loading flag is set and sits at
 * position locations.size(). getItemViewType picks each row's kind from its position, the
 * selectable flag and the location's licence. The selection is a copied list checked with contains
 * when a row is bound.
 */
package app.adapters;

import app.resources.LayoutIds;
import app.task.ui.LoadingViewHolder;
import app.task.ui.LocationPlainViewHolder;
import app.task.ui.LocationSelectViewHolder;
import app.task.ui.LocationViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows of SelectLocationsDialog. Type 0 is a location that can be ticked (a check box, or a
 * radio button when a tap replaces the selection), 1 a location that is not licensed, 2 a location
 * of a read-only list, 3 the loading row at the end while a page is fetched.
 */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final int LOCATION = 0;
    private static final int NOT_LICENSED = 1;
    private static final int NOT_SELECTABLE = 2;
    private static final int LOADING = 3;

    /**
     * Every location fetched so far; the filter searches only this list.
     */
    private final List<Location> allLocations;
    /**
     * The rows shown; starts as a copy of the caller's list and is refilled by filter results.
     */
    private final List<Location> locations;
    private final boolean selectable;
    private final boolean replaceMode;
    private List<Location> selectedLocations = new ArrayList<>();
    private String[] searchTerms = {""};
    /**
     * Stored for the caller's paging logic; nothing in this adapter reads these two flags.
     */
    private boolean allLoaded;
    private boolean searching;
    /**
     * True while the loading row is present; getItemCount counts one extra row for it.
     */
    private boolean loading;

    public LocationAdapter(List<Location> locations, boolean selectable, boolean replaceMode) {
        // Both lists copy the caller's list, so the caller's later changes do not reach the
        // adapter.
        this.allLocations = new ArrayList<>(locations);
        this.locations = new ArrayList<>(locations);
        this.selectable = selectable;
        this.replaceMode = replaceMode;
    }

    public boolean isAllLoaded() {
        return allLoaded;
    }

    public void setAllLoaded(boolean allLoaded) {
        this.allLoaded = allLoaded;
    }

    public boolean isSearching() {
        return searching;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    /** The terms are bolded in the rows. */
    public void setSearchTerms(String[] searchTerms) {
        this.searchTerms = searchTerms;
    }

    /** Null for the loading row. */
    public Location getLocation(int position) {
        // A position at or past the end of the visible list, which is the loading row, gives null
        // instead of throwing.
        return position < locations.size() ? locations.get(position) : null;
    }

    public void addLocations(List<Location> newLocations) {
        // The insert starts at the old visible size; if the loading row is showing it sits there,
        // and the range notification moves it below the new rows.
        int start = locations.size();
        allLocations.addAll(newLocations);
        locations.addAll(newLocations);
        notifyItemRangeInserted(start, newLocations.size());
    }

    public void clearLocations() {
        allLocations.clear();
        locations.clear();
        notifyDataSetChanged();
    }

    public void showLoading() {
        // The flag stops a second insert notification, which would leave the RecyclerView counting
        // one row more than getItemCount.
        if (!loading) {
            loading = true;
            notifyItemInserted(locations.size());
        }
    }

    public void hideLoading() {
        if (loading) {
            loading = false;
            // The loading row always sits right after the last location, so its position is the
            // current visible size.
            notifyItemRemoved(locations.size());
        }
    }

    /** Copied; the rows show the new selection when they are bound next. */
    public void setSelectedLocations(List<Location> selectedLocations) {
        // Copied, so later changes to the caller's list do not change which rows are ticked.
        this.selectedLocations = new ArrayList<>(selectedLocations);
    }

    public boolean isSelected(int position) {
        Location location = getLocation(position);
        // The loading row gives null and is never selected; contains matches by Location.equals.
        return location != null && selectedLocations.contains(location);
    }

    /** The first selected row, or NO_POSITION. */
    public int getSelectedPosition() {
        // Scans only the visible list, so a selected location hidden by the filter is not found.
        // E.g. visible [A, B, C] with B selected gives 1.
        for (int i = 0; i < locations.size(); i++) {
            if (isSelected(i)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public int getItemCount() {
        // E.g. 20 locations while a page loads gives 21 rows, the last one the loading row.
        return locations.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first, because locations.get at this position would throw for the loading row.
        if (position == locations.size()) {
            return LOADING;
        } else if (!selectable) {
            return NOT_SELECTABLE;
        } else if (Boolean.TRUE.equals(locations.get(position).isNotLicensed())) {
            return NOT_LICENSED;
        }
        return LOCATION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new LoadingViewHolder(inflater.inflate(LayoutIds.item_loading, parent, false));
        } else if (viewType == NOT_LICENSED) {
            return new LocationPlainViewHolder(inflater.inflate(LayoutIds.not_licensed_location_view_holder, parent, false));
        } else if (viewType == NOT_SELECTABLE) {
            View view = inflater.inflate(LayoutIds.not_selectable_location_view_holder, parent, false);
            return new LocationSelectViewHolder(view, true, !replaceMode);
        }
        View view = inflater.inflate(LayoutIds.location_view_holder, parent, false);
        return new LocationViewHolder(view, false, !replaceMode);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than view type; any holder that is neither loading nor
        // plain is bound as a LocationViewHolder with its selection state and the search terms.
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).showIndicator();
        } else if (holder instanceof LocationPlainViewHolder) {
            ((LocationPlainViewHolder) holder).bindPath(locations.get(position), searchTerms);
        } else {
            ((LocationViewHolder) holder).bind(locations.get(position), isSelected(position), searchTerms);
        }
    }

    /** The local search: comma-separated terms, each found in the name or the path. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Splits on commas and trims each part, e.g. "ward, 3" gives the terms "ward" and
                // "3".
                String[] terms = Arrays.stream(constraint.toString().split(",")).map(String::trim).toArray(String[]::new);
                List<Location> matches = new ArrayList<>();
                // Runs on the filter's worker thread, so it only reads allLocations and builds a
                // new list; the visible list changes in publishResults.
                for (Location location : allLocations) {
                    if (location.containsSearch(terms)) {
                        matches.add(location);
                    }
                }
                FilterResults results = new FilterResults();
                // Terms and matches travel together so the bolded terms always belong to the rows
                // published with them.
                results.values = new Object[]{terms, matches};
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                Object[] values = (Object[]) results.values;
                searchTerms = (String[]) values[0];
                // Refilled in place because the field is final and getLocation and the bind
                // methods read it.
                locations.clear();
                locations.addAll((List<Location>) values[1]);
                notifyDataSetChanged();
            }
        };
    }
}
