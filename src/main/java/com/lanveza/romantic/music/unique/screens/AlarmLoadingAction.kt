/*
 * Zero-argument callback that selects the alarm type and sets the loading flag, writing both into
 * Compose state shared with the caller.
 */
package com.lanveza.romantic.music.unique.screens

import androidx.compose.runtime.MutableState
import com.lanveza.romantic.music.unique.common.RingtoneType

class AlarmLoadingAction(
    private val currentType: MutableState<RingtoneType>,
    private val loading: MutableState<Boolean>
): () -> Unit  {
    override fun invoke() {
        currentType.value = RingtoneType.ALARM
        loading.value = true
    }
}
