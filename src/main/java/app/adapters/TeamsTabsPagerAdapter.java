package app.adapters;

import app.tortenex.TeamsFragment;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Both tabs use TeamsFragment. Only the "tabNUmber" argument tells them apart.
 */
public class TeamsTabsPagerAdapter extends FragmentStatePagerAdapter {

    private int tabCount;
    private String[] tabTitles;
    private Context context;
    private SparseArray fragments;

    public TeamsTabsPagerAdapter(FragmentManager fm, int tabsNumber, Context context) {
        super(fm);
        Logger.d("TeamsTabsPagerAdapter", "TeamsTabsPagerAdapter: ");
        this.tabCount = tabsNumber;
        this.context = context;
        // There are only two titles, so a position above 1 makes getPageTitle and createTabView
        // throw.
        this.tabTitles = new String[]{context.getString(StringResources.my_teams), context.getString(StringResources.unit_teams)};
        fragments = new SparseArray();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drop the cached fragment first, so getFragment returns null for a position being
        // removed.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabCount;
    }


    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Cache whatever super returned, so getFragment yields the attached instance.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment currentFragment = null;
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                currentFragment = new TeamsFragment();
                // Same key, with the same spelling, that TasksTabsPagerAdapter uses.
                args.putInt("tabNUmber", 0);
                break;
            case 1:
                currentFragment = new TeamsFragment();
                args.putInt("tabNUmber", 1);
                break;
            default:
                //Intentionally Left blank
                break;
        }
        // For any position other than 0 or 1, currentFragment is still null and this call throws
        // NullPointerException.
        currentFragment.A2(args);
        return currentFragment;
    }

    public Fragment getFragment(int position) {
        return (Fragment) fragments.get(position);
    }
    public View createTabView(final int position) {
        // A new view is inflated on every call, and unlike the task tabs it shows only the title.
        View view = LayoutInflater.from(context).inflate(LayoutIds.custom_tab, null);
        TextView customText = (TextView) view.findViewById(ViewIds.custom_text);
        customText.setText(tabTitles[position]);
        return view;
    }


}
