/*
 * Keeps one global desktop setup, which must be assigned before get is called, and exits the
 * application once the closing flag turns true.
 */
package com.michaelflisar.toolbox.app.classes

import androidx.compose.runtime.*
import androidx.compose.ui.window.ApplicationScope
import java.util.prefs.Preferences

class DesktopAppSetup(val prefs: Preferences, val ensureIsFullyOnScreen: Boolean = true) {
    companion object {
        lateinit var setup: DesktopAppSetup

        fun get() = setup
    }
}

@Composable
fun DesktopExitHandler(app: ApplicationScope, appIsClosing: MutableState<Boolean>) {
    if (appIsClosing.value) LaunchedEffect(Unit) { app.exitApplication() }
}
