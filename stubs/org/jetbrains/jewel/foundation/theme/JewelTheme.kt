// Stand-in for Jewel's theme, which the package registry does not serve.
package org.jetbrains.jewel.foundation.theme

import androidx.compose.runtime.*

private val LocalIsDark = staticCompositionLocalOf { false }

object JewelTheme {
    val isDark: Boolean
        @Composable get() = LocalIsDark.current
}

@Composable
fun JewelTheme(isDark: Boolean, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalIsDark provides isDark, content = content)
