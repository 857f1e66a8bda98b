/*
 * Callback that records the notification type, then requests both external storage permissions
 * through the caller's launcher; the grant result arrives later in that launcher's callback, not
 * from invoke.
 */
package com.lanveza.romantic.music.unique.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.lanveza.romantic.music.unique.common.RingtoneType

class NotificationStoragePermissionAction(
    private val externalStoragePermission: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val currentType: MutableState<RingtoneType>
): () -> Unit  {
    override fun invoke() {
        // Written before launch, so the type is already set when the asynchronous result callback
        // runs.
        currentType.value = RingtoneType.NOTIFICATION
        externalStoragePermission.launch(
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }
}
