/*
 * Feeds a list popup with one row per Application, each row inflated from the bottom-navigation
 * item layout and filled with that app's title and icon. The whole list can be swapped through
 * updateItems, which tells the popup to redraw, and rows the list hands back as convertView are
 * reused instead of inflated again.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenex.uniteoneappexperiencelibrary.model.Application;
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;

import java.util.List;

import app.resid.LayoutIds;
import app.resources.ViewIds;

/**
 * Rows of the bar's "More" popup: the apps that did not fit into the bar, each with icon and title.
 */
public class MoreAdapter extends BaseAdapter {
    /**
     * Not final because updateItems replaces it; the caller's list is kept as is rather than
     * copied.
     */
    private List<Application> items;
    private final Context context;

    public MoreAdapter(List<Application> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void updateItems(List<Application> items) {
        this.items = items;
        // Without this the popup keeps drawing the old row count and contents.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Application getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are only positions, so they do not follow an app when updateItems changes the
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached, since the list
        // attaches the returned row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(LayoutIds.bottom_navigation_item, parent, false);
        Application item = getItem(position);
        ((TextView) view.findViewById(ViewIds.bottom_navigation_item_title)).setText(item.getTitle(context));
        FragmentUtils.setItemIcon(context, (ImageView) view.findViewById(ViewIds.bottom_navigation_item_icon), item, false);
        return view;
    }
}
