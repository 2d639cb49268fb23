/*
 * Builds the rationale dialog for the notification permission, whose only wired action sends the
 * user to this app's page in system settings. The single shared helper inflates the layout, fills
 * in the text and returns an unshown dialog for the caller to display.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.databinding.PermissionsDialogBinding
import app.logging.Logger
import app.resources.StringResources
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils

/**
 * Dialog helpers backed by [PermissionDialogHelper].
 */
object PermissionDialogs {
    @JvmField
    val helper = PermissionDialogHelper()

    class PermissionDialogHelper {
        private val logger = Logger.instance

        fun createNotificationPermissionDialog(activity: Activity): AlertDialog {
            logger.log("Request Manifest.permission.POST_NOTIFICATIONS permission rationale")

            val binding = PermissionsDialogBinding.inflate(activity.layoutInflater)
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
            binding.permissionRationalText.setText(StringResources.post_notifications_permission_info)
            binding.settingsButton.setOnClickListener { view ->
                openAppSettings(activity, view)
            }
            binding.settingsButtonText.setText(app.resources.StringResources.settings)
            alertDialogBuilder.setView(binding.root)
            // The dialog is not cancelable, so back presses and outside touches do not dismiss it.
            alertDialogBuilder.setCancelable(false)
            return alertDialogBuilder.create()
        }

        private fun openAppSettings(activity: Activity, view: View) {
            // The package: URI targets this app's own entry in the system settings.
            FragmentUtils.startActivitySafely(
                activity, Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}")
                )
            )
        }
    }
}
