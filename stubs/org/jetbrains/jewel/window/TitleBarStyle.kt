// Stand-in for Jewel's title bar style, which the package registry does not serve.
package org.jetbrains.jewel.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.jetbrains.jewel.foundation.theme.JewelTheme

class TitleBarColors(val content: Color, val background: Color)

class TitleBarStyle(val colors: TitleBarColors)

val JewelTheme.defaultTitleBarStyle: TitleBarStyle
    @Composable get() = TitleBarStyle(
        if (isDark) TitleBarColors(Color.White, Color.DarkGray) else TitleBarColors(Color.Black, Color.LightGray)
    )
