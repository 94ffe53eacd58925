/*
 * Holds app-wide platform hooks: an IJvmImpl for default status bar colors, which init must set
 * before any read because the field is lateinit, a window local that errors when not provided, and
 * a zoom factor that Ctrl shortcuts change.
 */
package com.michaelflisar.toolbox.app

import androidx.compose.runtime.*
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.*

interface IJvmImpl {
    @get:Composable
    val defaultStatusBarForegroundColor: Color

    @get:Composable
    val defaultStatusBarBackgroundColor: Color
}

object JvmImpl {
    lateinit var impl: IJvmImpl

    fun init(impl: IJvmImpl) {
        this.impl = impl
    }
}

val LocalComposeWindow = staticCompositionLocalOf<ComposeWindow> { error("no window") }

@Composable
fun ProvideAppLocals(context: Any, content: @Composable () -> Unit) = content()

val zoom = mutableFloatStateOf(1f)

/**
 * Returns true only for a consumed Ctrl key-down: plus or equals adds 0.1 (1.0 becomes 1.1), minus
 * subtracts 0.1, and zero resets to 1.
 */
fun KeyEvent.checkZoomKey(): Boolean {
    if (type != KeyEventType.KeyDown || !isCtrlPressed) return false
    zoom.value = when (key) {
        Key.Equals, Key.Plus -> zoom.value + 0.1f
        Key.Minus -> zoom.value - 0.1f
        Key.Zero -> 1f
        else -> return false
    }
    return true
}
