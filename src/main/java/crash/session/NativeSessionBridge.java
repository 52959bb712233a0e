/*
 * Forwards native crash session queries to whatever handler sits in handlerRef, and answers with
 * NO_OP_HANDLER or false while it is empty. The constructor registers an adapter with the
 * container. openSession does not open anything itself: it logs, then hands an OpenSessionTask to
 * the same container, so the container must also be a ListenerRegistry.
 */
package crash.session;

import android.util.Log;

import androidx.activity.h_2;

import com.google.android.gms.internal.ads.xn1;

import app.callback.ComponentContainer;
import events.DispatchAdapter;
import events.ListenerRegistry;

import java.util.concurrent.atomic.AtomicReference;

import settings.SessionSettings;

import tasks.OpenSessionTask;

public final class NativeSessionBridge implements NativeCrashHandler {
    public static final xn1 NO_OP_HANDLER = new xn1();
    /**
     * Empty until a handler is stored. Each query reads it once into a local, so a concurrent
     * change cannot swap it between the null check and the call.
     */
    public final AtomicReference handlerRef = new AtomicReference(null);
    public final ComponentContainer container;

    public NativeSessionBridge(ComponentContainer deferred) {
        this.container = deferred;
        DispatchAdapter adapter = new DispatchAdapter(22, this);
        ((ListenerRegistry) deferred).register(adapter);
    }

    public final xn1 getSession(String sessionId) {
        NativeCrashHandler handler = (NativeCrashHandler) handlerRef.get();
        return handler == null ? NO_OP_HANDLER : ((NativeSessionBridge) handler).getSession(sessionId);
    }

    public final boolean isReady() {
        NativeCrashHandler handler = (NativeCrashHandler) handlerRef.get();
        return handler != null && ((NativeSessionBridge) handler).isReady();
    }

    public final boolean hasSession(String sessionId) {
        NativeCrashHandler handler = (NativeCrashHandler) handlerRef.get();
        return handler != null && ((NativeSessionBridge) handler).hasSession(sessionId);
    }

    public final void openSession(String sessionId, String appVersion, long startedAtSeconds, SessionSettings settings) {
        String toLog = h_2.o("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is only printed when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", toLog, null);
        }
        OpenSessionTask task = new OpenSessionTask(sessionId, appVersion, startedAtSeconds, settings, 3);
        ((ListenerRegistry) this.container).register(task);
    }
}
