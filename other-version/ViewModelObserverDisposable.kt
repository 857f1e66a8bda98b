/*
 * Cleans up when a Compose DisposableEffect leaves composition: dispose calls the view model's
 * stopWithLLifeCycle, then removes the observer from the owner's lifecycle so it gets no further
 * events.
 */
package com.lanveza.romantic.music.unique.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanveza.romantic.music.unique.model.LanveZaViewModel

class ViewModelObserverDisposable(
    private val viewModel: LanveZaViewModel,
    private val lifeCycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
): DisposableEffectResult {
    override fun dispose() {
        viewModel.stopWithLLifeCycle()
        lifeCycleOwner.lifecycle.removeObserver(observer)
    }
}
