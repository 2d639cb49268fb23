/*
 * Hosts a two-page tab pager of team lists with a searchable toolbar. onCreateView inflates the
 * layout, attaches the adapter, installs custom tab views with the first one highlighted, and then
 * wires the listeners. The search text and visibility go to the current page fragment whenever the
 * text or the selected page changes, and the navigation button closes the activity.
 */
package app.pages;

import app.ui.Utils;
import app.logging.Logger;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.adapters.TeamsTabsPagerAdapter;
import app.databinding.TeamToolbarBinding;
import app.tortenex.TeamsFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

public class TeamsPagerFragment extends Fragment {
    private static final String TAG = "TeamsFragmentViewPager";
    private TeamToolbarBinding binding;
    private TeamsTabsPagerAdapter pagerAdapter;
    /**
     * Page that receives search state; it stays null until a page is selected, and until then the
     * text listener falls back to page 0.
     */
    private TeamsFragment currentFragment;
    /**
     * Mirrors whether the search toolbar is shown; it is sent to the page along with each query.
     */
    private boolean searchVisible;

    /**
     * Adds click listeners to tabs, pages and click buttons/menu items.
     */
    private void addClickListeners(){
        Logger.d(TAG, "addClickListeners");

        // Only the search item is acted on, but every click is still reported as handled.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == ViewIds.search_task_button) {
                displaySearchToolbar(true);
            }
            return true;
        });

        binding.toolbar.setNavigationOnClickListener(v -> FragmentUtils.closeActivity(requireActivity()));

        binding.closeSearchButton.setOnClickListener(v -> displaySearchToolbar(false));

        binding.searchTeamInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) { /* Method unused */ }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) { /* Method unused */ }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d(TAG, "onTextChanged: " + s);
                // Before any page change currentFragment is null, so the lookup assumes page 0,
                // the tab highlighted in onCreateView.
                if (currentFragment == null) {
                    currentFragment = (TeamsFragment) pagerAdapter.getFragment(0);
                }
                if (currentFragment != null) {
                    currentFragment.setSearchQuery(s);
                    currentFragment.setSearchOn(searchVisible);
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // method must be implemented, but it can be also empty
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // method must be implemented, but it can be also empty
            }

            @Override
            public void onPageSelected(int position) {
                Logger.d(TAG, "onPageSelected: " + position);
                // Each page change hands the new page the current text and search flag, so the
                // filter follows the user across tabs.
                currentFragment = (TeamsFragment) pagerAdapter.getFragment(position);
                if (currentFragment != null){
                    currentFragment.setSearchQuery(binding.searchTeamInput.getText());
                    currentFragment.setSearchOn(searchVisible);
                }
            }
        });

        // Recoloring relies on the custom views set in onCreateView; tabs without one are left as
        // they are.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab){
                Logger.d(TAG, "onTabUnselected: " + tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView textView = tabView.findViewById(ViewIds.custom_text);
                    textView.setTextColor(getResources().getColor(ColorRes.colorWhiteTransparent));
                }
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab){
                Logger.d(TAG, "onTabSelected: " + tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView textView = tabView.findViewById(ViewIds.custom_text);
                    textView.setTextColor(getResources().getColor(ColorRes.colorWhite));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * Shows or hides the search toolbar.
     */
    private void displaySearchToolbar(boolean isVisible){
        Logger.d(TAG, "displaySearchToolbar: "+isVisible);
        searchVisible = isVisible;
        // Only the search toolbar toggles here; the main toolbar stays visible.
        binding.searchToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (isVisible){
            binding.searchTeamInput.requestFocus();
            Utils.showSoftKeyboard(getActivity(), binding.searchTeamInput);
        }else{
            // Clearing the text triggers onTextChanged, which, with searchVisible already false,
            // turns search off on the current page.
            binding.searchTeamInput.setText("");
            binding.searchTeamInput.clearFocus();
            Utils.hideSoftKeyboardFromField(getActivity(), binding.searchTeamInput);
        }
    }

    /**
     * Instantiates the pager adapter and sets it for the viewpager.
     */
    private void initializePagerAdapter(){
        Logger.d(TAG, "initializePagerAdapter");
        // An existing adapter is reused when the view is recreated; the pager and tabs are rebound
        // every time because they belong to the new binding.
        if(pagerAdapter == null) {
            pagerAdapter = new TeamsTabsPagerAdapter(getChildFragmentManager(), 2, getContext());
        }
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter, so onCreateView sets the custom
        // views only after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_teams_fragment_view_pager,
                        container, false);

        // Reset on each view creation, so a recreated view sends search off until the search item
        // is clicked.
        searchVisible = false;

        initializePagerAdapter();
        for (int i = 0; i < binding.tabLayout.getTabCount(); ++i){
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View tabView = pagerAdapter.createTabView(i);
            tab.setCustomView(tabView);

            // Tab 0 is colored white by hand because the tab listener is added later in
            // addClickListeners and never sees the initial selection.
            if (i == 0){
                TextView textView = tabView.findViewById(ViewIds.custom_text);
                textView.setTextColor(getResources().getColor(ColorRes.colorWhite));
            }
        }
        addClickListeners();

        return binding.getRoot();
    }
}
