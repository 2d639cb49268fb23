/*
 * Inflates fragment_web, titles its toolbar with the licences string and loads the "url" argument
 * into its WebView; the WebViewClient hides the progress bar once the page finishes.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.WebViewBinding;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.StringResources;

/**
 * Shows the page of the "url" argument (the licences of the about screen), with a progress bar
 * until it has loaded.
 */
public class WebFragment extends Fragment {
    private static final String TAG = "WebFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: ");
        WebViewBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_web, container, false);
        binding.toolbar.setTitle(StringResources.licenses);
        // Setting a client keeps links loading inside this WebView instead of a browser, and gives
        // the onPageFinished hook.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so a caller must set them as TaskListFragment does.
        binding.webview.loadUrl(requireArguments().getString("url"));
        return binding.getRoot();
    }
}
