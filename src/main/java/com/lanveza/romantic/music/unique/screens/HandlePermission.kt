package com.lanveza.romantic.music.unique.screens

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.lanveza.romantic.music.unique.common.isWriteExternalStoragePermission

/**
 * Asks for what setting a tone still needs: the write-settings screen, then storage up to API 28;
 * with both, starts loading.
 */
fun handlePermission(
    context: Context,
    writeSettings: () -> Unit,
    storagePermission: () -> Unit,
    loading: () -> Unit
) {
    if (!Settings.System.canWrite(context)) {
        writeSettings()
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !isWriteExternalStoragePermission(context)) {
        storagePermission()
    } else {
        loading()
    }
}
