/*
 * Gathers unrelated callbacks behind one class that implements many interfaces, each method
 * standing alone with no instance state. It registers JSON encoders for six logging types, parses
 * color values from a JSON reader, sizes card shadow padding, removes location callbacks, and
 * builds JavaScript calls for a WebView. It also serves as a ViewModel factory. The companion
 * holds a set of prebuilt instances, runs collected migration steps after a data update, and
 * evaluates scripts, which callJsFunction reuses once it is on the view's thread.
 */
package app.worker

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.m_2
import androidx.fragment.app.t0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.FamilyTypefaceAdapter
import app.callbacks.DefaultTypefaceCallback
import app.cardshape.RoundedBackground
import app.cardshape.ShadowMath
import app.coroutines.context.CoroutineContextKey
import app.core.CardViewDelegate
import app.encoders.EncoderConfigurator
import app.encoding.EncoderRegistry
import app.encoding.json.JsonEncoderBuilder
import app.font.FontLoader
import app.font.FontResolver
import app.font.ListFamilyAdapter
import app.font.ResolveInterceptor
import app.font.TypefaceCaches
import com.airbnb.lottie.parser.moshi.JsonReader
import app.listener.ListenerKey
import location.LocationReceiver
import app.location.CallbackTransport
import app.location.LocationCallbackHandler
import location.LocationClient
import location.LocationServiceProxy
import location.ParcelUtils
import app.location.StatusCallback
import app.location.UpdateRequest
import app.logging.AndroidClientInfo
import app.logging.AndroidClientInfoEncoder
import app.logging.AndroidClientInfoImpl
import app.logging.BatchedRequest
import app.logging.BatchedRequestEncoder
import app.logging.BatchedRequestImpl
import app.logging.ClientInfo
import app.logging.ClientInfoEncoder
import app.logging.ClientInfoImpl
import app.logging.LogEvent
import app.logging.LogEventEncoder
import app.logging.LogEventImpl
import app.logging.LogRequest
import app.logging.LogRequestEncoder
import app.logging.LogRequestImpl
import app.logging.NetworkInfo
import app.logging.NetworkInfoEncoder
import app.logging.NetworkInfoImpl
import app.messaging.MessengerSettings
import app.migration.DataUpdater
import app.migration.MigrationHost
import app.migration.MigrationStep
import app.platform.util.ScaledValueParser
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.ads.gu0
import com.google.android.gms.internal.ads.o_2
import com.google.android.gms.internal.ads.ss1
import com.google.android.gms.internal.ads.td
import com.google.android.gms.internal.ads.un0
import com.google.android.gms.internal.ads.w1_2
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.internal.measurement.s6_2
import kotlin.math.ceil

