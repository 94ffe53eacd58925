/*
 * Lets a registered ThemeSetup wrap content in a theme; AppThemeProvider skips theming when no
 * theme is given, and otherwise set must have run first.
 */
package com.michaelflisar.toolbox.app.features.theme

import androidx.compose.runtime.Composable
import com.michaelflisar.toolbox.MyTheme

interface ThemeSetup {
    @Composable
    fun Apply(theme: MyTheme, content: @Composable () -> Unit)

    companion object {
        lateinit var setup: ThemeSetup

        fun set(setup: ThemeSetup) {
            this.setup = setup
        }
    }
}

@Composable
fun AppThemeProvider(theme: MyTheme?, content: @Composable () -> Unit) =
    if (theme == null) content() else ThemeSetup.setup.Apply(theme, content)
