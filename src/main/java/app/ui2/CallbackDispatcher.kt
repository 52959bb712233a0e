/*
 * Packs many unrelated callback interfaces into one class that holds two untyped values, first and
 * second, which each method casts to the types it expects. Where one method serves several uses,
 * kind picks the branch. Callers must pass values whose runtime types match the interface and kind
 * they use, or the casts throw ClassCastException. The branches cover showing a native ad,
 * cleaning up the event store, cancelling a fragment animator and forwarding to two handlers. They
 * also cover dropping a pending request, finishing an intent or a review request, and attaching
 * future completers for camera work.
 */
package app.ui2

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.k1_2

import bd.c1_2

import c6.f0_2

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ar
import com.google.android.gms.internal.ads.fp0
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.melrozo.direction.qibladirection.R

import d4.h0_2

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import p.g0_2

import androidx.camera.core.SurfaceRequest as a1_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import y.NativeAdManager

/**
 * Shared callback implementation; [kind] selects which behaviour runs for [first] and [second].
 */
class CallbackDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Continuation<Any?, Task<Any?>>, CallbackToFutureAdapter.Resolver<Any?>, CancellationSignal.OnCancelListener, j8.NativeAdLoadedListener<Any?>, p5.TransactionWork<Any?>, da.a_2<Any?>, OnCompleteListener<Any?>, i6.NativeAdCallback {

    /**
     * Calls x() on the inner object of the ad previously stored in NativeAdManager, logging a
     * RemoteException instead of rethrowing it, then stores the new ad. The view is inflated and
     * shown only when first is a non-null container; otherwise the ad is just kept.
     */
    override fun b(nativeAd: ar) {
        val container: ViewGroup? = first as FrameLayout?
        val activity = second as Activity
        val previousAd: i6.c_2? = NativeAdManager.nativeAd
        if (previousAd != null) {
            val loadedAd = previousAd as ar
            try {
                loadedAd.a.x()
            } catch (e: RemoteException) {
                f0_2.h("", e)
            }
        }
        NativeAdManager.nativeAd = nativeAd
        if (container != null) {
            val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
            val adView = inflater.inflate(R.layout.ad_unified, null) as NativeAdView
            NativeAdManager.populateNativeAdView(nativeAd, adView)
            // Clearing the container first leaves the new ad view as its only child.
            container.removeAllViews()
            container.addView(adView)
        }
    }

    /**
     * Kind 10 deletes the given event rows; any other kind records one entry per map entry with
     * reason INVALID_PAYLOD. Both branches return null.
     */
    override fun c(): Any? {
        when (kind) {
            10 -> {
                val uploader = first as n5.i_2
                val events = second as Iterable<*>
                val store = uploader.c as o5.j_2
                // The statement is built and run only when there is at least one event; with none,
                // the database is not touched.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + o5.j_2.w(events)
                    store.b().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = first as n5.i_2
                val counts = second as Map<*, *>
                for (entry in counts.entries) {
                    // Values must be Int and are widened to Long, so an entry "x" to 3 yields a
                    // record with count 3L and key "x".
                    val count = (entry.value as Int).toLong()
                    val reason = l5.c_2.INVALID_PAYLOD
                    val key = entry.key as String
                    // This branch takes the store from field i, while kind 10 uses field c.
                    val store = uploader.i as o5.j_2
                    store.i(n5.h_2(count, key, reason))
                }
                return null
            }
        }
    }

    /**
     * Ending the animator moves it straight to its end values. Logging happens only when
     * FragmentManager verbose logging (level 2) is enabled.
     */
    override fun onCancel() {
        val animator = first as Animator
        val operation = second as k1_2
        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.")
        }
    }

    /**
     * Forwards the same provider to both handlers, first before second, so one registration
     * reaches two listeners.
     */
    override fun f(provider: da.c_2<Any?>) {
        val firstHandler = first as da.a_2<Any?>
        val secondHandler = second as da.a_2<Any?>
        firstHandler.f(provider)
        secondHandler.f(provider)
    }

    /**
     * Drops the entry for key from requests under their lock, then returns the task unchanged, so
     * later continuations see the same result or failure.
     */
    override fun then(task: Task<Any?>): Task<Any?> {
        val requests = first as PendingRequests
        val key = second as String
        synchronized(requests) {
            requests.byKey.remove(key)
            return task
        }
    }

    /**
     * Kind 0 lets the handler finish the intent. Any other kind treats the task as a review-info
     * request: on success it launches the review flow, and on failure it falls back to
     * RateUsHelper.openPlayStore.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> (first as TaskIntentHandler).finishTask(second as Intent)
            else -> {
                val helper = first as app.ads2.RateUsHelper
                val activity = second as Activity
                if (task.isSuccessful) {
                    val info = task.result as ReviewInfo
                    // reviewManager must already be set, or !! throws NullPointerException.
                    val reviewManager: ReviewManager = helper.reviewManager!!
                    val flow = reviewManager.launchReviewFlow(activity, info)
                    flow.addOnCompleteListener(b0.ReviewCompleteListener())
                } else {
                    app.ads2.RateUsHelper.openPlayStore(activity)
                }
            }
        }
    }

    /**
     * Each branch starts work that later completes the completer and returns a label string for
     * the future. Kind 1 and any unlisted kind fall to the else branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> {
                val captureSession = first as g0_2
                val requests = second as x.y_2
                // The completer is wrapped with the capture session and queued on requests, so
                // completion depends on that queued item running.
                requests.b(p.j_2(captureSession, completer))
                "submitStillCapture"
            }
            2 -> {
                val cameraX = first as v.s_2
                val context = second as Context
                val executor: Executor = cameraX.d
                // The start time is taken before queuing and travels with the task.
                val startTime = SystemClock.elapsedRealtime()
                executor.execute(q.h_2(cameraX, context, executor, completer, startTime, 1))
                "CameraX initInternal"
            }
            3 -> {
                val surfaceRequest = first as a1_2
                @Suppress("UNCHECKED_CAST")
                val completerRef = second as AtomicReference<Any?>
                // Only stores the completer for later use; nothing completes it here.
                completerRef.set(completer)
                "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")"
            }
            4 -> {
                val processor = first as l4.v_2
                val request = second as fp0
                (processor.Y as Executor).execute(p.i_2(processor, request, completer, 5))
                "InternalImageProcessor#process " + request.hashCode()
            }
            5 -> {
                val provider = first as app.camera.CameraProvider
                val cameraX = second as v.s_2
                // Holding provider.lock while chaining onto the initialization future keeps this
                // setup from interleaving with other holders of the lock.
                synchronized(provider.lock) {
                    val future = a0.e_2.b(provider.initialization).d(e9.a_2(2, cameraX), h0_2.m())
                    val callback = l4.v_2(provider, completer, cameraX, 10)
                    val directExecutor: z.a_2 = h0_2.m()
                    future.a(a0.b_2(future, callback), directExecutor)
                    "ProcessCameraProvider-initializeCameraX"
                }
            }
            6 -> {
                val textureView = first as i0.w_2
                val surface = second as Surface
                c4.d0_2.b("TextureViewImpl", "Surface set on Preview.")
                // The surface goes to the texture view's request, and the result consumer receives
                // the outcome together with the completer.
                textureView.h.provideSurface(surface, h0_2.m(), i0.SurfaceResultConsumer(1, completer))
                "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }
            else -> {
                val deferred = first as bd.z_2
                val cancellationCallback = i1.f_2(completer, 3, deferred)
                (deferred as c1_2).Q(cancellationCallback)
                // The label is whatever second holds, so in this branch second need not be a
                // String.
                second
            }
        }
    }
}
