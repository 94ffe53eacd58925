/*
 * Implements theming by passing the theme's dark flag to JewelTheme, which provides it to the
 * wrapped content.
 */
package com.michaelflisar.toolbox.app.internal

import androidx.compose.runtime.Composable
import com.michaelflisar.toolbox.MyTheme
import com.michaelflisar.toolbox.app.features.theme.ThemeSetup
import org.jetbrains.jewel.foundation.theme.JewelTheme

internal object JRBThemeSetup : ThemeSetup {
    @Composable
    override fun Apply(theme: MyTheme, content: @Composable () -> Unit) = JewelTheme(theme.dark, content)
}