class Threads(variant: Int = 0) :
    ScaledValueParser, ViewModelProvider.Factory, EncoderConfigurator, CoroutineContextKey,
    w1_2, un0, r6_2, m_2,
    LocationCallbackHandler, FontResolver, MigrationHost, SuccessContinuation<Any?, Bundle?> {

    /**
     * Each field is a separate instance built with variant 0, so they differ by identity only.
     */
    companion object {
        @JvmField
        val instanceX = Threads()
        @JvmField
        val instanceY = Threads()
        @JvmField
        val instanceZ = Threads()
        @JvmField
        val instanceG0 = Threads()
        @JvmField
        val instanceH0 = Threads()
        @JvmField
        val instanceI0 = Threads()
        @JvmField
        val instanceJ0 = Threads()
        @JvmField
        val instanceK0 = Threads()
        @JvmField
        val instanceL0 = Threads()
        @JvmField
        val instanceM0 = Threads()
        @JvmField
        val instanceN0 = Threads()
        @JvmField
        val instanceO0 = Threads()
        @JvmField
        val instanceP0 = Threads()
        @JvmField
        val instanceQ0 = Threads()
        @JvmField
        val instanceR0 = Threads()
        @JvmField
        val instanceS0 = Threads()
        @JvmField
        val instanceT0 = Threads()
        @JvmField
        val instanceU0 = Threads()
        @JvmField
        val instanceV0 = Threads()
        @JvmField
        val instanceW0 = Threads()
        @JvmField
        val instanceX0 = Threads()
        @JvmField
        val instanceY0 = Threads()
        @JvmField
        val instanceZ0 = Threads()
        @JvmField
        val instanceAA0 = Threads()
        @JvmField
        val instanceBB0 = Threads()
        @JvmField
        val instanceCC0 = Threads()
        @JvmField
        val instanceDD0 = Threads()
        @JvmField
        val instanceEE0 = Threads()

        /**
         * Passes the migrations and an empty list to updateData through a MigrationStep; whatever
         * steps the list holds once updateData returns are run afterwards, in list order, outside
         * that update.
         */
        @JvmStatic
        suspend fun invokeAllSuspend(owner: Threads, migrations: List<*>, api: DataUpdater) {
            val completed = ArrayList<suspend () -> Unit>()

            api.updateData(MigrationStep(migrations, completed, null))

            // Run every collected step; the first failure is rethrown with later ones attached to it
            var error: Throwable? = null

            for (job in completed) {
                try {
                    job()
                } catch (e: Throwable) {
                    if (error == null) error = e
                    else error.addSuppressed(e)
                }
            }

            error?.let { throw it }
        }

        @JvmStatic
        fun logMessage(level: Int, msg: String) {
            a2_2.u("level", level)
        }

        /**
         * Returns quietly when the view is null or the script is null or empty. If
         * evaluateJavascript throws IllegalStateException, the same script is run by loading it as
         * a javascript: URL instead.
         */
        @JvmStatic
        fun evaluateScript(webView: WebView?, js: String?) {
            if (webView == null || TextUtils.isEmpty(js)) return
            try {
                webView.evaluateJavascript(js, null)
            } catch (ignored: IllegalStateException) {
                webView.loadUrl("javascript: $js")
            }
        }

    }

constructor(fontLoader: FontLoader, interceptor: ResolveInterceptor) : this(0) {
    val typefaceRequestCache: CardViewDelegate = TypefaceCaches.requestCache
    ListFamilyAdapter(TypefaceCaches.asyncCache)
    FamilyTypefaceAdapter(13)
    DefaultTypefaceCallback(3, this)
}

override fun a(type: Class<*>): Boolean {
    return false
}

/**
 * A bundle carrying the google.messenger key becomes a null result, while any other bundle, or
 * null, passes through unchanged in an already completed task. A value that is neither null nor a
 * Bundle makes the cast throw ClassCastException.
 */
override fun then(value: Any?): Task<Bundle?> {
    val bundle: Bundle? = value as Bundle?
    MessengerSettings.version
    return Tasks.forResult(if (bundle != null && bundle.containsKey("google.messenger")) null else bundle)
}

/**
 * The requested type is not consulted: every call returns the result of t0_2(true), cast unchecked
 * to T.
 */
@Suppress("UNCHECKED_CAST")
override fun <T : ViewModel> create(type: Class<T>): T {
    return t0_2(true) as T
}

override fun <T : ViewModel> create(
    type: Class<T>,
    extras: CreationExtras
): T {
    // The extras are ignored; this gives the same result as create(type).
    return create(type)
}

/**
 * Only checks the type: null or a value that is not an ss1 throws, and anything else is accepted
 * with no further effect.
 */
override fun f(value: Any?) {
    value as ss1
}

override fun g(type: Class<*>): s6_2 {
    throw IllegalStateException("This should never be called.")
}

/**
 * The registry must be a JsonEncoderBuilder or the cast throws ClassCastException. Each of the six
 * encoders is registered under both the interface and its Impl class, so a lookup by either the
 * declared type or the runtime class finds the same encoder.
 */
fun registerEncoders(registry: EncoderRegistry) {
    val batchedRequestEncoder = BatchedRequestEncoder.INSTANCE
    val builder = registry as JsonEncoderBuilder
    builder.registerEncoder(BatchedRequest::class.java, batchedRequestEncoder)
    builder.registerEncoder(BatchedRequestImpl::class.java, batchedRequestEncoder)
    val logRequestEncoder = LogRequestEncoder.INSTANCE
    builder.registerEncoder(LogRequest::class.java, logRequestEncoder)
    builder.registerEncoder(LogRequestImpl::class.java, logRequestEncoder)
    val clientInfoEncoder = ClientInfoEncoder.INSTANCE
    builder.registerEncoder(ClientInfo::class.java, clientInfoEncoder)
    builder.registerEncoder(ClientInfoImpl::class.java, clientInfoEncoder)
    val androidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE
    builder.registerEncoder(AndroidClientInfo::class.java, androidClientInfoEncoder)
    builder.registerEncoder(AndroidClientInfoImpl::class.java, androidClientInfoEncoder)
    val logEventEncoder = LogEventEncoder.INSTANCE
    builder.registerEncoder(LogEvent::class.java, logEventEncoder)
    builder.registerEncoder(LogEventImpl::class.java, logEventEncoder)
    val networkInfoEncoder = NetworkInfoEncoder.INSTANCE
    builder.registerEncoder(NetworkInfo::class.java, networkInfoEncoder)
    builder.registerEncoder(NetworkInfoImpl::class.java, networkInfoEncoder)
}

/**
 * Reads r, g, b and an optional alpha as doubles and packs them with Color.argb, truncating each
 * to an Int. Example: [0.5, 0.25, 1.0] has every color part at most 1, so they become 127.5, 63.75
 * and 255, alpha 1.0 becomes 255, and the result is argb(255, 127, 63, 255).
 */
override fun readNumber(reader: JsonReader, scale: Float): Any {
    // BEGIN_ARRAY means the components are wrapped in an array, whose brackets are consumed around the
    // reads.
    val needsToggle = reader.peek() == JsonReader.Token.BEGIN_ARRAY
    if (needsToggle) reader.beginArray()

    var r = reader.nextDouble()
    var g = reader.nextDouble()
    var b = reader.nextDouble()
    var a = 1.0
    // Alpha is optional and read only when the next token is a NUMBER; it defaults to 1.0.
    if (reader.peek() == JsonReader.Token.NUMBER) a = reader.nextDouble()

    if (needsToggle) reader.endArray()

    // Components given in the 0..1 range are scaled up to 0..255
    if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
        r *= 255.0
        g *= 255.0
        b *= 255.0
        // Alpha is scaled only when it too is at most 1; an alpha above 1 is kept as given.
        if (a <= 1.0) a *= 255.0
    }

    return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
}

