/*
 * Tracks a single selected reason in a list of strings shown in a RecyclerView. selectedPosition
 * is -1 when nothing is selected. Each select, deselect or clear call updates it and asks
 * RecyclerView to rebind the affected rows. bindItem marks the row whose position matches.
 */
package app.adapters;

import app.logging.Logger;
import app.resources.LayoutIds;
import app.task.ui.ErrorMessageViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class UnableToCompleteAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor is kept as given and read as String elements.
     */
    private final List items;
    private int selectedPosition;

    public UnableToCompleteAdapter(List items) {
        Logger.d("UnableToCompleteAdapter", "UnableToCompleteAdapter: ");
        this.items = items;
        this.selectedPosition = -1;
    }

    /**
     * Rebinds the row that was selected; when nothing was selected, -1 is passed to
     * notifyItemChanged.
     */
    public void clearSelection() {
        int previous = this.selectedPosition;
        this.selectedPosition = -1;
        notifyItemChanged(previous);
    }

    /**
     * Clears the selection whatever it was, but only the given row is rebound, so if a different
     * row was selected it keeps its selected look until it is bound again.
     */
    public void deselectItem(int position) {
        this.selectedPosition = -1;
        notifyItemChanged(position);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Needs a selection: with -1, List.get throws IndexOutOfBoundsException, so check hasSelection
     * first.
     */
    public String getSelectedReason() {
        return (String) this.items.get(this.selectedPosition);
    }

    public boolean hasSelection() {
        return this.selectedPosition != -1;
    }

    public boolean isItemSelected(int position) {
        return this.selectedPosition == position;
    }

    public void bindItem(ErrorMessageViewHolder errorMessageViewHolder, int position) {
        boolean isSelectedItem = false;
        String item = (String) this.items.get(position);
        if (position == this.selectedPosition) {
            isSelectedItem = true;
        }
        errorMessageViewHolder.bind(item, isSelectedItem);
    }

    @Override
    public ErrorMessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ErrorMessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.unable_to_complete_view_holder, viewGroup, false));
    }

    public void selectItem(int position) {
        // Both the old and the new position are passed to notifyItemChanged. The old one is -1
        // when nothing was selected.
        int previous = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((ErrorMessageViewHolder) holder, i);
    }
}
