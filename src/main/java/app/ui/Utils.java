/*
 * Static helpers for the task screens. They build CustomDialog alerts that report button presses
 * to callbacks from the caller, compare the stored task-server version against feature thresholds,
 * and wrap keyboard, power, notification and service calls. They also format, filter and sort
 * tasks, locations and users. Most dialog builders follow one order: create the dialog with no
 * title, set the layout, look up its views, pass the root layout to setRootLayout, wire the
 * listeners, then show it. The session id, the server base and the server version come from the
 * shared PreferencesManager instance. A 401 answer in the error dialogs clears those preferences,
 * removes notifications and broadcasts a logout. All version checks end in compareVersions.
 */
package app.ui;

import app.images.ImageUrl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import app.adapters.AvatarsAdapter;
import app.graphics.DrawableLoader;
import app.databinding.AlertDialog3OptionsBinding;
import app.dialog.CustomDialog;
import app.listeners.ActionListener;
import app.listeners.ConfirmActionListener;
import app.listeners.DialogCallback;
import app.logging.Logger;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.models.TaskType;
import com.ralvenex.unitetaskmanager.models.errors.ErrorBody;
import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload;
import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser;
import com.ralvenex.unitetaskmanager.models.StaffUser;
import com.ralvenex.unitetaskmanager.models.tasktypes.Location;
import com.ralvenex.unitetaskmanager.services.DozePreventionService;
import com.ralvenex.unitetaskmanager.services.ListenableBackgroundWorker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * Declared abstract and holding only static members, so it is used through its static methods and
 * cannot itself be instantiated.
 */
public abstract class Utils {

	private static final String TAG = "Utils";

	/**
	 * Result of the confirmation dialogs. The id is boxed because showActivateDialog reports null
	 * instead of a task id.
	 */
	public interface ConfirmCallback {
		void onConfirm(Integer taskId);

		void onCancel(Integer taskId);
	}

	public static boolean isUserLoggedIn(Context context) {
		Logger.d(TAG, "isUserLoggedIn: ");
		String sessionId = PreferencesManager.getInstance(context).getSessionId();
		// Logged in means a session id is stored; TextUtils.isEmpty treats a null id and an empty
		// id alike as logged out.
		return !TextUtils.isEmpty(sessionId);
	}

	public static void showCustomDialog(Context context, String text) {
		Logger.d(TAG, "showCustomDialog: ");
		// A null context makes the call a no-op. The text here is set as plain text, unlike the
		// variants below that parse it as HTML.
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_dialog);

			Button bt = customAlert.findViewById(ViewIds.confirm_button);

			TextView textView = customAlert.findViewById(ViewIds.text);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			textView.setText(text);

			// The button only closes the dialog and reports nothing to the caller.
			bt.setOnClickListener(arg0 -> customAlert.dismiss());

