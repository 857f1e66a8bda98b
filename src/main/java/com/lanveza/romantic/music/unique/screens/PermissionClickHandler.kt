/*
 * Turns a click code into the permission flow for one ringtone type. Codes 1 to 3 each build three
 * type-specific actions, one opening the write-settings screen, one requesting storage permissions
 * and one starting loading, and pass them with the context to handlePermission. Code 4 handles the
 * download type inline and checks storage permission only on older Android versions. Any other
 * code matches no branch and changes nothing. Every path writes to currentType and loading, which
 * are shared with the composable that created the handler.
 */
package com.lanveza.romantic.music.unique.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.lanveza.romantic.music.unique.common.RingtoneType
import com.lanveza.romantic.music.unique.common.isWriteExternalStoragePermission

class PermissionClickHandler(
    private val context: Context,
    private val externalStoragePermission: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val writeSettingPermissionResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val currentType: MutableState<RingtoneType>,
    private val loading: MutableState<Boolean>,
): (Int) -> Unit {
    // 1 = ringtone, 2 = notification, 3 = alarm, 4 = download
    override fun invoke(req: Int) {
        when (req) {
            1 -> {
                handlePermission(
                    context,
                    RingtoneWriteSettingsAction(writeSettingPermissionResult, context, currentType),
                    RingtoneStoragePermissionAction(externalStoragePermission, currentType),
                    RingtoneLoadingAction(currentType, loading)
                )
            }

            2 -> {
                handlePermission(
                    context,
                    NotificationWriteSettingsAction(writeSettingPermissionResult, context, currentType),
                    NotificationStoragePermissionAction(externalStoragePermission, currentType),
                    NotificationLoadingAction(currentType, loading)
                )
            }

            3 -> {
                handlePermission(
                    context,
                    AlarmWriteSettingsAction(writeSettingPermissionResult, context, currentType),
                    AlarmStoragePermissionAction(externalStoragePermission, currentType),
                    AlarmLoadingAction(currentType, loading)
                )
            }

            4 -> {
                currentType.value = RingtoneType.DOWNLOAD
                // Only API 28 and below check storage permission; for example, on API 29 the else
                // branch sets loading straight away.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (isWriteExternalStoragePermission(context)) {
                        loading.value = true
                    } else {
                        // Without the permission, loading stays unchanged here; the request result
                        // comes back through the caller's launcher.
                        externalStoragePermission.launch(
                            arrayOf(
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    }
                } else {
                    loading.value = true
                }
            }
        }
    }
}
