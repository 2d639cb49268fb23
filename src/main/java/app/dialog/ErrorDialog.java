/*
 * Shows one reusable message dialog whose text is chosen from an error code, and on a 401 logs the
 * user out once confirmed. The constructor builds the views and the confirm handler. showError
 * must run before confirm is pressed, because it stores the context and code that the handler
 * reads.
 */
package app.dialog;

import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.ui.PreferencesManager;
import app.ui.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ErrorDialog {

	private CustomDialog dialog;
	private TextView messageView;
	private int errorCode;
	/**
	 * Set by showError, not the constructor, so it is null until the first showError call.
	 */
	private Context context;
	private Button confirmButton;

	public ErrorDialog(Context context){
		Logger.d("ErrorDialog", "constructor");
				
		this.dialog = new CustomDialog(context);

		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setContentView(LayoutIds.alert_dialog);
		
		this.messageView = this.dialog.findViewById(ViewIds.text);
		this.confirmButton = this.dialog.findViewById(ViewIds.confirm_button);

		LinearLayout rootLayout = this.dialog.findViewById(ViewIds.layout);
		dialog.setRootLayout(rootLayout);
		
		addClickListeners();
	}
	
	private void addClickListeners(){
		Logger.d("ErrorDialog", "addClickListeners");

		confirmButton.setOnClickListener(v -> {
			Logger.d("ErrorDialog", "onClick confirm button");

			// On 401 the dialog closes, stored preferences are cleared, notifications removed and
			// a logout broadcast sent, all with the context from the last showError.
			if(ErrorDialog.this.errorCode == 401) {

				ErrorDialog.this.dialog.dismiss();
				PreferencesManager.getInstance(ErrorDialog.this.context).clearSharedPreferences();
				Utils.removeAllNotifications(ErrorDialog.this.context);
				Utils.sendLogoutBroadcast(ErrorDialog.this.context);
			} else {
				ErrorDialog.this.dialog.dismiss();
			}
		});
	}
	
	public void dismissDialog(){
		Logger.d("ErrorDialog", "dismissDialog");
		
		if (this.dialog.isShowing()){
			this.dialog.dismiss();
		}
	}

	public void showError(Context context, int errorCode) {
		Logger.d("ErrorDialog", "displayDialog: errorCode=" + errorCode);
		
		this.context = context;
		this.errorCode = errorCode;

		// A 401 cannot be closed by back or an outside touch, so the user leaves it through
		// confirm and its logout steps.
		if(errorCode == 401) {

			this.dialog.setCancelable(false);
			this.dialog.setCanceledOnTouchOutside(false);
		} else {

			this.dialog.setCancelable(true);
			this.dialog.setCanceledOnTouchOutside(true);
		}
		
		// Code 0 gets the general error text, 401 and 403 get their own texts, and any other code,
		// such as 500, gets the general server error text.
		if (errorCode != 0) {

			if (errorCode == 401) {
				this.messageView.setText(context.getString(StringResources.unauthorized_error_message));
			} else if(errorCode == 403){
				this.messageView.setText(context.getString(StringResources.forbidden_error_message));
			} else {
				this.messageView.setText(context.getString(StringResources.general_server_error_message));
			}
		} else {
			this.messageView.setText(context.getString(StringResources.general_error_message));
		}

		// The cast requires an Activity context; while that activity is finishing the dialog stays
		// hidden.
		if(!((Activity)context).isFinishing()) {
			dialog.show();
		}
	}
}
