package com.michaelflisar.toolbox.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.ApplicationScope

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator

import com.michaelflisar.toolbox.MyTheme
import com.michaelflisar.toolbox.app.classes.DesktopAppSetup
import com.michaelflisar.toolbox.app.classes.DesktopExitHandler
import com.michaelflisar.toolbox.app.features.appstate.rememberAppState
import com.michaelflisar.toolbox.app.features.appstate.rememberDesktopAppState
import com.michaelflisar.toolbox.app.features.backhandler.JvmBackHandlerUtil
import com.michaelflisar.toolbox.app.features.navigation.AppNavigator
import com.michaelflisar.toolbox.app.features.root.RootLocalProvider
import com.michaelflisar.toolbox.app.features.theme.AppThemeProvider
import com.michaelflisar.toolbox.app.features.theme.ThemeSetup
import com.michaelflisar.toolbox.app.internal.JRBThemeSetup
import com.michaelflisar.toolbox.app.jewel.JewelApp
import com.michaelflisar.toolbox.app.jewel.JewelRoot

import org.jetbrains.jewel.foundation.theme.JewelTheme
import org.jetbrains.jewel.window.defaultTitleBarStyle

/**
 * Application entry point for desktop applications using Jewel.
 *
 * @param screen The initial screen to display
 * @param theme Theme configuration (light/dark mode, colors)
 * @param onClosed Called before exiting application
 * @param onPreviewKeyEvent Key event handler called before child components receive the event
 * @param onKeyEvent Key event handler
 * @param appIsClosing State that signals that the application is closing
 * @param content Content provider receiving the root Navigator
 */
@Composable
fun ApplicationScope.DesktopApplication(
    screen: Screen,
    theme: MyTheme? = MyTheme.windowsDefault(),
    onClosed: (suspend () -> Unit)? = null,
    onPreviewKeyEvent: ((KeyEvent) -> Boolean)? = remember {
        { event: KeyEvent ->
            // Handle keyboard events before they reach child components
            with(JvmBackHandlerUtil.universal) { event.checkBackHandlerKey() }
        }
    },
    onKeyEvent: ((KeyEvent) -> Boolean)? = remember { { event: KeyEvent -> event.checkZoomKey() } },
    appIsClosing: MutableState<Boolean> = remember { mutableStateOf(false) },
    content: @Composable (Navigator) -> Unit,
) {
    // init JVM implementation
    JvmImpl.init(object : IJvmImpl {
        // The getter is @Composable, so the title-bar colour is read from the current JewelTheme
        // on each access and follows theme changes. It can only be read during composition.
        override val defaultStatusBarForegroundColor: Color
            @Composable
            get() {
                return JewelTheme.defaultTitleBarStyle.colors.content
            }

        override val defaultStatusBarBackgroundColor: Color
            @Composable
            get() {
                return JewelTheme.defaultTitleBarStyle.colors.background
            }
    })

    // register the theme setup
    ThemeSetup.set(JRBThemeSetup)

    ProvideAppLocals(Unit) {

        val appSetup = DesktopAppSetup.get()
        val appState = rememberDesktopAppState(appSetup.prefs)

        JewelApp {
            // JewelRoot and DesktopExitHandler receive the same appIsClosing state, so both act on
            // a single closing flag.
            JewelRoot(
                appState,
                appIsClosing,
                onClosed,
                onPreviewKeyEvent,
                onKeyEvent
            ) {

                // optional to be sure root window is fully visible
                if (appSetup.ensureIsFullyOnScreen) {
                    // The window and density are only read when ensureIsFullyOnScreen is enabled,
                    // so the check is skipped entirely otherwise.
                    val window = LocalComposeWindow.current
                    val density = LocalDensity.current
                    // ensure window is fully visible
                    LaunchedEffect(density, window) {
                        // Keyed on density and window, so the on-screen check runs again whenever
                        // either one changes, not just on first composition.
                        appState.ensureIsFullyOnScreen(density, window)
                    }
                }

                // The appState declared inside this lambda shadows the desktop state above, so
                // everything below it works with the per-navigator state from rememberAppState(),
                // not the one built from appSetup.prefs.
                AppNavigator(screen) { navigator ->
                    val appState = rememberAppState()
                    AppThemeProvider(theme) {
                        RootLocalProvider(appState = appState, initSystemBarsColors = true) {
                            JvmBackHandlerUtil.ProvideMouseBackHandler()
                            content(navigator)
                        }
                    }
                }
            }

            // handles the application exit
            DesktopExitHandler(this@DesktopApplication, appIsClosing)
        }
    }
}
