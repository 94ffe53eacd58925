/*
 * Runs a demo app whose screens show their number and, when clicked, push a screen with the next
 * number onto the navigator, so Screen 1 leads to Screen 2.
 */
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.application
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.*
import com.michaelflisar.toolbox.app.DesktopApplication
import com.michaelflisar.toolbox.app.classes.DesktopAppSetup
import java.util.prefs.Preferences

data class ExampleScreen(val number: Int) : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        BasicText("Screen $number", Modifier.clickable { navigator.push(ExampleScreen(number + 1)) })
    }
}

fun main() {
    // Assigned before application starts, since DesktopAppSetup.setup is lateinit and throws if
    // read first.
    DesktopAppSetup.setup = DesktopAppSetup(Preferences.userRoot().node("example"))
    application { DesktopApplication(ExampleScreen(1)) { CurrentScreen() } }
}
