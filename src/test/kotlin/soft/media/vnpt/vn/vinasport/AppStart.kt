package soft.media.vnpt.vn.vinasport

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user meets it (README: `mvn -Pstart test`), not part of the test suite.
 * -Duser=<msisdn> starts with that user saved; -Dsteps="a;b;…" acts for the user, each step one of
 * wait:<ms>, click:<view>, type:<view>=<text> (@otp = the last OTP sent), back, scroll:<view>,
 * swipe:<view>=<dx>,<dy>, doubletap:<view>=<left|right>, shot,
 * network:<on|off>, clickfirst:<view>, select:<spinner>=<text>, date:<dd/MM/yyyy> (the date picker
 * showing), pickimage (the gallery answers), return (back from another app), pages (web pages finish
 * loading), outside (a tap outside the dialog), push:<key>=<value>,… (FCM hands the app that
 * message), opennotification (the latest notification tapped), cellular:<on|off> (3G/4G or Wi-Fi),
 * google:<account id>[=<name>] / facebook:<user id>[=<name>] (the sign-in screen answers). Screens go to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AppStart {
    @Test
    fun start() {
        val driver = AppDriver(File(System.getProperty("screens", "target/screens"))) { println(it) }
        try {
            System.getProperty("user")?.takeIf { it.isNotEmpty() }?.let { driver.saveUser(it) }
            driver.start().pump(System.getProperty("wait", "9000").toLong())
            System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                println("> $step")
                val verb = step.substringBefore(':')
                val arg = step.substringAfter(':', "")
                val name = arg.substringBefore('=')
                val value = arg.substringAfter('=', "")
                when (verb) {
                    "wait" -> driver.pump(arg.toLong())
                    "click" -> driver.click(arg)
                    "type" -> driver.type(name, value)
                    "back" -> driver.back()
                    "scroll" -> driver.scroll(arg)
                    "swipe" -> value.split(',').let { driver.swipe(name, it[0].toFloat(), it[1].toFloat()) }
                    "doubletap" -> driver.doubleTap(name, if (value == "left") 0.2f else 0.8f)
                    "shot" -> driver.screenshot()
                    "push" -> driver.push(arg.split(',').associate { it.substringBefore('=') to it.substringAfter('=') })
                    "opennotification" -> driver.openNotification()
                    "network" -> driver.network(arg == "on")
                    "clickfirst" -> driver.clickFirst(arg)
                    "select" -> driver.select(name, value)
                    "date" -> driver.pickDate(arg)
                    "pickimage" -> driver.pickImage()
                    "return" -> driver.returnToApp()
                    "pages" -> driver.loadPages()
                    "outside" -> driver.tapOutside()
                    "cellular" -> driver.cellular(arg == "on")
                    "google" -> driver.google(name, value.ifEmpty { name })
                    "facebook" -> driver.facebook(name, value.ifEmpty { name })
                    else -> error("unknown step $step")
                }
            }
        } finally {
            driver.stop()
        }
    }
}