			customAlert.show();
		}
	}

	public static void showCustomDialogWithAction(Context context, String text, ActionListener tAction) {
		Logger.d(TAG, "showCustomDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_dialog);

			Button bt = customAlert.findViewById(ViewIds.confirm_button);

			TextView textView = customAlert.findViewById(ViewIds.text);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			// Parsed as HTML, so markup such as the font tag built by getLocationWithPath is
			// rendered rather than shown literally.
			textView.setText(fromHtml(text));

			// The action is optional and runs before the dismiss. No cancel listener is set here,
			// so closing the dialog any other way does not run it.
			bt.setOnClickListener(arg0 -> {
				if (tAction != null) {
					tAction.onAction();
				}
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showCustomTitleDialog(Context context, String title, String text, ActionListener tAction) {
		Logger.d(TAG, "showCustomDialog: " + title);
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Same flow as showCustomDialogWithAction, but this layout has a separate title view.
			// The title is set as plain text while the body is parsed as HTML.
			customAlert.setContentView(LayoutIds.alert_confirm_with_title_dialog);

			Button bt = customAlert.findViewById(ViewIds.confirm_button);

			TextView titleText = customAlert.findViewById(ViewIds.alert_title);

			TextView bodyText = customAlert.findViewById(ViewIds.alert_text);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			titleText.setText(title);
			bodyText.setText(fromHtml(text));

			bt.setOnClickListener(arg0 -> {
				if (tAction != null) {
					tAction.onAction();
				}
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showConfirmationDialog(Context context, String text, String confirm, String cancel, int taskId, ConfirmCallback callback) {
		Logger.d(TAG, "showConfirmationDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_confirm_dialog_non_contained);

			TextView textView = customAlert.findViewById(ViewIds.text);

			Button positive = customAlert.findViewById(ViewIds.confirm_button);
			Button negative = customAlert.findViewById(ViewIds.cancel_button);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			textView.setText(text);
			// A null label keeps the button text that the layout defines.
			if (confirm != null) {
				positive.setText(confirm);
			}
			if (cancel != null) {
				negative.setText(cancel);
			}

			// callback must not be null, because both buttons and the cancel path call it without
			// a check.
			positive.setOnClickListener(v -> {
				callback.onConfirm(taskId);
				customAlert.dismiss();
			});

			negative.setOnClickListener(v -> {
				callback.onCancel(taskId);
				customAlert.dismiss();
			});

			// Back or an outside tap also reports onCancel, so the caller hears onCancel for the
			// cancel button and for a cancel alike.
			customAlert.setOnCancelListener(dialog -> {
				callback.onCancel(taskId);
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showCompleteTaskConfirmationDialog(Context context, int taskId, ConfirmCallback callback) {
		Logger.d(TAG, "showConfirmationCompleteTaskDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_confirm_dialog);

			Button positive = customAlert.findViewById(ViewIds.confirm_button);
			Button negative = customAlert.findViewById(ViewIds.cancel_button);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			positive.setText(StringResources.complete);
			negative.setText(StringResources.cancel);

			positive.setOnClickListener(v -> {
				callback.onConfirm(taskId);
				customAlert.dismiss();
			});

			// Calling cancel() instead of dismiss() routes the cancel button through the
			// OnCancelListener below, so onCancel is reported from one place and only once.
			negative.setOnClickListener(v -> customAlert.cancel());

			customAlert.setOnCancelListener(dialog -> {
				callback.onCancel(taskId);
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showCompleteTaskOptionsDialog(
			Context context,
			boolean completeForMe, boolean completeForAll,
			ConfirmActionListener callback) {
		Logger.d(TAG, "showCompleteTaskOptionsDialog: ");
		if (context != null) {
			// The three-option layout is inflated through its view binding, and the binding root
			// becomes the content, so the views are reached as binding fields instead of through
			// findViewById.
			AlertDialog3OptionsBinding binding =
					AlertDialog3OptionsBinding.inflate(LayoutInflater.from(context));

			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(binding.getRoot());

			LinearLayout rootLayout = binding.root;
			customAlert.setRootLayout(rootLayout);

			binding.titleTextView.setText(StringResources.complete_task);
			binding.bodyTextView.setText(StringResources.who_would_complete_the_task);
			binding.option1Button.setText(StringResources.complete_for_me);
			binding.option2Button.setText(StringResources.complete_for_all);
			binding.cancelButton.setText(StringResources.cancel);

			// A false flag removes that option with GONE, so the remaining buttons close up; with
			// both flags false only the cancel button is left.
			binding.option1Button.setVisibility(completeForMe ? View.VISIBLE : View.GONE);
			binding.option2Button.setVisibility(completeForAll ? View.VISIBLE : View.GONE);

			// Widens the dialog to the full screen width after setContentView; getWindow may
			// return null, hence the check.
			Window window = customAlert.getWindow();
			if (window != null) {
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}

			binding.option1Button.setOnClickListener(v -> {
				callback.onConfirmForMe();
				customAlert.dismiss();
			});

			binding.option2Button.setOnClickListener(v -> {
				callback.onConfirmForAll();
				customAlert.dismiss();
			});

			// As in the confirmation dialogs, the cancel button goes through cancel(), so onCancel
			// is reported only by the listener below.
			binding.cancelButton.setOnClickListener(v -> customAlert.cancel());

			customAlert.setOnCancelListener(dialog -> {
				callback.onCancel();
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showStartConfirmationDialog(Context context, int taskId, ConfirmCallback callback) {
		Logger.d(TAG, "showConfirmationCompleteTaskDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_confirm_dialog);

			// Uses the same layout as showCompleteTaskConfirmationDialog, but unlike it also fills
			// the message view, with the start confirmation text.
			TextView textView = customAlert.findViewById(ViewIds.text);
			textView.setText(StringResources.start_confirmation);

			Button positive = customAlert.findViewById(ViewIds.confirm_button);
			Button negative = customAlert.findViewById(ViewIds.cancel_button);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);

			positive.setText(StringResources.start);
			negative.setText(StringResources.cancel);

			customAlert.setRootLayout(rootLayout);

			positive.setOnClickListener(v -> {
				callback.onConfirm(taskId);
				customAlert.dismiss();
			});

			negative.setOnClickListener(v -> customAlert.cancel());

			customAlert.setOnCancelListener(dialog -> {
				callback.onCancel(taskId);
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showStartTaskOptionsDialog(
			Context context,
			boolean startForMe, boolean startForAll,
			ConfirmActionListener callback) {
		Logger.d(TAG, "showStartTaskOptionsDialog: ");
		if (context != null) {
			AlertDialog3OptionsBinding binding =
					AlertDialog3OptionsBinding.inflate(LayoutInflater.from(context));

			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(binding.getRoot());

			LinearLayout rootLayout = binding.root;
			customAlert.setRootLayout(rootLayout);

			binding.titleTextView.setText(StringResources.start_task);
			binding.bodyTextView.setText(StringResources.who_would_start_the_task);
			binding.option1Button.setText(StringResources.start_for_me);
			binding.option2Button.setText(StringResources.start_for_all);
			binding.cancelButton.setText(StringResources.cancel);

			// Same rule as in the complete-task options: a false flag hides that choice.
			binding.option1Button.setVisibility(startForMe ? View.VISIBLE : View.GONE);
			binding.option2Button.setVisibility(startForAll ? View.VISIBLE : View.GONE);

			Window window = customAlert.getWindow();
			if (window != null) {
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}

			binding.option1Button.setOnClickListener(v -> {
				callback.onConfirmForMe();
				customAlert.dismiss();
			});

			binding.option2Button.setOnClickListener(v -> {
				callback.onConfirmForAll();
				customAlert.dismiss();
			});

			binding.cancelButton.setOnClickListener(v -> customAlert.cancel());

			customAlert.setOnCancelListener(dialog -> {
				callback.onCancel();
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showActivateDialog(Context context, String text, ConfirmCallback callback) {
		Logger.d(TAG, "showActivateDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_confirm_dialog);

			TextView textView = customAlert.findViewById(ViewIds.text);

			Button positive = customAlert.findViewById(ViewIds.confirm_button);
			Button negative = customAlert.findViewById(ViewIds.cancel_button);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			// The labels are resolved here through context.getString, which gives the same text as
			// passing the resource id straight to setText.
			positive.setText(context.getString(StringResources.activate));
			negative.setText(context.getString(StringResources.cancel));

			textView.setText(text);

			positive.setOnClickListener(v -> {
				// No task is involved, so every path hands null to the callback, and
				// ConfirmCallback implementations used here must accept a null id.
				callback.onConfirm(null);
				customAlert.dismiss();
			});

			negative.setOnClickListener(v -> {
				callback.onCancel(null);
				customAlert.dismiss();
			});

			customAlert.setOnCancelListener(dialog -> {
				callback.onCancel(null);
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void showUnsavedChangesDialog(Context context, DialogCallback dialogCallback) {
		Logger.d(TAG, "unsavedChangesDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_unsaved_changes_dialog);

			Button positive = customAlert.findViewById(ViewIds.discard_button);
			Button negative = customAlert.findViewById(ViewIds.cancel_button);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			// The discard button reports dismiss() and the cancel button reports cancel().
			// dialogCallback may be null, in which case the buttons only close the dialog.
			positive.setOnClickListener(v -> {
				if (dialogCallback != null) {
					dialogCallback.dismiss();
				}
				customAlert.dismiss();
			});

			// Dismissing the dialog does not fire its cancel listener, so cancel() is reported
			// once, here.
			negative.setOnClickListener(v -> {
				if (dialogCallback != null) {
					dialogCallback.cancel();
				}
				customAlert.dismiss();
			});

			// Back or an outside tap also reports cancel(); the dialog is already closing, so no
			// dismiss is needed.
			customAlert.setOnCancelListener(v -> {
				if (dialogCallback != null) {
					dialogCallback.cancel();
				}
			});

			customAlert.show();
		}
	}

	/**
	 * Asks whether to create the routine although its first occurrence is not at the chosen due
	 * time. Confirm reports through dialogCallback.dismiss(); the cancel button and a cancel by
	 * back or an outside tap report through cancel().
	 */
	public static void showCheckFirstOccurrenceDialog(Context context, DialogCallback dialogCallback) {
		// Unlike the other builders this one has no null check, so context and dialogCallback must
		// both be non-null.
		Logger.d(TAG, "showCheckFirstOccurrenceDialog: ");
		CustomDialog customAlert = new CustomDialog(context);
		customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customAlert.setContentView(LayoutIds.alert_unsaved_changes_dialog);

		TextView title = customAlert.findViewById(ViewIds.title_text_view);
		Button positive = customAlert.findViewById(ViewIds.discard_button);
		Button negative = customAlert.findViewById(ViewIds.cancel_button);
		// Reuses the unsaved-changes layout: the title carries the warning, the body text is
		// hidden and the discard button is relabelled as confirm.
		title.setText(StringResources.routine_first_occurrence_warning);
		customAlert.findViewById(ViewIds.confirmation_text_view).setVisibility(View.GONE);
		positive.setText(StringResources.confirm);
		customAlert.setRootLayout(customAlert.findViewById(ViewIds.layout));

		positive.setOnClickListener(v -> {
			dialogCallback.dismiss();
			customAlert.dismiss();
		});
		negative.setOnClickListener(v -> customAlert.cancel());
		customAlert.setOnCancelListener(v -> dialogCallback.cancel());

		customAlert.show();
	}

	public static void showTaskDistributionChangedDialog(Context context, DialogCallback dialogCallback) {
		Logger.d(TAG, "unsavedChangesDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_unsaved_changes_dialog);

			TextView title = customAlert.findViewById(ViewIds.title_text_view);
			TextView text = customAlert.findViewById(ViewIds.confirmation_text_view);
			Button positive = customAlert.findViewById(ViewIds.discard_button);
			Button cancel = customAlert.findViewById(ViewIds.cancel_button);

			// Only the title and one button stay visible, because the body text and the cancel
			// button are hidden.
			title.setText(StringResources.task_distribution_changed_edit_task_error);
			text.setVisibility(View.GONE);
			cancel.setVisibility(View.GONE);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			// No cancel listener is set, so closing by back or an outside tap reports nothing to
			// dialogCallback.
			positive.setOnClickListener(v -> {
				if (dialogCallback != null) {
					dialogCallback.dismiss();
				}
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static void openProfile(Activity context) {
		Logger.d(TAG, "openMyProfileFromVendorLogin");
		Intent i = new Intent();
		// Targets the main activity of a companion package by explicit component;
		// FLAG_ACTIVITY_NEW_TASK starts it in its own task.
		i.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp",
				"com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addCategory(Intent.CATEGORY_LAUNCHER);
		// Throws NullPointerException for a null activity before any lookup is made.
		Objects.requireNonNull(context);

		// The first package is tried, then the variant whose package name ends in .private. The
		// calling activity is finished only after a launch; if neither package resolves, nothing
		// happens.
		if (isActivityAvailable(context, i)) {
			FragmentUtils.launchActivity(context, i);
			context.finish();
		} else {
			i.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private",
					"com.ralvenex.unitecommonservicesapp.activities.MainActivity"));

			if (isActivityAvailable(context, i)) {
				FragmentUtils.launchActivity(context, i);
				context.finish();
			}
		}
	}

	public static void showCustomToast(Context context, String text) {
		Logger.d(TAG, "makeCustomToast: " + text);
		Toast t = Toast.makeText(context, text, Toast.LENGTH_LONG);
		// Below API 30 the toast view can be reached, so its background is tinted with the dark
		// blue color resource and the message text made white. From API 30 on the default toast is
		// shown unchanged.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			View v = t.getView();
			v.getBackground().setColorFilter(context.getResources().getColor(ColorRes.darkBlue), PorterDuff.Mode.SRC_IN);
			TextView textView = v.findViewById(android.R.id.message);
			textView.setTextColor(Color.WHITE);
		}
		t.show();
	}

	public static void showErrorDialogAndCloseActivity(Activity activity, String message) {
		Logger.d(TAG, "showCustomMessageErrorDialogWhichClosesActivity: ");
		if (activity != null) {
			CustomDialog customAlert = new CustomDialog(activity);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_dialog);

			Button bt = customAlert.findViewById(ViewIds.confirm_button);
			TextView textView = customAlert.findViewById(ViewIds.text);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			textView.setText(message);

			// Both the button and a cancel close the activity right after the dialog, so the
			// screen does not stay open after this error.
			bt.setOnClickListener(arg0 -> {
				customAlert.dismiss();
				FragmentUtils.closeActivity(activity);
			});

			customAlert.setOnCancelListener(arg0 -> {
				arg0.dismiss();
				FragmentUtils.closeActivity(activity);
			});

			// Nothing is shown while the activity is already finishing.
			if (!activity.isFinishing()) {
				customAlert.show();
			}
		}
	}

	public static void showErrorsDialog(Context context, int errorCode) {
		Logger.d(TAG, "showErrorsDialog: " + errorCode);
		// Requires an Activity context, because the finishing check below casts to Activity; any
		// other context, or null, makes the call a no-op.
		if (context != null && context instanceof Activity) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_dialog);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			// A 401 dialog cannot be closed by back or an outside tap, so the user has to press
			// the button, which logs out.
			if (errorCode == 401) {
				customAlert.setCancelable(false);
				customAlert.setCanceledOnTouchOutside(false);
			}

			Button bt = customAlert.findViewById(ViewIds.confirm_button);
			TextView textView = customAlert.findViewById(ViewIds.text);
			// Choice of text: 0 gives the general error, 401 unauthorized, 403 forbidden, and any
			// other code, for example 500, the general server error.
			if (errorCode == 0) {
				textView.setText(context.getString(StringResources.general_error_message));
			} else {
				switch (errorCode) {
					case 401:
						textView.setText(context.getString(StringResources.unauthorized_error_message));
						break;
					case 403:
						textView.setText(context.getString(StringResources.forbidden_error_message));
						break;
					default:
						textView.setText(context.getString(StringResources.general_server_error_message));
						break;
				}
			}

			// On 401 the button clears the stored preferences, removes this app's notifications
			// and broadcasts the logout, in that order. Every other code only closes the dialog.
			bt.setOnClickListener(arg0 -> {
				if (errorCode == 401) {
					customAlert.dismiss();
					PreferencesManager.getInstance(context).clearSharedPreferences();
					removeAllNotifications(context);
					sendLogoutBroadcast(context);
				} else {
					customAlert.dismiss();
				}
			});

			if (!((Activity) context).isFinishing()) {
				customAlert.show();
			}
		}
	}

	public static void showErrorsDialogWithCustomAction(Context context, int errorCode, ActionListener tAction) {
		Logger.d(TAG, "showErrorsDialogWithCustomAction: " + errorCode);
		if (context != null && context instanceof Activity) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_dialog);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			if (errorCode == 401) {
				customAlert.setCancelable(false);
				customAlert.setCanceledOnTouchOutside(false);
			}

			Button bt = customAlert.findViewById(ViewIds.confirm_button);
			TextView textView = customAlert.findViewById(ViewIds.text);
			if (errorCode == 0) {
				textView.setText(context.getString(StringResources.general_error_message));
			} else {
				switch (errorCode) {
					case 401:
						textView.setText(context.getString(StringResources.unauthorized_error_message));
						break;
					case 403:
						textView.setText(context.getString(StringResources.forbidden_error_message));
						break;
					default:
						textView.setText(context.getString(StringResources.general_server_error_message));
						break;
				}
			}

			// Same texts and 401 steps as showErrorsDialog. In addition tAction, when present,
			// runs after the dialog closes, whether by the button or by a cancel.
			bt.setOnClickListener(arg0 -> {
				if (errorCode == 401) {
					customAlert.dismiss();
					PreferencesManager.getInstance(context).clearSharedPreferences();
					removeAllNotifications(context);
					sendLogoutBroadcast(context);
				} else {
					customAlert.dismiss();
				}

				if (tAction != null) {
					tAction.onAction();
				}
			});

			// For codes other than 401, a cancel by back or an outside tap takes the same path as
			// the button. A 401 dialog is not cancelable by the user, so its branch here runs only
			// on a programmatic cancel().
			customAlert.setOnCancelListener(arg0 -> {
				if (errorCode == 401) {
					arg0.dismiss();
					PreferencesManager.getInstance(context).clearSharedPreferences();
					removeAllNotifications(context);
					sendLogoutBroadcast(context);
				} else {
					arg0.dismiss();
				}
				if (tAction != null) {
					tAction.onAction();
				}
			});

			if (!((Activity) context).isFinishing()) {
				customAlert.show();
			}
		}
	}

	public static void showDelayTaskDialog(Context context, int taskId, int minutes, ConfirmCallback callback) {
		Logger.d(TAG, "showConfirmationDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_delay_task_dialog);

			TextView textView = customAlert.findViewById(ViewIds.confirmation_text_view);
			// minutes is passed as the format argument of the delay message resource.
			textView.setText(context.getString(StringResources.delay_task_message, minutes));

			Button positive = customAlert.findViewById(ViewIds.confirm_button);
			Button negative = customAlert.findViewById(ViewIds.cancel_button);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);
			customAlert.setRootLayout(rootLayout);

			positive.setOnClickListener(v -> {
				callback.onConfirm(taskId);
				customAlert.dismiss();
			});

			negative.setOnClickListener(v -> {
				callback.onCancel(taskId);
				customAlert.dismiss();
			});

			customAlert.setOnCancelListener(dialog -> {
				callback.onCancel(taskId);
				customAlert.dismiss();
			});

			customAlert.show();
		}
	}

	public static String getLocationWithPath(String locationName, String locationPath) {
		Logger.d(TAG, "getLocationWithPath: ");
		// Returns an HTML fragment, not display text. With a path, for example name Ward A and
		// path Floor 2, it appends a dash and the path inside a font tag of a fixed color. A null
		// or empty path returns the name alone. Pass the result through fromHtml.
		return TextUtils.isEmpty(locationPath) ? locationName :
				locationName + "<font color=#a4a4a4> - " + locationPath + "</font>";
	}

	/**
	 * Raw List typing: elements are cast to Task in the loop, so a list holding anything else
	 * fails with ClassCastException.
	 */
	public static List filterTasks(String query, List tasks, boolean isApplicationConfigurationAllowSearchWhereup,
								   boolean isApplicationConfigurationAllowSearchWhatup) {
		// A null or empty query returns the input list itself, not a copy. Otherwise a new list
		// holds the matches in their original order.
		if (!TextUtils.isEmpty(query)) {
			List queryTasks = new ArrayList();

			for (Task t : (List<Task>) tasks) {
				// Case-insensitive substring match on the text Task returns for the search flag,
				// on its locations, or, only for tasks with patient info, on patient name or id.
				// For example, the query bed matches a task named Bedside check.
				if (t.getNameOrSubject(isApplicationConfigurationAllowSearchWhatup).toLowerCase().contains(query.toLowerCase())
						|| t.locationsContain(query, isApplicationConfigurationAllowSearchWhereup)
						|| (t.hasPatientInfo() && (t.getPatientName().toLowerCase().contains(query.toLowerCase())
						|| t.getPatientId().toLowerCase().contains(query.toLowerCase())))) {
					queryTasks.add(t);
				}
			}
			return queryTasks;
		} else {
			return tasks;
		}
	}

	public static int calculateNoOfColumns(Context context, float columnWidthDp, float horizontalPadding) {
		Logger.d(TAG, "calculateNoOfColumns: ");
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Converts the screen width from pixels to dp, subtracts the padding, divides by the
		// column width and rounds to the nearest whole number by adding 0.5 before truncating.
		// Example: 1080 px at density 2.625 is about 411.4 dp; minus 16 gives 395.4; divided by
		// 120 gives 3.30; plus 0.5 gives 3.80, so 3 columns. The result is 0 when less than half a
		// column fits, and columnWidthDp must be non-zero.
		float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
		return (int) ((screenWidthDp - horizontalPadding) / columnWidthDp + 0.5f);
	}

	public static void toggleSoftKeyboard(Context context) {
		Logger.d(TAG, "hideSoftKeyboard: ");
		if (context != null) {
			InputMethodManager imm =
					(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Flags of 0 toggle the keyboard, so it opens when hidden and closes when shown; the
			// outcome depends on the current state.
			imm.toggleSoftInput(0, 0);
		}
	}

	public static void showSoftKeyboard(Context context, EditText editText) {
		Logger.d(TAG, "openSoftKeyboard: ");
		if (context != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (editText != null) {
				// A null field does nothing. SHOW_IMPLICIT makes this an implicit request rather
				// than a forced one.
				imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	public static void hideSoftKeyboard(Activity activity) {
		Logger.d(TAG, "hideSoftKeyboard: ");
		if (activity != null) {
			InputMethodManager imm =
					(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The window token comes from the focused view, so with nothing focused the call is
			// skipped.
			if (activity.getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
			}
		}
	}

	public static void hideSoftKeyboardFromField(Context context, EditText editText) {
		Logger.d(TAG, "hideSoftKeyboard: ");
		if (context != null) {
			InputMethodManager imm =
					(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (editText != null) {
				// Uses the field's own window token, so no focused view in an activity is needed.
				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			}
		}
	}

	public static boolean isVersionAtLeast21(Context context) {
		// A missing stored version counts as below 2.1. Only as many leading characters as the
		// threshold has are compared: a stored 2.3.1 gives the prefix 2.3, which is not below 2.1,
		// so the result is true. The stored version must be at least as long as the threshold.
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("2.1", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	/**
	 * Servers from 2.1 on know the two priorities 6 and 8 (from 2.2 on there are three).
	 */
	public static boolean supportsTwoPriorities(Context context) {
		return isVersionAtLeast21(context);
	}

	/**
	 * Legacy servers (below 2.1, or no version stored) take no priority, so the field is hidden.
	 */
	public static boolean isPriorityHidden(Context context) {
		return isLegacyServerVersion(context);
	}

	public static boolean isVersionAtLeast22(Context context) {
		// Same pattern as isVersionAtLeast21 with threshold 2.2: true only when a version is
		// stored and its first three characters compare at or above 2.2.
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("2.2", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	public static boolean isVersionAtLeast23(Context context) {
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("2.3", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	public static boolean isVersionAtLeast24(Context context) {
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("2.4", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	public static boolean isVersionAtLeast25(Context context) {
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("2.5", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	public static boolean isVersionAtLeast27(Context context) {
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("2.7", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	public static boolean isVersionAtLeast29(Context context) {
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("2.9", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	public static boolean isVersionAtLeast30(Context context) {
		// Same prefix check against 3.0; for example a stored 3.0.2 gives the prefix 3.0, which
		// compares equal, so the result is true.
		return PreferencesManager.getInstance(context).getTaskServerVersion() != null &&
				Utils.compareVersionPrefix("3.0", PreferencesManager.getInstance(context).getTaskServerVersion()) <= 0;
	}

	public static boolean isLegacyServerVersion(Context context) {
		// Legacy means no stored version, or a full version below 2.1; here the whole version is
		// compared, not a prefix. Example: 2.0.5 against 2.1 yields 1 at the second ordinal (1 >
		// 0), so that server is legacy, while 2.1 yields 0 and is not.
		return PreferencesManager.getInstance(context).getTaskServerVersion() == null ||
				Utils.compareVersions("2.1", PreferencesManager.getInstance(context).getTaskServerVersion()) > 0;
	}

	public static int compareVersionPrefix(String statedVersion, String matchVersion) {
		// Cuts matchVersion to the length of statedVersion so that later ordinals are ignored; a
		// shorter matchVersion makes substring throw StringIndexOutOfBoundsException. Example:
		// stated 2.4 and match 2.4.7 compare 2.4 with 2.4 and return 0. A result of 0 or below
		// means the match is at least the stated version.
		String matchVersionPrefix = matchVersion.substring(0, statedVersion.length());
		return compareVersions(statedVersion, matchVersionPrefix);
	}

	public static int compareVersions(String version1, String version2) {
		// Returns -1, 0 or 1 for version1 below, equal to or above version2. Everything from the
		// first space on is dropped, so 2.3 beta compares as 2.3.
		int indexOfSpace = version1.indexOf(" ");
		String versionWithoutOthers1;
		String versionWithoutOthers2;
		if (indexOfSpace >= 0) {
			versionWithoutOthers1 = version1.substring(0, indexOfSpace);
		} else {
			versionWithoutOthers1 = version1;
		}
		int indexOfSpace2 = version2.indexOf(" ");
		if (indexOfSpace2 >= 0) {
			versionWithoutOthers2 = version2.substring(0, indexOfSpace2);
		} else {
			versionWithoutOthers2 = version2;
		}
		// Splits on literal dots. Each part must parse as an int or Integer.valueOf throws
		// NumberFormatException. Ordinals compare numerically, so 2.10 is above 2.9 because 10 >
		// 9.
		String[] vals1 = versionWithoutOthers1.split("\\.");
		String[] vals2 = versionWithoutOthers2.split("\\.");
		int i = 0;
		// compare ordinals one by one up to the longer version; missing ordinals count as 0
		int max = Math.max(vals1.length, vals2.length);
		while (i < max) {
			int v1;
			int v2;
			if (vals1.length > i) {
				v1 = Integer.valueOf(vals1[i]);
			} else {
				v1 = 0;
			}
			if (vals2.length > i) {
				v2 = Integer.valueOf(vals2[i]);
			} else {
				v2 = 0;
			}
			if (v1 < v2) {
				return -1;
			} else if (v1 > v2) {
				return 1;
			} else {
				i++;
			}
		}
		// if we got here the versions are either equal or at least one is shorter and all that checked is equal
		return 0;
	}

	public static boolean isPowerSaveOn(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// Reflects the system battery saver state; when no PowerManager is available the result is
		// false.
		if (pm != null) {
			Logger.d(TAG, "isPowerSaveOn: true ");
			return pm.isPowerSaveMode();
		}
		Logger.d(TAG, "isPowerSaveOn: false ");
		return false;
	}

	public static String getDeviceId(Context context) {
		// Reads the platform ANDROID_ID value from secure settings.
		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		Logger.d(TAG, "getDeviceId: " + deviceId);
		return deviceId;
	}

	public static void updateTasksBubble(Context context, List tasks) {
		Logger.d(TAG, "updateOneAppExperienceBubble: ");
		int allTasks = 0;
		for (Task task : (List<Task>) tasks) {
			// Counts the tasks that are overdue and that the user may perform or accept. For
			// example, three overdue tasks, one of which the user can neither perform nor accept,
			// give 2. The count is then published under the key TasksActivity.
			if ((task.getAccessInfo().isCanPerform() || task.getAccessInfo().isCanAccept())
					&& task.isOverdue()) {
				allTasks++;
			}
		}
		FragmentUtils.updateBubbleCount(context, "TasksActivity", allTasks);
	}

	public static ErrorBody getErrorBody(Response response) {
		Logger.d(TAG, "getErrorBody from response");
		Gson gson = new Gson();
		// Retrofit provides errorBody only for unsuccessful responses, so call this only for
		// those. The body stream is read to its end here and cannot be read a second time.
		ErrorBody error = gson.fromJson(response.errorBody().charStream(), ErrorBody.class);
		Logger.d(TAG, "getErrorBody: " + error);
		return error;
	}

	public static void setupHorizontalList(
			Context context,
			RecyclerView usersRecyclerView,
			List<StaffUser> users,
			boolean showOnline) {
		LinearLayoutManager layoutManager
				= new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		usersRecyclerView.setLayoutManager(layoutManager);
		AvatarsAdapter adapter = new AvatarsAdapter(context, users, true, showOnline);
		usersRecyclerView.setAdapter(adapter);
	}

	public static void startDozePreventionService(Context context) {
		Logger.d(TAG, "startDozePreventionService: ");
		// A non-null preventionTimer skips the start, so repeated calls do not start it again.
		if (DozePreventionService.preventionTimer == null) {
			Intent intent = new Intent(context, DozePreventionService.class);

			// From API 31 the work runs as a WorkManager request tagged
			// ListenableBackgroundWorker, expedited while quota allows and otherwise queued as
			// normal work. API 26 to 30 start the service as a foreground service, and older
			// versions start it as a plain service.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

				OneTimeWorkRequest preventionWorkRequest =
						new OneTimeWorkRequest.Builder(ListenableBackgroundWorker.class)
								.addTag("ListenableBackgroundWorker")
								.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
								.build();

				WorkManager.getInstance(context).enqueue(preventionWorkRequest);

			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				context.startForegroundService(intent);

			} else {
				context.startService(intent);
			}
		}
	}

	public static void acquireNotificationWakeLock(Context context) {
		Logger.d(TAG, "notificationWakeLock");
		// FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired, and
		// ON_AFTER_RELEASE keeps it on for a moment after release. Each acquire below carries a 10
		// second timeout.
		int flags = PowerManager.FULL_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE;

		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		if (powerManager != null) {
			// Acts only when the screen is not interactive, or on API 29 and above; otherwise
			// nothing is acquired.
			if (!powerManager.isInteractive() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				PowerManager.WakeLock screenLock =
						powerManager.newWakeLock(flags, "unitetaskmanager:NotificationWakeLockTag");
				screenLock.acquire(10 * 1000L /*10 seconds*/);
				screenLock.release();
				PowerManager.WakeLock cpuLock =
						powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "unitetaskmanager:CpuWakeLockTag");
				cpuLock.acquire(10 * 1000L /*10 seconds*/);
				cpuLock.release();
			}
		}
	}

	public static boolean isActivityAvailable(Context context, Intent intent) {
		Logger.d(TAG, "isActivityAvailable: ");
		PackageManager packageManager = context.getPackageManager();
		// MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT. An empty result
		// means there is no target to start, which is how openProfile chooses between its two
		// packages.
		List availableActivities = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);

		return !availableActivities.isEmpty();
	}

	public static boolean isAppInBackground(Context context) {
		boolean isInBackground = true;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		Objects.requireNonNull(am);
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
		if (runningProcesses != null) {
			// The app counts as foreground when any process of foreground importance lists this
			// package. With no process list, the initial value true, meaning background, is
			// returned.
			for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
				if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					for (String activeProcess : processInfo.pkgList) {
						if (activeProcess.equals(context.getPackageName())) {
							isInBackground = false;
						}
					}
				}
			}
		}
		Logger.d(TAG, "isAppInBackground: " + isInBackground);
		return isInBackground;
	}

	public static void removeAllNotifications(Context context) {
		Logger.d(TAG, "removeAllNotifications: ");
		NotificationManager notificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager != null) {
			// cancelAll removes every notification this app has posted.
			notificationManager.cancelAll();
		}
	}

	public static Spanned fromHtml(String text) {
		// FROM_HTML_MODE_COMPACT separates block elements with single line breaks instead of blank
		// lines.
		return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT);
	}

	public static void sendLogoutBroadcast(Context context) {
		Logger.log(TAG, "Sending logout broadcast to - com.ralvenex.unitecommonservicesapp.receivers.LogoutBroadcastReceiver probably because we got an unathorized response code.");
		Intent i = new Intent();
		i.setAction("com.ralvenex.unitecommonservicesapp.third_party_logout");
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		// An explicit component reaches only one package, so the same intent is sent twice: first
		// to the receiver in the main package, then, with only the component changed, to the
		// .private package. FLAG_INCLUDE_STOPPED_PACKAGES lets it reach a receiver whose app is in
		// the stopped state.
		i.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp",
				"com.ralvenex.unitecommonservicesapp.receivers.LogoutBroadcastReceiver"));
		context.sendBroadcast(i);
		i.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private",
				"com.ralvenex.unitecommonservicesapp.receivers.LogoutBroadcastReceiver"));
		context.sendBroadcast(i);
	}

	public static Bitmap toBitmap(Drawable drawable) {
		// A BitmapDrawable returns its own bitmap, shared with the drawable rather than copied, so
		// the caller must not recycle it while the drawable is in use.
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			return bitmapDrawable.getBitmap();
		}

		Bitmap bitmap;
		int drawableWidth = drawable.getIntrinsicWidth();
		int drawableHeight = drawable.getIntrinsicHeight();
		// A drawable with no intrinsic size, such as a ColorDrawable reporting -1, gets a 1x1
		// bitmap, since createBitmap rejects sizes of zero or below.
		if (drawableWidth <= 0) {
			drawableWidth = 1;
		}
		if (drawableHeight <= 0) {
			drawableHeight = 1;
		}

		bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		// The drawable's bounds are replaced to cover the whole bitmap before drawing, so it is
		// drawn at its intrinsic size.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	public static String buildTaskLabel(Context context, String prefix, String text,
										String completeForMeIndicator,
										Integer textColor) {
		// Builds an HTML label for fromHtml. Example: prefix Room, indicator X, text 12 and no
		// color give Room: X <s><font color=N>12</font></s>, where N is the resource color written
		// as a decimal int. With no indicator and no color the result is Room: followed by two
		// spaces and 12, because the prefix and the plain text each add a space.
		String locationContent = "";

		if (!TextUtils.isEmpty(prefix)) {
			locationContent += prefix + ": ";
		}

		if (!TextUtils.isEmpty(completeForMeIndicator)) {
			locationContent += completeForMeIndicator + " <s>";

			// With an indicator, a missing color falls back to a resource color, so the font
			// branch is always taken when an indicator is set.
			if (textColor == null) {
				textColor = context.getColor(ColorRes.colorDarkGrayishViolet);
			}
		}
		boolean isElement = textColor != null;
		if (isElement) {
			locationContent += "<font color=" + textColor + ">" + text + "</font>";
		} else {
			locationContent += " " + text;
		}

		// Closes the strike-through tag opened after the indicator, so only the text is struck,
		// not the prefix or the indicator.
		if (!TextUtils.isEmpty(completeForMeIndicator)) {
			locationContent += "</s>";
		}

		return locationContent;
	}

	public static Spanned toStrikethroughHtml(String text) {
		return fromHtml("<s>" + text + "</s>");
	}

	public static void orderTaskTypes(List<TaskType> list) {
		Logger.d(TAG, "orderTaskTypes: ");
		Collections.sort(list, new Comparator<TaskType>() {
			@Override
			public int compare(TaskType obj1, TaskType obj2) {
				// Sorts in place, case-insensitively by name; every name must be non-null.
				return obj1.getName().toLowerCase().compareTo(obj2.getName().toLowerCase());
			}
		});
	}

	public static void orderLocations(List<Location> list) {
		Logger.d(TAG, "orderLocations: ");
		// Natural order by name: letter and digit runs are compared piece by piece, digit runs numerically
		Collections.sort(list, new Comparator<Location>() {
			@Override
			public int compare(Location obj1, Location obj2) {
				String name1 = obj1.getName().toLowerCase();
				String name2 = obj2.getName().toLowerCase();
				List<String> parts1 = splitIntoParts(name1);
				List<String> parts2 = splitIntoParts(name2);
				// Only as many parts as the shorter list holds are compared. If all of those
				// match, the full lowercase names decide.
				int count = parts1.size() < parts2.size() ? parts1.size() : parts2.size();
				for (int i = 0; i < count; i++) {
					if (!parts1.get(i).equals(parts2.get(i))) {
						int number1;
						int number2;
						try {
							// Both parts count as numbers only if both parse. A letter run, or a
							// digit run too long for an int, throws, and the pair is then compared
							// as text, so 1 sorts before a. Example: room 9 and room 10 split into
							// [room, 9] and [room, 10]; room matches, then 9 - 10 = -1, so room 9
							// comes first.
							number1 = Integer.valueOf(parts1.get(i));
							number2 = Integer.valueOf(parts2.get(i));
						} catch (Exception e) {
							return parts1.get(i).compareTo(parts2.get(i));
						}
						// Both numbers are non-negative, so this subtraction cannot overflow.
						return number1 - number2;
					}
				}
				return name1.compareTo(name2);
			}

			List<String> splitIntoParts(String text) {
				List<String> parts = new ArrayList<>();
				// Spaces, punctuation and letters outside A to Z are skipped, so ward-2 and ward 2
				// produce the same parts, [ward, 2].
				Matcher matcher = Pattern.compile("([A-Za-z]+)|(\\d+)").matcher(text);
				while (matcher.find()) {
					parts.add(matcher.group());
				}
				return parts;
			}
		});

		// Same natural order, this time by path
		Collections.sort(list, new Comparator<Location>() {
			@Override
			public int compare(Location obj1, Location obj2) {
				// Collections.sort is stable, so after this second pass locations are ordered by
				// path, and locations with equal paths keep the name order from the first pass.
				String path1 = obj1.getPath().toLowerCase();
				String path2 = obj2.getPath().toLowerCase();
				List<String> parts1 = splitIntoParts(path1);
				List<String> parts2 = splitIntoParts(path2);
				int count = parts1.size() < parts2.size() ? parts1.size() : parts2.size();
				for (int i = 0; i < count; i++) {
					if (!parts1.get(i).equals(parts2.get(i))) {
						int number1;
						int number2;
						try {
							number1 = Integer.valueOf(parts1.get(i));
							number2 = Integer.valueOf(parts2.get(i));
						} catch (Exception e) {
							return parts1.get(i).compareTo(parts2.get(i));
						}
						return number1 - number2;
					}
				}
				return path1.compareTo(path2);
			}

			List<String> splitIntoParts(String text) {
				List<String> parts = new ArrayList<>();
				Matcher matcher = Pattern.compile("([A-Za-z]+)|(\\d+)").matcher(text);
				while (matcher.find()) {
					parts.add(matcher.group());
				}
				return parts;
			}
		});
	}

	public static void orderAvailableUsers(List<AvailableUser> list) {
		Logger.d(TAG, "orderAvailableUsers: ");
		Collections.sort(list, new Comparator<AvailableUser>() {
			@Override
			public int compare(AvailableUser obj1, AvailableUser obj2) {
				// Same case-insensitive name order as orderTaskTypes, applied in place.
				return obj1.getName().toLowerCase().compareTo(obj2.getName().toLowerCase());
			}
		});
	}

	public static void setUserAvailability(int status, ImageView userStatusImageView) {
		Logger.d(TAG, "setUserAvailability: ");
		// Status 0, 1 and 2 select the online, offline and busy icons; any other value leaves the
		// current image unchanged.
		switch (status) {
			case 0:
				//Online
				userStatusImageView.setImageDrawable(DrawableLoader.getDrawable(userStatusImageView.getContext(), DrawableIds.ic_online));
				return;
			case 1:
				//Offline
				userStatusImageView.setImageDrawable(DrawableLoader.getDrawable(userStatusImageView.getContext(), DrawableIds.ic_offline));
				return;
			case 2:
				//Busy
				userStatusImageView.setImageDrawable(DrawableLoader.getDrawable(userStatusImageView.getContext(), DrawableIds.ic_busy));
				return;
			default:
				return;
		}
	}

	public static void setUserAvatar(Context context, int userId, ImageView avatarImageView, Drawable defaultAvatarDrawable) {
		Logger.d(TAG, "setUserAvatar: ");
		if (context != null) {
			// Casts the context to Activity, so any other Context type throws ClassCastException.
			// A finishing activity gets no image request.
			if (!((Activity) context).isFinishing()) {
				// The URL is the stored server base followed by the profile-image path, with the
				// session id and the user id as query parameters.
				String url = PreferencesManager.getInstance(context).getAxessServer() +
						String.format("/UserManagerService.svc/GetUserProfileImage?sessionId=%s&id=%s",
								PreferencesManager.getInstance(context).getSessionId(), userId);
				ImageUrl imageUrl = new ImageUrl(url);
				// Loads through ImageUrl with the given drawable as placeholder. centerCrop is set
				// first and the circle-crop options are applied after it, before loading into the
				// view.
				RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(context)
						.load(imageUrl).placeholder(defaultAvatarDrawable)).centerCrop();
				requestBuilder.apply(RequestOptions.circleCropTransform()).into(avatarImageView);
			}
		}
	}

	public static NotificationPayload getNotificationPayload(String payloadString) {
		Logger.d(TAG, "getNotificationPayload from string");
		Gson gson = new Gson();
		// Gson maps the JSON onto NotificationPayload; malformed JSON throws JsonSyntaxException.
		NotificationPayload notificationPayload = gson.fromJson(payloadString, NotificationPayload.class);
		Logger.d(TAG, "getNotificationPayload: " + notificationPayload);
		return notificationPayload;
	}

	public static void showRemoveRequestAssistanceDialog(Context context,
														 DialogCallback dialogCallback) {
		Logger.d(TAG, "removeRequestAssistanceDialog: ");
		if (context != null) {
			CustomDialog customAlert = new CustomDialog(context);
			customAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			customAlert.setContentView(LayoutIds.alert_unsaved_changes_dialog);

			TextView title = customAlert.findViewById(ViewIds.title_text_view);
			TextView text = customAlert.findViewById(ViewIds.confirmation_text_view);
			Button positive = customAlert.findViewById(ViewIds.discard_button);
			Button negative = customAlert.findViewById(ViewIds.cancel_button);

			LinearLayout rootLayout = customAlert.findViewById(ViewIds.layout);

			// Reuses the unsaved-changes layout with the remove-request texts; the remove button
			// reports dismiss() and the cancel button reports cancel().
			title.setText(StringResources.remove_request);
			text.setText(StringResources.remove_assistance_request_confirmation_message);
			positive.setText(StringResources.remove);

			customAlert.setRootLayout(rootLayout);

			positive.setOnClickListener(v -> {
				if (dialogCallback != null) {
					dialogCallback.dismiss();
				}
				customAlert.dismiss();
			});

			negative.setOnClickListener(v -> {
				if (dialogCallback != null) {
					dialogCallback.cancel();
				}
				customAlert.dismiss();
			});

			// No cancel listener is set, so closing by back or an outside tap reports nothing to
			// dialogCallback.
			customAlert.show();
		}
	}
}
