/*
 * onCreateView inflates the binding, makes a UserApiCalls with the fragment as its listener, and
 * asks for the details of the user id kept in preferences. The request then drives the screen
 * through the listener callbacks. onRequestStarted shows the spinner and hides the details.
 * onUserDetailsReceived fills the text fields and the three phone sections. onRequestFailed only
 * hides the spinner. Every callback uses binding and userApiCalls, both set in onCreateView, so
 * neither may run before it.
 */
package app.tortenex;

import app.ui.PreferencesManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;

import com.ralvenex.unitetaskmanager.models.user.User;
import com.ralvenex.unitetaskmanager.models.user.VoiceNumber;

import java.util.List;

import api.UserApiCalls;

import app.databinding.UserDetailsFragmentBinding;
import app.listeners.UserListener;
import app.task.ui.PhoneNumberViewHolder;

import app.resources.LayoutIds;

/**
 * Shows the logged-in user as the user server knows them: name, title, department, units and the
 * phone numbers by type. A failed request leaves the error dialog of UserApiCalls.
 */
public class ProfileFragment extends Fragment implements UserListener {
    private static final String TAG = "ProfileFragment";

    private UserDetailsFragmentBinding binding;
    private UserApiCalls userApiCalls;

    /**
     * Lists the numbers of one type; the section is hidden when there are none.
     */
    private void showPhoneNumbers(View section, RecyclerView recyclerView, List<VoiceNumber> numbers) {
        // An empty list gives GONE, so the section takes no space; the adapter below is still set,
        // with zero items.
        section.setVisibility(numbers.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new anonymous adapter on each call; it reads the given list directly for every bind
        // and count.
        recyclerView.setAdapter(new RecyclerView.Adapter<PhoneNumberViewHolder>() {
            @NonNull
            @Override
            public PhoneNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PhoneNumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.phone_number_view_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PhoneNumberViewHolder holder, int position) {
                holder.bind(numbers.get(position));
            }

            @Override
            public int getItemCount() {
                return numbers.size();
            }
        });
    }

    @Override
    public void onRequestStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The details stay hidden until a user arrives.
        binding.userDetailsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUserDetailsReceived(User user) {
        Logger.d(TAG, "onUserDetailsReceived: ");
        binding.progressBar.setVisibility(View.GONE);
        binding.userDetailsLayout.setVisibility(View.VISIBLE);
        binding.fullNameTextView.setText(user.getUserFullName());
        binding.userNameTextView.setText(user.getUsername());
        binding.titleValueTextView.setText(user.getTitle());
        binding.departmentValueTextView.setText(user.getDepartments());
        binding.unitAffiliationValueTextView.setText(user.getUnits());
        // The three calls differ only in the section, its list view and the user's list for that
        // number type.
        showPhoneNumbers(binding.phoneNoLayout, binding.phoneNumbersRecyclerView, user.getInternalPhoneNo());
        showPhoneNumbers(binding.mobilePhoneNoLayout, binding.mobilePhoneNumbersRecyclerView, user.getCellularPhoneNo());
        showPhoneNumbers(binding.externalPhoneNoLayout, binding.externalPhoneNumbersRecyclerView, user.getExternalPhoneNo());
    }

    @Override
    public void onRequestFailed() {
        // Only the spinner goes; the details layout stays GONE, as onRequestStarted left it.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: ");
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_profile, container, false);
        // The fragment is the listener, so the callbacks touch binding, which the line above must
        // already have set.
        userApiCalls = new UserApiCalls(this, getContext());
        // The request is sent again each time the view is created.
        userApiCalls.getUserDetails(PreferencesManager.getInstance(getContext()).getUserId());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request as the view is torn down; the callbacks write to binding,
        // which belongs to that view.
        userApiCalls.cancel();
    }
}
