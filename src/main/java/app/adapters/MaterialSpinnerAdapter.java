/*
 * Supplies the string entries of a drop-down, adding per-row decoration and a way to turn off its
 * text filtering. getView takes ArrayAdapter's row, then sets or clears an end chevron on the
 * custom entry and a touch-highlight background, so recycled rows never keep a stale arrow or
 * background. When filtering is disabled, getFilter returns a filter that always reports the full
 * item list.
 */
package app.adapters;

import app.resources.DrawableIds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * The entries of a MaterialSpinnerReselect. customPosition is the entry that opens a dialog of its
 * own ("other", a picked time); with the arrow on, that entry shows a chevron.
 */
public class MaterialSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Kept for the filter that reports every entry; with the String[] constructors it is a
     * fixed-size Arrays.asList view of the array.
     */
    private final List<String> items;
    private final int customPosition;
    private boolean displayArrow;
    private boolean highlightSelection;
    private boolean disableFiltering;

    public MaterialSpinnerAdapter(Context context, int layout, String[] items, int customPosition) {
        this(context, layout, Arrays.asList(items), customPosition);
    }

    public MaterialSpinnerAdapter(Context context, int layout, List<String> items, int customPosition) {
        super(context, layout, items);
        this.items = items;
        this.customPosition = customPosition;
    }

    public MaterialSpinnerAdapter(Context context, int layout, int textViewId, String[] items, int customPosition) {
        super(context, layout, textViewId, items);
        this.items = Arrays.asList(items);
        this.customPosition = customPosition;
    }

    public void setDisplayArrow(boolean displayArrow) {
        this.displayArrow = displayArrow;
    }

    /** Entries show a highlight while they are touched. */
    public void setHighlightSelection(boolean highlightSelection) {
        this.highlightSelection = highlightSelection;
    }

    /** The list then always keeps all its entries, whatever the field shows. */
    public void setDisableFiltering(boolean disableFiltering) {
        this.disableFiltering = disableFiltering;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only a TextView row can carry the compound drawable; other row layouts get just the
        // background change.
        if (view instanceof TextView) {
            // E.g. customPosition 3 with the arrow on: row 3 gets the chevron, every other row
            // gets 0, which clears a drawable left on a recycled row.
            int arrow = displayArrow && position == customPosition ? DrawableIds.ic_chevron_right_24px : 0;
            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrow, 0);
        }
        // 0 removes any background, so turning highlighting off also resets recycled rows.
        view.setBackgroundResource(highlightSelection ? android.R.drawable.list_selector_background : 0);
        return view;
    }

    @Override
    public Filter getFilter() {
        if (!disableFiltering) {
            return super.getFilter();
        }
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Reports all entries whatever the constraint, and publishResults only redraws, so
                // the adapter's contents stay as they were.
                results.values = items;
                results.count = items.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
