/*
 * Shows the number of one voice number in a RecyclerView row.
 */
package app.task.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.user.VoiceNumber;

import app.resources.ViewIds;

public class PhoneNumberViewHolder extends RecyclerView.ViewHolder
{
	private TextView phoneNumberView;

	public PhoneNumberViewHolder(View view)
	{
		super(view);

		// The text view is looked up once, so each later bind only sets the text.
		phoneNumberView = view.findViewById(ViewIds.phone_no_value_text_view);
	}

	public void bind(VoiceNumber phoneNumber)
	{
		phoneNumberView.setText(phoneNumber.getNumber());
	}
}
