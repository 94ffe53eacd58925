/*
 * Supplies the app state and a zoom-scaled density to its content, optionally filling the status
 * bar colors from the JvmImpl defaults, which needs JvmImpl.init to have run.
 */
package com.michaelflisar.toolbox.app.features.root

import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.michaelflisar.toolbox.app.JvmImpl
import com.michaelflisar.toolbox.app.features.appstate.AppState
import com.michaelflisar.toolbox.app.zoom

val LocalAppState = staticCompositionLocalOf { AppState() }

@Composable
fun RootLocalProvider(appState: AppState, initSystemBarsColors: Boolean, content: @Composable () -> Unit) {
    if (initSystemBarsColors) {
        appState.statusBarForegroundColor = JvmImpl.impl.defaultStatusBarForegroundColor
        appState.statusBarBackgroundColor = JvmImpl.impl.defaultStatusBarBackgroundColor
    }
    val density = LocalDensity.current
    // Reading zoom.value here recomposes when it changes; density 2.0 at zoom 1.1 becomes 2.2,
    // while fontScale is kept.
    CompositionLocalProvider(
        LocalAppState provides appState,
        LocalDensity provides Density(density.density * zoom.value, density.fontScale),
        content = content
    )
}
