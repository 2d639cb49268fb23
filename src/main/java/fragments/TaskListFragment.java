/*
 * Builds the about screen from the fragment_about layout: the app label and version come from the
 * PackageManager, and a tap on the licence link swaps in a WebFragment that gets the licences link
 * as its "url" argument. That swap goes on the back stack, so back returns here.
 */
package fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.AboutBinding2;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

/**
 * The about screen: the app's name and version as its package declares them, and a link to the
 * licences, which opens in WebFragment.
 */
public class TaskListFragment extends Fragment {
    private static final String TAG = "TaskListFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: ");
        AboutBinding2 binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_about, container, false);
        PackageManager packageManager = requireContext().getPackageManager();
        // loadLabel gives the application's label as the launcher shows it.
        binding.applicationText.setText(requireContext().getApplicationInfo().loadLabel(packageManager));
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(requireContext().getPackageName(), 0);
            // The version label, a space, then versionName; when the package cannot be found the
            // version field keeps what the layout put there.
            binding.versionText.setText(getString(StringResources.version_with_colon) + " " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(TAG, "onCreateView: " + e.getMessage());
        }
        binding.licenseLink.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // WebFragment reads this key with requireArguments, so the name must match there.
            args.putString("url", getString(StringResources.licenses_link));
            Fragment webFragment = new WebFragment();
            webFragment.setArguments(args);
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            // Replacing in fragments_container and adding to the back stack under the same name
            // lets a back-stack pop bring the about screen back.
            transaction.replace(ViewIds.fragments_container, webFragment, "WebFragment");
            transaction.addToBackStack("WebFragment");
            transaction.commit();
        });
        return binding.getRoot();
    }
}
