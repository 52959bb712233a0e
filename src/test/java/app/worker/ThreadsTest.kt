/*
 * Runs several unrelated helpers on one Threads instance under Robolectric. They read a colour
 * from JSON, pad a card for shadow and corners, and build a JavaScript bridge call run in a
 * WebView. They also register encoders, filter a Bundle, and run the clean-ups of data migrations.
 * Each test builds its own inputs and checks one result.
 */
package app.worker

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.webkit.WebView
import androidx.cardview.widget.CardView
import app.cardshape.RoundedBackground
import app.core.CardViewDelegate
import app.encoding.json.JsonEncoderBuilder
import app.logging.LogEventEncoder
import app.logging.LogEventImpl
import app.migration.DataMigration
import app.migration.DataUpdater
import com.airbnb.lottie.parser.moshi.JsonReader
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThreadsTest {
    private val threads = Threads()

    @Test
    fun readsColourScalingUnitComponents() {
        val reader = JsonReader.of(Buffer().writeUtf8("[0.5, 1, 0]"))
        // Only three values are given, yet alpha is 255; 0.5 becomes 127.
        assertEquals(Color.argb(255, 127, 255, 0), threads.readNumber(reader, 1f))
    }

    @Test
    fun padsCardForShadowAndCorners() {
        // Compat padding is on, so the delegate reports shadow padding.
        val card = CardView(RuntimeEnvironment.getApplication()).apply { useCompatPadding = true }
        val delegate = CardViewDelegate(card, RoundedBackground(Color.WHITE, 10f))
        threads.setCardRadius(4f, delegate)
        // Top and bottom get 9, left and right 7, so vertical padding is larger.
        assertEquals(Rect(7, 9, 7, 9), delegate.shadowPadding)
    }

    @Test
    fun callsBridgeWithQuotedStrings() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        // "x" is quoted, 2 and null are written bare, and the string "{a:1}" goes in unquoted as a
        // JavaScript object.
        threads.callJsFunction(webView, "setState", "x", 2, "{a:1}", null)
        // The guard makes the call do nothing on a page without omidBridge.
        assertEquals("if(window.omidBridge!==undefined){omidBridge.setState(\"x\",2,{a:1},null)}",
            shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun callsBridgeWithNoArguments() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        // With no arguments the call has empty parentheses.
        threads.callJsFunction(webView, "finishSession")
        assertEquals("if(window.omidBridge!==undefined){omidBridge.finishSession()}",
            shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun registersOneEncoderForInterfaceAndImpl() {
        val builder = JsonEncoderBuilder()
        threads.registerEncoders(builder)
        // LogEventImpl maps to the same encoder instance as its interface.
        assertSame(LogEventEncoder.INSTANCE, builder.encoders[LogEventImpl::class.java])
        // Twelve entries in all, counting both the interface and the impl.
        assertEquals(12, builder.encoders.size)
    }

    @Test
    fun dropsMessengerBundles() {
        // The google.messenger key alone drops the bundle, even with an empty value.
        assertNull(threads.then(Bundle().apply { putString("google.messenger", "") }).result)
        val bundle = Bundle()
        // Any other bundle is returned as the same object.
        assertSame(bundle, threads.then(bundle).result)
    }

    @Test
    fun runsEveryCleanUpThenRethrowsTheFirstFailure() {
        // A migration that always applies, returns its data unchanged and fails in cleanUp with
        // its own name.
        class Failing(val name: String) : DataMigration<Any?> {
            override suspend fun shouldMigrate(currentData: Any?) = true
            override suspend fun migrate(currentData: Any?) = currentData
            override suspend fun cleanUp() = throw IllegalStateException(name)
        }
        val updater = object : DataUpdater {
            // Runs the transform once on 0.
            override suspend fun updateData(transform: suspend (Any?) -> Any?) = transform(0)
        }
        val error = runCatching {
            // Called statically with threads as its first argument.
            runBlocking { Threads.invokeAllSuspend(threads, listOf(Failing("first"), Failing("second")), updater) }
        }.exceptionOrNull()!!
        // Both clean-ups ran: the first failure is thrown and the second is attached as its only
        // suppressed exception.
        assertEquals("first", error.message)
        assertEquals("second", error.suppressed.single().message)
    }
}
