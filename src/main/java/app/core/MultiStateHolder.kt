/*
 * Holds a numeric type code plus three untyped slots, and each constructor fills them for one
 * role: camera future callback, Room tag access, view model provider, lifecycle event poster,
 * widget measurer, billing response listener, request and delay builders, or camera output size
 * corrector. Every method casts the slots to the types its own role expects, so calling it on an
 * instance built for another role fails with a cast or null error. onSuccess and onFailure share
 * the camera callback roles, and both branch on type. The video controller and keyed value roles
 * lock on primary before touching the other slots, so they need a non-null primary.
 */
package app.core

import adslog.AdsLog
import ads.LifecycleCallbacksWrapper
import ads.VideoControllerBinder
import analyzer.MeasureResult
import analyzer.WidgetMeasurer
import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import animation.FrameInfo
import java.util.concurrent.Future
import billing.BillingManager
import billing.ListenerNotifier
import billing.PurchaseCache
import billing.PurchaseFlowStarter
import billing.PurchaseRecord
import billing.PurchasesListener
import cameracore.CameraAccessError
import cameracore.CameraInitException
import cameracore.CameraResult
import cameracore.Checks
import cameracore.RequestCancelledException
import cameracore.SurfaceResult
import cameraimpl.CameraManagerHolder
import app.camera2.CaptureSession
import cameraimpl.EventDispatchTask
import capture.CaptureController
import capture.CaptureRequestSpec
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.gms.internal.ads.xi
import components.Component
import androidx.concurrent.futures.CallbackToFutureAdapter
import daylight.DaylightState
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.model.WorkTag
import delivery.PriorityLevel
import events.EventLogger
import executors.CameraExecutors
import androidx.core.util.Consumer
import androidx.camera.core.impl.utils.futures.FutureCallback
import inputcontent.ContentInfoSource
import jobs.DelayConfig
import listeners.Listener
import logging.CameraLog
import options.ClientOptions
import org.json.JSONObject
import quirks.DeviceQuirkRegistry
import quirks.ExcludedSizesQuirk
import quirks.ExtraOutputSizeQuirk
import scheduling.ScheduledFutureHandle
import settings.SettingsStore
import solver.GoalRow
import solver.GoalVariable
import transport.BackendRequest
import utils.DbQueries
import values.AnimatedValue
import video.VideoLifecycleListener
import widgets.Widget
import widgets.WidgetContainer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Callable

/**
 * Holds up to three values whose meaning depends on [type]; the type selects which of the
 * implemented callbacks and helpers an instance serves.
 */
