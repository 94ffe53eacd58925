/*
 * Builds the app's Jewel-themed main window: JewelApp applies a light theme, and JewelRoot opens a
 * window bound to the desktop state's window state, exposing the ComposeWindow through
 * LocalComposeWindow to its content.
 */
package com.michaelflisar.toolbox.app.jewel

import androidx.compose.runtime.*
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.window.Window
import com.michaelflisar.toolbox.app.LocalComposeWindow
import com.michaelflisar.toolbox.app.features.appstate.DesktopAppState
import kotlinx.coroutines.launch
import org.jetbrains.jewel.foundation.theme.JewelTheme

@Composable
fun JewelApp(content: @Composable () -> Unit) = JewelTheme(false, content)

@Composable
fun JewelRoot(
    appState: DesktopAppState,
    appIsClosing: MutableState<Boolean>,
    onClosed: (suspend () -> Unit)?,
    onPreviewKeyEvent: ((KeyEvent) -> Boolean)?,
    onKeyEvent: ((KeyEvent) -> Boolean)?,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Closing runs onClosed to completion in a coroutine before setting the flag that
    // DesktopExitHandler watches to exit; missing key handlers default to not consuming events.
    Window(
        onCloseRequest = { scope.launch { onClosed?.invoke(); appIsClosing.value = true } },
        state = appState.windowState,
        onPreviewKeyEvent = onPreviewKeyEvent ?: { false },
        onKeyEvent = onKeyEvent ?: { false }
    ) { CompositionLocalProvider(LocalComposeWindow provides window, content = content) }
}
