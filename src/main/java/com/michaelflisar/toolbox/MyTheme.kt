/*
 * Holds whether a theme is dark; windowsDefault yields a light one.
 */
package com.michaelflisar.toolbox

class MyTheme(val dark: Boolean) {
    companion object {
        fun windowsDefault() = MyTheme(false)
    }
}