open class MultiStateHolder : ContentInfoSource, FutureCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>, Component,
    PurchasesResponseListener, SkuDetailsResponseListener, Listener {
    /**
     * Role selector read by release2, onFailure, toString and constructor(Int); the other
     * constructors fix it to 0, 2, 4, 12, 13, 15, 16, 17, 19, 26, 28 or 29, or take it from the
     * caller.
     */
    @JvmField
    var type: Int = 0

    /**
     * First slot; depending on role it is the lock object, Room database, ViewModelStore,
     * LifecycleRegistry, reusable FrameInfo, completer or consumer, purchase cache, or backend
     * name.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, for example the insertion adapter, view model factory, location manager,
     * Handler, shared MeasureResult or keyed map.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot, for example the root container, default creation extras, pending dispatch task,
     * billing manager, priority or fallback Uri.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Type 18 gets two empty lists, 19 gets a fresh FrameInfo, 22 and 23 leave every slot null,
     * and 24 gets only a lock object; every other code gets a lock object, a LinkedHashMap and a
     * HashSet, which is the layout getValueSet and addCameras expect.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            18 -> {
                this.primary = Collections.emptyList<Any>()
                this.secondary = Collections.emptyList<Any>()
            }
            19 -> {
                this.primary = FrameInfo()
                this.tertiary = null
            }
            22, 23 -> {
            }
            24 -> {
                this.primary = Any()
            }
            else -> {
                this.primary = Any()
                this.secondary = LinkedHashMap<Any, Any>()
                this.tertiary = HashSet<Any>()
            }
        }
    }

    /**
     * Location role: findLastLocation reads the manager from secondary, and a fresh DaylightState
     * sits in tertiary.
     */
    constructor(context: Context, manager: LocationManager) {
        type = 2
        tertiary = DaylightState()
        primary = context
        secondary = manager
    }

    /**
     * Success path for the camera callback roles, reached through onSuccess: type 3 releases the
     * Surface and its SurfaceTexture, 5 completes the completer with null and requires set to
     * return true, 6 hands result code 0 and the surface to the consumer, 10 completes with the
     * CameraResult in secondary, and any other type clears the capture session's pending
     * operation.
     */
    fun release2() {
        when (type) {
            3 -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
            5 -> Checks.checkState(null, (primary as CallbackToFutureAdapter.Completer<Any?>).set(null))
            6 -> {
                val consumer = primary as Consumer<SurfaceResult>
                val surface = secondary as Surface?
                consumer.accept(SurfaceResult(0, surface))
            }
            10 -> (primary as CallbackToFutureAdapter.Completer<Any?>).set(secondary as CameraResult?)
            else -> {
                (tertiary as CaptureSession).pendingOperation = null
            }
        }
    }

    /**
     * For type 26 instances tertiary holds the uri given to the constructor.
     */
    override fun getFallbackUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Room role, type 0: insertWorkTags uses the insertion adapter in secondary and the database
     * in primary; both helper objects receive this holder and the database.
     */
    constructor(database: RoomDatabase) {
        type = 0
        primary = database
        secondary = EntityInsertAdapter(this, database, 6)
        tertiary = DeleteQuery(this, database, 0)
    }

    /**
     * Size correction role, type 4: secondary is non-null only when ExtraOutputSizeQuirk is
     * registered, and filterSupportedSizes adds extra sizes only in that case; tertiary carries
     * the camera id that picks the exclusion list.
     */
    constructor(cameraId: String) {
        type = 4
        secondary = DeviceQuirkRegistry.get(ExtraOutputSizeQuirk::class.java)
        primary = cameraId
        tertiary = ExcludedSizesContainer(cameraId, 0)
    }

    override fun getUri(): Uri? {
        return primary as Uri?
    }

    /**
     * Stores the two rows in tertiary and secondary and leaves primary null.
     */
    constructor(first: GoalRow?, second: GoalRow?) {
        type = 12
        this.tertiary = first
        this.secondary = second
    }

    /**
     * For type 12 a null primary gives "[ " + "] null", that is "[ ] null"; for type 17 only the
     * non-null parts are appended, so a uri with no action or MIME type yields the prefix, " uri="
     * plus the uri, then " }".
     */
    override fun toString(): String {
        when (type) {
            12 -> {
                var text = "[ "
                if (primary as GoalVariable? != null) {
                    // Reads exactly indices 0 to 8, so strengthVector needs at least nine entries.
                    for (i in 0 until 9) {
                        text = text + (primary as GoalVariable).strengthVector[i] + " "
                    }
                }
                text += "] $primary"
                return text
            }
            17 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    builder.append(" uri=")
                    builder.append(primary.toString())
                }
                if (secondary as String? != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if (tertiary as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                builder.append(" }")
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Runs under the primary lock; re-applying the stored callbacks lets callbacks registered
     * before any controller existed reach the new one. The nested lock taken in
     * setLifecycleCallbacks is the same monitor, and JVM monitors are reentrant.
     */
    fun setController(controller: VideoControllerBinder?) {
        synchronized(primary!!) {
            this.secondary = controller
            val callbacks = this.tertiary as VideoLifecycleListener?
            if (callbacks != null) {
                this.setLifecycleCallbacks(callbacks)
            }
        }
    }

    override fun onEmpty() {
    }

    /**
     * Only backendName and priority are required, and the payload in secondary may stay null; with
     * both unset the exception reads "Missing required properties: backendName priority".
     */
    fun buildBackendRequest(): BackendRequest {
        var missing = ""
        if (primary as String? == null) {
            missing += " backendName"
        }
        if (tertiary as PriorityLevel? == null) {
            missing += " priority"
        }
        if (missing.isEmpty()) {
            return BackendRequest(primary as String?, secondary as ByteArray?, tertiary as PriorityLevel?)
        } else {
            throw IllegalStateException("Missing required properties:$missing")
        }
    }

    /**
     * Failure path for the same roles as release2: type 3 treats any failure as impossible and
     * throws, 5 cancels the future in secondary without interrupting on cancellation and otherwise
     * completes with null, 6 accepts only cancellation and then reports result code 1, 10 forwards
     * the error, and the rest clear the session's pending operation and resubmit queued requests.
     */
    override fun onFailure(error: Throwable) {
        when (type) {
            3 -> throw IllegalStateException(
                "Future should never fail. Did it get completed by GC?",
                error
            )
            // Either call must return true for the state check to pass.
            5 -> Checks.checkState(
                null,
                if (error is RequestCancelledException) (secondary as Future<*>).cancel(false)
                else (primary as CallbackToFutureAdapter.Completer<Any?>).set(null)
            )
            6 -> {
                val cancelled = error is RequestCancelledException
                Checks.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$error",
                    cancelled
                )
                val consumer = primary as Consumer<SurfaceResult>
                val surface = secondary as Surface?
                consumer.accept(SurfaceResult(1, surface))
            }
            10 -> (primary as CallbackToFutureAdapter.Completer<Any?>).setException(error)
            else -> {
                (tertiary as CaptureSession).pendingOperation = null
                // Hand every pending request back to the controller, then forget them.
                val pending = primary as MutableList<CaptureRequestSpec>
                // The list in primary is shared with whoever queued the requests.
                if (!pending.isEmpty()) {
                    for (request in pending) {
                        (secondary as CaptureController).submit(request)
                    }
                    // Clearing after resubmission keeps a later failure from submitting the same
                    // requests again.
                    pending.clear()
                }
            }
        }
    }

    /**
     * All three properties are required; with only flags unset the message ends in " flags", and
     * the names appear in the order delta, maxAllowedDelay, flags.
     */
    fun buildDelayRequirement(): DelayConfig {
        var missing = ""
        if (primary as Long? == null) {
            missing += " delta"
        }
        if (secondary as Long? == null) {
            missing += " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            missing += " flags"
        }
        if (missing.isEmpty()) {
            return DelayConfig(primary as Long?, secondary as Long?, tertiary as Set<*>?)
        } else {
            throw IllegalStateException("Missing required properties:$missing")
        }
    }

    /**
     * Rejects null at once, so the check in buildBackendRequest only catches a name that was never
     * set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * The parameter order puts the tertiary value first, unlike the slot order.
     */
    constructor(tertiaryValue: Any?, primaryValue: Any?, secondaryValue: Any?, type: Int) {
        this.type = type
        this.tertiary = tertiaryValue
        this.primary = primaryValue
        this.secondary = secondaryValue
    }

    /**
     * Since getResult returns tertiary, populateBuilder yields this fixed value whatever frame is
     * passed, unless a subclass overrides getResult.
     */
    constructor(value: AnimatedValue?) {
        this.type = 19
        this.primary = FrameInfo()
        this.tertiary = value
    }

    /**
     * Uri and String are Comparable, so this resolves to the Comparable overload, which places the
     * uri in primary, the action in secondary and the MIME type in tertiary, the layout toString
     * reads for type 17.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 17)

    /**
     * Rebuilds the list in primary from scratch on each call, keeping children whose horizontal or
     * vertical behaviour code is 3, then flags the container's dependency graph for a rebuild.
     */
    fun collectMatchingChildren(container: WidgetContainer) {
        (primary as ArrayList<Any?>).clear()
        val size = container.children.size
        for (i in 0 until size) {
            val child = container.children[i] as Widget
            val behaviours = child.dimensionBehaviours
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                (primary as ArrayList<Any?>).add(child)
            }
        }
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * Loads the widget's behaviours and size into the one MeasureResult in secondary, which every
     * call reuses, lets the measurer fill in the measured values, and copies them back onto the
     * widget. The return value tells the caller whether the measurer asked for a solver pass.
     */
    fun measureChild(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val measure = secondary as MeasureResult
        val behaviours = widget.dimensionBehaviours
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        (secondary as MeasureResult).verticalDimension = widget.getHeight()
        val current = secondary as MeasureResult
        current.measuredNeedsSolverPass = false
        current.measureStrategy = strategy
        val horizontalMatch = current.horizontalBehavior == 3
        val verticalMatch = current.verticalBehavior == 3
        val horizontalUsesRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUsesRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.matchConstraintDefaults
        // A dimension with behaviour 3, a positive ratio and match default 4 is passed as
        // behaviour 1; for example behaviours (3, 2), ratio 1.5 and defaults[0] 4 go to the
        // measurer as (1, 2).
        if (horizontalUsesRatio && matchDefaults[0] == 4) {
            current.horizontalBehavior = 1
        }
        if (verticalUsesRatio && matchDefaults[1] == 4) {
            current.verticalBehavior = 1
        }
        measurer.measure(widget, current)
        widget.setWidth((secondary as MeasureResult).measuredWidth)
        widget.setHeight((secondary as MeasureResult).measuredHeight)
        val result = secondary as MeasureResult
        widget.hasBaseline = result.measuredHasBaseline
        widget.baselineDistance = result.measuredBaseline
        widget.hasBaseline = result.measuredBaseline > 0
        // Resets the strategy so the shared result carries no stale value into the next
        // measurement.
        result.measureStrategy = 0
        return result.measuredNeedsSolverPass
    }

    fun setPriority(priority: PriorityLevel?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    /**
     * Zeroes the container's minimum sizes while the new width and height are set, then restores
     * them with negatives raised to 0 (a stored minWidth of -5 comes back as 0). It then lays out
     * the root container from tertiary, which may differ from the container passed in.
     */
    fun layoutChild(container: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val root = tertiary as WidgetContainer
        root.optimizationLevel = optimizationLevel
        root.layout()
    }

    /**
     * Role 29: name in tertiary, settings store in primary and event logger in secondary.
     */
    constructor(name: String?, settings: SettingsStore?, logger: EventLogger?) {
        this.type = 29
        this.tertiary = name
        this.primary = settings
        this.secondary = logger
    }

    /**
     * Local and anonymous classes have no canonical name and are rejected; a class com.x.MainVm
     * maps to the key "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MainVm".
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
        require(canonicalName != null) { "Local and anonymous classes can not be ViewModels" }
        return getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * A cached model of the requested class is returned after a requery callback, if the factory
     * supports one. Otherwise a new model is built with the default extras plus the key, and
     * factories without the two-argument create are called through the one-argument form. A model
     * of a different class under the same key is replaced.
     */
    fun <T : ViewModel> getOrCreateViewModel(modelClass: Class<T>, key: String): T {
        val viewModel: ViewModel? = (primary as ViewModelStore)[key]
        if (modelClass.isInstance(viewModel)) {
            (secondary as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        val created: T = try {
            (secondary as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as ViewModelProvider.Factory).create(modelClass)
        }
        // Replacing an existing entry clears the previous view model.
        (primary as ViewModelStore).put(key, created)
        return created
    }

    /**
     * Returns the provider's last fix only when that provider is enabled; any exception, such as a
     * SecurityException without location permission, is logged and yields null.
     */
    fun findLastLocation(provider: String): Location? {
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: java.lang.Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Copies the map's values under the lock, keeping their order and collapsing duplicates; later
     * changes to the map do not affect the returned set.
     */
    fun getValueSet(): LinkedHashSet<Any?> {
        synchronized(primary!!) {
            return LinkedHashSet<Any?>((secondary as Map<*, *>).values)
        }
    }

    /**
     * Each tag gets its own transaction, so one failing insert rolls back only that tag, while
     * tags inserted before it stay committed; an empty set does nothing.
     */
    fun insertWorkTags(workName: String, tags: Set<String>) {
        tags.forEach {
            val workTag = WorkTag(it, workName)
            (primary as RoomDatabase).assertNotMainThread()
            (primary as RoomDatabase).beginTransaction()
            try {
                (secondary as EntityInsertionAdapter<WorkTag>).insert(workTag)
                (primary as RoomDatabase).setTransactionSuccessful()
            } finally {
                (primary as RoomDatabase).endTransaction()
            }
        }
    }

    /**
     * A null id binds SQL NULL, and "work_spec_id = NULL" matches no row, so the result is then an
     * empty list.
     */
    fun queryTags(workSpecId: String?): ArrayList<String?> {
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (primary as RoomDatabase).assertNotMainThread()
        val cursor: Cursor = DbQueries.query(primary as RoomDatabase, query)
        val tags: ArrayList<String?>
        try {
            tags = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(
                    if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally returns both even when
            // reading a row throws.
            cursor.close()
            query.release()
        }
        return tags
    }

    /**
     * Hook for populateBuilder; subclasses can compute a value from the filled FrameInfo.
     */
    open fun getResult(frameInfo: FrameInfo): Any? {
        return tertiary
    }

    /**
     * Stores the completer in the scheduled handle so the scheduled work can complete it later,
     * registers a cancellation listener that runs on the direct executor, and returns a debug
     * label built from the callable.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val cancelListener = androidx.activity.k_2(6, this)
        val executor = CameraExecutors.direct()
        completer.addCancellationListener(cancelListener, executor)
        (tertiary as ScheduledFutureHandle).completerRef.set(completer)
        return """HandlerScheduledFuture-${(secondary as Callable<*>).toString()}"""
    }

    /**
     * Under the primary lock, copying the ids into a LinkedHashSet keeps their order and creates
     * each id once; an id already in the map is overwritten, and cameras added before a
     * CameraAccessError stay in the map.
     */
    @Throws(CameraInitException::class)
    fun addCameras(manager: CameraManagerHolder) {
        synchronized(primary!!) {
            try {
                for (cameraId in LinkedHashSet<String>(manager.cameraIds)) {
                    CameraLog.debug("CameraRepository", "Added camera: $cameraId")
                    (secondary as MutableMap<String, Any?>).put(cameraId, manager.createCamera(cameraId))
                }
            } catch (e: CameraAccessError) {
                throw CameraInitException(e)
            }
        }
    }

    fun scheduleAtFront(event: Lifecycle.Event) {
        // Any task still queued is run first so events keep their order.
        val previous = tertiary as EventDispatchTask?
        if (previous != null) {
            // Running the earlier task synchronously delivers its event before the new one jumps
            // the handler queue.
            previous.run()
        }
        val task = EventDispatchTask(primary as LifecycleRegistry, event)
        // Keeping the latest task lets the next call flush it if it has not run yet.
        tertiary = task
        (secondary as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Writes every field of the one FrameInfo in primary and passes it to getResult; the instance
     * is reused on each call, so callers should not keep it.
     */
    fun populateBuilder(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearProgress = linearProgress
        frameInfo.interpolatedProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return getResult(frameInfo)
    }

    /**
     * The callbacks are stored even with no controller yet, so setController can apply them later;
     * a RemoteException is only logged.
     */
    fun setLifecycleCallbacks(callbacks: VideoLifecycleListener?) {
        synchronized(primary!!) {
            this.tertiary = callbacks
            val controller = secondary as VideoControllerBinder?
            if (controller == null) return
            try {
                controller.setLifecycleCallbacks(LifecycleCallbacksWrapper(callbacks))
            } catch (e: RemoteException) {
                AdsLog.error("Unable to call setVideoLifecycleCallbacks on video controller.", e)
            }
        }
    }

    /**
     * The cast accepts only null or a Void result before running the success path.
     */
    override fun onSuccess(result: Any?) {
        result as Void?
        release2()
    }

    /**
     * Starts from a mutable copy of the input, appends extra sizes, then removes sizes listed for
     * this device, camera id and format; removeAll drops every equal entry. For example, on one
     * listed device camera "0" in JPEG loses 4160x3120 and 4000x3000.
     */
    fun filterSupportedSizes(sizes: Array<Size?>, format: Int): Array<Size?> {
        val result = ArrayList(Arrays.asList(*sizes))
        if (this.secondary != null) {
            val extraSizes: Array<Size?>
            // The extra sizes apply only to the PRIVATE format on one specific device brand and
            // model, and only when secondary is set; addAll does not remove duplicates already in
            // the input.
            if (format == ImageFormat.PRIVATE && "motorola".equals(Build.BRAND, true) && "moto e5 play".equals(Build.MODEL, true)
            ) {
                extraSizes = arrayOf(
                    Size(1920, 1080), Size(1440, 1080), Size(1280, 720),
                    Size(960, 720), Size(864, 480), Size(720, 480)
                )
            } else {
                extraSizes = arrayOf()
            }
            if (extraSizes.isNotEmpty()) {
                result.addAll(Arrays.asList(*extraSizes))
            }
        }

        val container = tertiary as ExcludedSizesContainer
        val excluded: List<Size>
        // Without the exclusion quirk nothing is removed and nothing is logged; with the quirk but
        // no matching device, the warning below is logged and nothing is removed.
        if (DeviceQuirkRegistry.get(ExcludedSizesQuirk::class.java) == null) {
            excluded = ArrayList()
        } else {
            val brand = Build.BRAND
            val cameraId = container.cameraId
            if ("OnePlus".equals(brand, true) && "OnePlus6".equals(Build.DEVICE, true)) {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0" && format == ImageFormat.JPEG) {
                    sizesToExclude.add(Size(4160, 3120))
                    sizesToExclude.add(Size(4000, 3000))
                }
                excluded = sizesToExclude
            } else if ("OnePlus".equals(brand, true) && "OnePlus6T".equals(Build.DEVICE, true)) {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0" && format == ImageFormat.JPEG) {
                    sizesToExclude.add(Size(4160, 3120))
                    sizesToExclude.add(Size(4000, 3000))
                }
                excluded = sizesToExclude
            } else if ("HUAWEI".equals(brand, true) && "HWANE".equals(Build.DEVICE, true)) {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                    sizesToExclude.add(Size(720, 720))
                    sizesToExclude.add(Size(400, 400))
                }
                excluded = sizesToExclude
            } else if (ExcludedSizesQuirk.isFirstExcludedModel()) {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0") {
                    if (format == ImageFormat.PRIVATE) {
                        sizesToExclude.add(Size(4128, 3096))
                        sizesToExclude.add(Size(4128, 2322))
                        sizesToExclude.add(Size(3088, 3088))
                        sizesToExclude.add(Size(3264, 2448))
                        sizesToExclude.add(Size(3264, 1836))
                        sizesToExclude.add(Size(2048, 1536))
                        sizesToExclude.add(Size(2048, 1152))
                        sizesToExclude.add(Size(1920, 1080))
                    } else if (format == ImageFormat.YUV_420_888) {
                        sizesToExclude.add(Size(4128, 2322))
                        sizesToExclude.add(Size(3088, 3088))
                        sizesToExclude.add(Size(3264, 2448))
                        sizesToExclude.add(Size(3264, 1836))
                        sizesToExclude.add(Size(2048, 1536))
                        sizesToExclude.add(Size(2048, 1152))
                        sizesToExclude.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                    sizesToExclude.add(Size(3264, 2448))
                    sizesToExclude.add(Size(3264, 1836))
                    sizesToExclude.add(Size(2448, 2448))
                    sizesToExclude.add(Size(1920, 1920))
                    sizesToExclude.add(Size(2048, 1536))
                    sizesToExclude.add(Size(2048, 1152))
                    sizesToExclude.add(Size(1920, 1080))
                }
                excluded = sizesToExclude
            } else if (ExcludedSizesQuirk.isSecondExcludedModel()) {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0") {
                    if (format == ImageFormat.PRIVATE) {
                        sizesToExclude.add(Size(4128, 3096))
                        sizesToExclude.add(Size(4128, 2322))
                        sizesToExclude.add(Size(3088, 3088))
                        sizesToExclude.add(Size(3264, 2448))
                        sizesToExclude.add(Size(3264, 1836))
                        sizesToExclude.add(Size(2048, 1536))
                        sizesToExclude.add(Size(2048, 1152))
                        sizesToExclude.add(Size(1920, 1080))
                    } else if (format == ImageFormat.YUV_420_888) {
                        sizesToExclude.add(Size(2048, 1536))
                        sizesToExclude.add(Size(2048, 1152))
                        sizesToExclude.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                    sizesToExclude.add(Size(2576, 1932))
                    sizesToExclude.add(Size(2560, 1440))
                    sizesToExclude.add(Size(1920, 1920))
                    sizesToExclude.add(Size(2048, 1536))
                    sizesToExclude.add(Size(2048, 1152))
                    sizesToExclude.add(Size(1920, 1080))
                }
                excluded = sizesToExclude
            } else if ("REDMI".equals(brand, true) && "joyeuse".equals(Build.DEVICE, true)) {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0" && format == ImageFormat.JPEG) {
                    sizesToExclude.add(Size(9280, 6944))
                }
                excluded = sizesToExclude
            } else {
                CameraLog.warn(
                    "ExcludedSupportedSizesQuirk",
                    "Cannot retrieve list of supported sizes to exclude on this device."
                )
                excluded = Collections.emptyList()
            }
        }
        if (!excluded.isEmpty()) {
            result.removeAll(excluded)
        }
        // An empty result is only logged and is still returned.
        if (result.isEmpty()) {
            CameraLog.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
        }
        return result.toTypedArray()
    }

    /**
     * Returns the second slot as the clip description.
     */
    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun getContentInfo(): Any? {
        return null
    }

    /**
     * Response code 0 is the billing OK code. On success the cache is cleared and flushed, each
     * purchase with JSON is stored under its productId (the first one per id wins), and the
     * listener is notified on the manager's handler. A parse failure reports error 100 and a
     * purchases error, then the loop goes on, so the listener can get both the error and the
     * success notice.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchasesList: List<Purchase>) {
        if (result.responseCode == 0) {
            val cache = primary as PurchaseCache
            cache.reloadIfNeeded()
            cache.items.clear()
            cache.flush()

            purchasesList.forEach {
                val json = it.originalJson
                if (!TextUtils.isEmpty(json)) {
                    try {
                        val jsonObject = JSONObject(json)
                        val target = primary as PurchaseCache
                        val productId = jsonObject.getString("productId")
                        val signature = it.signature
                        target.reloadIfNeeded()
                        val items = target.items
                        if (!items.containsKey(productId)) {
                            items.put(productId, PurchaseRecord(json, signature))
                            target.flush()
                        }
                    } catch (e: java.lang.Exception) {
                        (tertiary as BillingManager).reportBillingError(100, e)
                        Log.e("iabv3", "Error in loadPurchasesByType", e)
                        (tertiary as BillingManager).reportPurchasesError(secondary as PurchasesListener?)
                    }
                }
            }
            val manager = tertiary as BillingManager
            val listener = secondary as PurchasesListener?
            if (listener != null) {
                val handler = manager.handler
                if (handler != null) {
                    handler.post(ListenerNotifier(listener, 1))
                }
            }
        } else {
            (tertiary as BillingManager).reportPurchasesError(secondary as PurchasesListener?)
        }
    }

    /**
     * Only the first details entry starts the purchase flow, posted to the manager's handler with
     * the activity and purchase type held here; a null or empty list reports error 101.
     */
    override fun onSkuDetailsResponse(result: BillingResult, productDetailsList: ArrayList<SkuDetails>?) {
        if (productDetailsList != null && productDetailsList.isNotEmpty()) {
            val manager = tertiary as BillingManager
            val activity = primary as Activity?
            val details = productDetailsList[0]
            val purchaseType = secondary as String?
            val productId = details.sku
            manager.handler.post(PurchaseFlowStarter(manager, details, purchaseType, activity, productId))
        } else {
            Log.d("onSkuResponse: ", "product id mismatch with Product type")
            (tertiary as BillingManager).reportBillingError(101, null)
        }
    }

    /**
     * Role 28 keeps the context, its package name and the option value.
     */
    constructor(context: Context, options: ClientOptions) {
        type = 28
        primary = context
        secondary = context.packageName
        tertiary = options.value
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so scheduleAtFront posts
     * dispatch tasks to that thread.
     */
    constructor(provider: LifecycleOwner) {
        type = 15
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?) : this(store, factory, 0)

    constructor(store: ViewModelStore?, factory: ViewModelProvider.Factory?, flags: Int) :
        this(store!!, factory, CreationExtras.Empty)

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory?,
        defaultCreationExtras: CreationExtras
    ) {
        type = 16
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    /**
     * Uses the owner's default creation extras when it provides them, and empty extras otherwise.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    /**
     * Role 26: getUri reads primary, getFallbackUri reads tertiary, and getDescription casts
     * secondary to a ClipDescription.
     */
    constructor(source: xi?, context: Context?, uri: Uri?) {
        type = 26
        primary = source
        secondary = context
        tertiary = uri
    }

    /**
     * Unlike the Any overload, this one keeps the slot order primary, secondary, tertiary.
     */
    constructor(first: Comparable<*>?, second: Any?, third: Comparable<*>?, type: Int) {
        this.type = type
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    /**
     * Type 13 bundles the child list for collectMatchingChildren, the reusable MeasureResult for
     * measureChild and the root container for layoutChild.
     */
    constructor(container: WidgetContainer?) {
        type = 13
        primary = ArrayList<Any?>()
        secondary = MeasureResult()
        tertiary = container
    }

    companion object {
        /**
         * A single process-wide slot that is null until something assigns it.
         */
        @JvmField
        var instance: MultiStateHolder? = null
    }
}
