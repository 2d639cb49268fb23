package com.ralvenex.unitetaskmanager.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * A drop-down field that keeps the chosen list position itself (-1 for none), so it can be read
 * after the list has closed, and the same entry can be chosen again. One position may be the
 * custom slot ("other", a picked time): while it is selected the field shows the custom text in
 * place of the entry. A field without a custom slot shows its custom text whatever is selected.
 */
public class MaterialSpinnerReselect extends MaterialAutoCompleteTextView {

    public interface OnSelectionMadeListener {
        void onSelectionMade(int position);
    }

    private int selection = -1;
    private int previousSelection = -1;
    private int customSelection = -1;
    private int emptySelection = -1;
    private String customText;
    private OnSelectionMadeListener onSelectionMadeListener;

    public MaterialSpinnerReselect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects a list position (-1 clears the field) and tells the selection listener.
     */
    @Override
    public void setSelection(int position) {
        previousSelection = selection;
        setListSelection(position);
        if (onSelectionMadeListener != null) {
            onSelectionMadeListener.onSelectionMade(position);
        }
    }

    /**
     * Selects a list position without telling the selection listener.
     */
    @Override
    public void setListSelection(int position) {
        selection = position;
        showSelection();
    }

    @Override
    public int getListSelection() {
        return selection;
    }

    public int getCustomSelection() {
        return customSelection;
    }

    public void setCustomSelection(int customSelection) {
        this.customSelection = customSelection;
    }

    public boolean hasCustomSelection() {
        return selection != -1 && selection == customSelection;
    }

    public int getEmptySelection() {
        return emptySelection;
    }

    public void setEmptySelection(int emptySelection) {
        this.emptySelection = emptySelection;
    }

    public String getCustomText() {
        return customText;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
        showSelection();
    }

    /**
     * Shows the selection again. A custom slot left without custom text goes back to the position
     * selected before it.
     */
    public void refreshSelection() {
        if (hasCustomSelection() && TextUtils.isEmpty(customText)) {
            selection = previousSelection;
        }
        showSelection();
    }

    /** The same as refreshSelection, under the name the delay dialog calls. */
    public void restoreSelection() {
        refreshSelection();
    }

    /**
     * Drops the custom text, so the field shows the selected entry again; a dialog that is
     * cancelled then puts back the custom text it saved.
     */
    public void resetSelection() {
        customText = null;
        showSelection();
    }

    /** The same as resetSelection, under the name the users dialog calls. */
    public void removeSelection() {
        resetSelection();
    }

    public void setOnSelectionMadeListener(OnSelectionMadeListener onSelectionMadeListener) {
        this.onSelectionMadeListener = onSelectionMadeListener;
    }

    private void showSelection() {
        ListAdapter adapter = getAdapter();
        CharSequence text = "";
        if (!TextUtils.isEmpty(customText) && (customSelection == -1 || selection == customSelection)) {
            text = customText;
        } else if (adapter != null && selection >= 0 && selection < adapter.getCount()) {
            text = String.valueOf(adapter.getItem(selection));
        }
        // No filtering: the list keeps all its entries.
        setText(text, false);
    }
}
