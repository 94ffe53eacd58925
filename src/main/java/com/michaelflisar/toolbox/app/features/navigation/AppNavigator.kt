/*
 * Wraps a navigator started at the given screen and hands it to content.
 */
package com.michaelflisar.toolbox.app.features.navigation

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator

@Composable
fun AppNavigator(screen: Screen, content: @Composable (Navigator) -> Unit) = Navigator(screen) { content(it) }