/**
 * Throws NullPointerException for level 0; otherwise returns true exactly when 5 - level is not
 * positive, so 4 gives false and 5 gives true. The subtraction wraps for levels at or below
 * -2147483643, which then also return true.
 */
fun isLevelActive(level: Int): Boolean {
    a2_2.u("lvl", level)
    if (level == 0) throw NullPointerException()
    return 5 - level <= 0
}

/**
 * Stores elevation as the background's padding along with the card's compat-padding and
 * corner-overlap flags, then sets the delegate's shadow padding: zero on every side without compat
 * padding, otherwise equal values on left and right and equal values on top and bottom.
 */
fun setCardRadius(
    elevation: Float,
    delegate: CardViewDelegate
) {
    val background = delegate.drawable as RoundedBackground
    val useCompatPadding = (delegate.view as CardView).useCompatPadding
    val preventCornerOverlap = (delegate.view as CardView).preventCornerOverlap

    // The drawable is touched only when one of the three values changed, so repeated calls with
    // the same values do no bounds update or redraw request.
    if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
        background.padding = elevation
        background.insetForPadding = useCompatPadding
        background.insetForRadius = preventCornerOverlap
        background.updateBounds(null)
        background.invalidateSelf()
    }

    if (!(delegate.view as CardView).useCompatPadding) {
        delegate.setShadowPadding(0, 0, 0, 0)
        return
    }

    // Calculate padding to prevent content overlap with rounded corners
    val shadowBackground = delegate.drawable as RoundedBackground
    val padding = shadowBackground.padding
    val cornerRadius = shadowBackground.cornerRadius

    val horizontal: Float

    if ((delegate.view as CardView).preventCornerOverlap) {
        // With corner-overlap prevention the horizontal inset adds the share of the corner radius
        // left after ShadowMath.cornerFactor; without it the inset is just the padding.
        horizontal = ((1.0 - ShadowMath.cornerFactor) * cornerRadius + padding).toFloat()
    } else {
        ShadowMath.shadowFactor
        horizontal = padding
    }

    // Rounded up, so a fractional inset is never cut short: a padding of 4.2 without overlap
    // prevention gives 5 on the left and right.
    val horizontalPadding = ceil(horizontal.toDouble()).toInt()
    // The vertical inset comes from ShadowMath using the same padding, radius and overlap flag,
    // and is rounded up the same way.
    val verticalPadding = ceil(
        ShadowMath.verticalPadding(padding, cornerRadius, (delegate.view as CardView).preventCornerOverlap).toDouble()
    ).toInt()

    delegate.setShadowPadding(
        horizontalPadding,
        verticalPadding,
        horizontalPadding,
        verticalPadding
    )
}

