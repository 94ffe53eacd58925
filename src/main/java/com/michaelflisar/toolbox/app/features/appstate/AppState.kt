/*
 * Holds status bar colors as Compose state and a desktop window state whose helper pulls a window
 * fully onto its screen; rememberDesktopAppState rebuilds it only when prefs change.
 */
package com.michaelflisar.toolbox.app.features.appstate

import androidx.compose.runtime.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.WindowState
import java.awt.Window
import java.util.prefs.Preferences

class AppState {
    var statusBarForegroundColor by mutableStateOf(Color.Unspecified)
    var statusBarBackgroundColor by mutableStateOf(Color.Unspecified)
}

@Composable
fun rememberAppState() = remember { AppState() }

class DesktopAppState(val prefs: Preferences) {
    val windowState = WindowState()

    fun ensureIsFullyOnScreen(density: Density, window: Window) {
        val screen = window.graphicsConfiguration.bounds
        // Shrinks first so each coerceIn range stays non-empty: a 2000-wide window on a 1920-wide
        // screen at x 0 becomes 1920 wide, so x is clamped into 0..0.
        window.setSize(minOf(window.width, screen.width), minOf(window.height, screen.height))
        window.setLocation(
            window.x.coerceIn(screen.x, screen.x + screen.width - window.width),
            window.y.coerceIn(screen.y, screen.y + screen.height - window.height)
        )
    }
}

@Composable
fun rememberDesktopAppState(prefs: Preferences) = remember(prefs) { DesktopAppState(prefs) }
