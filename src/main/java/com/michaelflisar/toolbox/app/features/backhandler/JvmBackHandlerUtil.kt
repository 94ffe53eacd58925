/*
 * Maps key-down events on the given keys to a shared back action; ProvideMouseBackHandler points
 * that action at the current navigator's pop after each composition, and until then the action
 * returns false.
 */
package com.michaelflisar.toolbox.app.features.backhandler

import androidx.compose.runtime.*
import androidx.compose.ui.input.key.*
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

class JvmBackHandlerUtil(private val keys: Set<Key>) {
    fun KeyEvent.checkBackHandlerKey() = type == KeyEventType.KeyDown && key in keys && onBack()

    companion object {
        private var onBack = { false }

        val universal = JvmBackHandlerUtil(setOf(Key.Escape))

        @Composable
        fun ProvideMouseBackHandler() {
            val navigator = LocalNavigator.currentOrThrow
            SideEffect { onBack = navigator::pop }
        }
    }
}