/**
 * Removes the listener stored under key and reports through completion whether it was found. The
 * whole removal runs while holding the listeners map's lock, so the lookup and the cleanup of the
 * transport happen as one step with respect to other code locking that map.
 */
fun removeLocationCallback(
    client: LocationClient,
    key: ListenerKey,
    removeWithCallback: Boolean,
    completion: TaskCompletionSource<Boolean>
) {
    synchronized(client.listeners) {
        val transport = client.listeners.remove(key) as CallbackTransport?
        if (transport == null) {
            completion.setResult(false)
            return
        }

        // The holder's listener and key are cleared before any service call, whether or not one is
        // made.
        transport.holder.get().apply {
            listener = null
            listenerKey = null
        }

        if (removeWithCallback) {
            val features = client.availableFeatures
            val feature = features?.find { "location_updates_with_callback" == it.name }
            // The legacy path is taken when the client lists no features, lacks
            // location_updates_with_callback, or has it at a version below 1; version 1 or higher
            // uses the newer call.
            val useLegacy = feature == null || feature.version < 1L

            if (useLegacy) {
                val service: td = client.service as LocationServiceProxy
                // On both service paths completion is handed to a StatusCallback rather than set
                // here, so that callback finishes it.
                val request = UpdateRequest(
                    2,
                    null,
                    null,
                    transport,
                    null,
                    StatusCallback(true, completion),
                    null
                )
                val parcel = service.v1()
                ParcelUtils.writeParcelable(parcel, request)
                service.n3(59, parcel)
            } else {
                val service: td = client.service as LocationServiceProxy
                // The identity hash ties the tag to this particular transport object, independent
                // of any equals-based hash.
                val hashCodeStr = "ILocationCallback@${System.identityHashCode(transport)}"
                val registration = LocationReceiver(2, null, transport, null, hashCodeStr)
                val callback = StatusCallback(true, completion)
                val parcel = service.v1()
                ParcelUtils.writeParcelable(parcel, registration)
                parcel.writeStrongBinder(callback)
                service.n3(89, parcel)
            }
        } else {
            // Without removeWithCallback only the local entry is dropped and the result is true at
            // once.
            completion.setResult(true)
        }
    }
}

/**
 * Builds a call to omidBridge.methodName, guarded so it does nothing in the page when
 * window.omidBridge is undefined, then runs it on the view's thread. A null view returns before
 * any script is built.
 */
fun callJsFunction(
    webView: WebView?,
    methodName: String?,
    vararg args: Any?
) {
    if (webView == null) {
        val enabled: Boolean = gu0.a
        return
    }

    val sb = StringBuilder(128)
    sb.append("if(window.omidBridge!==undefined){omidBridge.").append(methodName).append('(')

    for (arg in args) {
        // null becomes null, non-strings use their toString form, strings starting with { are
        // inserted as is, and other strings are wrapped in double quotes.
        when (arg) {
            null -> sb.append("null")
            !is String -> sb.append(arg)
            else -> {
                val s = arg.toString()
                if (s.startsWith("{")) {
                    sb.append(s)
                } else {
                    sb.append('"').append(s).append('"')
                }
            }
        }
        sb.append(',')
    }

    // Drops the trailing comma; for ("setState", "foreground", 3, null) the script becomes
    // if(window.omidBridge!==undefined){omidBridge.setState("foreground",3,null)}, and with no
    // args it is just methodName().
    if (args.isNotEmpty()) sb.setLength(sb.length - 1)
    sb.append(")}")

    val jsScript = sb.toString()
    val handler = webView.getHandler()

    // Check if we need to post to the handler if we are on a different thread
    if (handler != null && Looper.myLooper() != handler.getLooper()) {
        handler.post(o_2(this, webView, jsScript, 9))
        return
    }

    // Reached on the view's own thread or when the view has no handler, so the script runs
    // directly here.
    evaluateScript(webView, jsScript)
}
}
