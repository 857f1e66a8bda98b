/*
 * Callback that records the notification type and opens the system screen where the user can allow
 * this app to modify system settings, with the outcome delivered to the caller's launcher. Launch
 * failures are caught and shown as a short toast.
 */
package com.lanveza.romantic.music.unique.screens

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.lanveza.romantic.music.unique.common.RingtoneType

class NotificationWriteSettingsAction(
    private val writeSettingPermissionResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val currentType: MutableState<RingtoneType>
): () -> Unit  {
    override fun invoke() {
        currentType.value = RingtoneType.NOTIFICATION
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
        // The package URI points the screen at this app's own entry; context must be an Activity,
        // because this cast sits outside the try.
        intent.data = Uri.parse("package:" + (context as Activity).packageName)

        try {
            writeSettingPermissionResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Unable to open settings.", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Error occurred: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
