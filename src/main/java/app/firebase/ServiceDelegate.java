/*
 * Merges several unrelated roles into one class. The constructor decides what target holds, and
 * for start and stop the kind picks a branch. The write methods cast target to an s5_2 output and
 * map protobuf-style field kinds onto its primitives. The referrer methods treat target as p7.d1_2
 * and keep a campaign referrer and its timestamp in its k0 preferences, with cacheReferrer filling
 * them and start consuming them. Other methods read target as a Context, SharedPreferences,
 * breadcrumb handler, i1_2 client, inset layout, Gson Type or Provider. Each method must therefore
 * be paired with a matching target.
 */
package app.firebase;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.AnalyticsEventListener;
import app.measurement.Flags;
import app.measurement.MeasurementScheduler;
import app.measurement.s1_2;

public final class ServiceDelegate implements Service, OnApplyWindowInsetsListener, i9.b_2, j9.a_2, SuccessContinuation, ObjectConstructor {
    // Selects which of the merged roles this instance plays.
    public int kind;
    /**
     * Role-specific object that every method casts to the type it needs, so a mismatch fails with
     * ClassCastException at call time. The breadcrumb setter d replaces it after construction.
     */
    public Object target;

    /**
     * Builds a JSON object with the event name and one entry per bundle key. For example, name
     * "purchase" with bundle value=3 gives {"name":"purchase","parameters":{"value":3}}. A value
     * that JSONObject rejects raises JSONException to the caller.
     */
    public static String serializeEvent(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public final p7.g0_2 logger() {
        // Looks up p7.d1_2 through its static a, using the Context held in target, takes its l0
        // field and passes it through p7.d1_2.e before returning it. This only works while target
        // is a Context.
        p7.g0_2 log = p7.d1_2.a((Context) this.target, null, null).l0;
        p7.d1_2.e(log);
        return log;
    }
    /**
     * Writes the raw IEEE bit pattern through the same fixed 64-bit call as writeFixed64, so NaN
     * payloads are kept rather than normalised.
     */
    public final void writeDouble(double value, int fieldNumber) {
        s5_2 output = (s5_2) this.target;
        long bits = Double.doubleToRawLongBits(value);
        output.f0(fieldNumber, bits);
    }
    /**
     * Raw bits, as in writeDouble, are sent through the same 32-bit T call as writeFixed32 and
     * writeRawInt32.
     */
    public final void writeFloat(int fieldNumber, float value) {
        s5_2 output = (s5_2) this.target;
        int bits = Float.floatToRawIntBits(value);
        output.T(fieldNumber, bits);
    }
    public final void writeInt32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.target;
        output.e0(fieldNumber, value);
    }
    /**
     * Same U call as writeTaggedInt64, and as writeSInt64 after its encoding. The value itself is
     * passed on unchanged.
     */
    public final void writeInt64(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.target;
        output.U(fieldNumber, value);
    }
    public final void writeSInt32(int fieldNumber, int value) {
        // Zigzag encoding: sign is all ones for negatives, so -1 becomes 1, 1 becomes 2 and -2
        // becomes 3, which keeps small magnitudes small for o0.
        int sign = value >> 31;
        s5_2 output = (s5_2) this.target;
        int encoded = sign ^ (value << 1);
        output.o0(fieldNumber, encoded);
    }
    public final void writeSInt64(int fieldNumber, long value) {
        // 64-bit zigzag with the same mapping as writeSInt32. For example, -3 gives sign -1 and -6
        // ^ -1 = 5, and the result goes through U like writeInt64.
        long sign = value >> 63;
        s5_2 output = (s5_2) this.target;
        long encoded = sign ^ (value << 1);
        output.U(fieldNumber, encoded);
    }
    public final void writeFixed32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.target;
        output.T(fieldNumber, value);
    }
    public final void writeFixed64(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.target;
        output.f0(fieldNumber, value);
    }
    public final void writeRawInt32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.target;
        output.T(fieldNumber, value);
    }
    /**
     * Reaches the same f0 call as writeFixed64 and writeDouble.
     */
    public final void writeRawInt64(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.target;
        output.f0(fieldNumber, value);
    }
    /**
     * Sends the value unchanged to o0, the call writeSInt32 uses after zigzag encoding, so
     * negative inputs are not remapped here.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.target;
        output.o0(fieldNumber, value);
    }
    public final void writeTaggedInt32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.target;
        output.e0(fieldNumber, value);
    }
    public final void writeTaggedInt64(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.target;
        output.U(fieldNumber, value);
    }
    public final void writeMessage(int fieldNumber, q5_2 value) {
        s5_2 output = (s5_2) this.target;
        // The tag pairs the field number with wire type 2 (length-delimited) before W writes the
        // payload.
        output.l0(fieldNumber, 2);
        output.W(value);
    }
    public final void writeMessageField(int fieldNumber, c7_2 schema, Object message) {
        s5_2 output = (s5_2) this.target;
        t6_2 lite = (t6_2) message;
        output.l0(fieldNumber, 2);
        // The size from a(schema) is written through k0 before the schema serialises the body into
        // output.d. The s5_2 constructor points output.d back at this delegate, so the schema
        // writes through these same methods.
        output.k0(((i5_2) lite).a(schema));
        schema.b(lite, output.d);
    }
    public final void writeGroup(int fieldNumber, c7_2 schema, Object message) {
        s5_2 output = (s5_2) this.target;
        t6_2 lite = (t6_2) message;
        // A group is opened with wire type 3 and closed with wire type 4, using the same field
        // number, and the body has no length prefix.
        output.l0(fieldNumber, 3);
        schema.b(lite, output.d);
        output.l0(fieldNumber, 4);
    }
    public final void writeBool(int fieldNumber, boolean value) {
        s5_2 output = (s5_2) this.target;
        // Wire type 0 is followed by a single byte, 1 for true and 0 for false.
        output.l0(fieldNumber, 0);
        output.R((byte) (value ? 1 : 0));
    }
    public final void writeStartGroup(int fieldNumber) {
        ((s5_2) this.target).l0(fieldNumber, 3);
    }
    public final void writeEndGroup(int fieldNumber) {
        ((s5_2) this.target).l0(fieldNumber, 4);
    }
    public final void start() {
        switch(this.kind) {
            // Kind 4 treats target as a Context and only logs. Every other kind assumes target is
            // a p7.d1_2.
            case 4: {
                this.logger().r0.b("Local AppMeasurementService is starting up");
                return;
            }
            default: {
                MeasurementScheduler scheduler = ((p7.d1_2) this.target).m0;
                p7.d1_2.e(scheduler);
                // Must run on the scheduler's worker thread, checked before any preference is
                // read.
                scheduler.checkOnWorkerThread();
                // Does nothing unless cacheReferrer has stored a timestamp, meaning C0 is above
                // zero.
                if(this.hasStoredTimestamp()) {
                    // When the cache has expired, the stored referrer is dropped and a _cmpx event
                    // with placeholder source and medium is logged in place of its values.
                    if(this.shouldSendReferrer()) {
                        p7.p0_2 prefs = ((p7.d1_2) this.target).k0;
                        p7.d1_2.c(prefs);
                        prefs.B0.c(null);
                        Bundle params = new Bundle();
                        params.putString("source", "(not set)");
                        params.putString("medium", "(not set)");
                        params.putString("_cis", "intent");
                        params.putLong("_cc", 1L);
                        s1_2 events = ((p7.d1_2) this.target).s0;
                        p7.d1_2.b(events);
                        events.f0("auto", "_cmpx", params);
                    }
                    else {
                        p7.p0_2 prefs = ((p7.d1_2) this.target).k0;
                        p7.d1_2.c(prefs);
                        String referrer = prefs.B0.a();
                        // A timestamp with no referrer only logs a warning. The timestamp is still
                        // zeroed below.
                        if(TextUtils.isEmpty(referrer)) {
                            p7.g0_2 log = ((p7.d1_2) this.target).l0;
                            p7.d1_2.e(log);
                            log.k0.b("Cache still valid but referrer not found");
                        }
                        else {
                            p7.p0_2 timestampPrefs = ((p7.d1_2) this.target).k0;
                            p7.d1_2.c(timestampPrefs);
                            // Rounds the stored time down to the start of its hour, then steps
                            // back one hour. For example, 7,250,000 ms gives 7,250,000 / 3,600,000
                            // = 2, then (2 - 1) * 3,600,000 = 3,600,000.
                            long hourStart = (timestampPrefs.C0.zza() / 3600000L - 1L) * 3600000L;
                            Uri uri = Uri.parse(referrer);
                            Bundle params = new Bundle();
                            // Reverses cacheReferrer's encoding: the URI path becomes the event
                            // origin and each query parameter becomes a string parameter. For
                            // example, auto?medium=cpc gives origin auto and medium cpc.
                            Pair<String, Bundle> pair = new Pair<>(uri.getPath(), params);
                            for (String key : uri.getQueryParameterNames()) {
                                params.putString(key, uri.getQueryParameter(key));
                            }
                            pair.second.putLong("_cc", hourStart);
                            // A referrer with no path falls back to origin app.
                            String origin = pair.first == null ? "app" : pair.first;
                            s1_2 events = ((p7.d1_2) this.target).s0;
                            p7.d1_2.b(events);
                            events.f0(origin, "_cmp", pair.second);
                        }

                        // The referrer is cleared whether or not it was found, so it is used once.
                        p7.p0_2 latestPrefs = ((p7.d1_2) this.target).k0;
                        p7.d1_2.c(latestPrefs);
                        latestPrefs.B0.c(null);
                    }

                    p7.p0_2 prefs = ((p7.d1_2) this.target).k0;
                    p7.d1_2.c(prefs);
                    // Zeroing the timestamp makes hasStoredTimestamp false until cacheReferrer
                    // stores a new referrer.
                    prefs.C0.a(0L);
                }

                return;
            }
        }
    }

    /**
     * True means the stored timestamp has outlived the ATTRIBUTION_CACHE_TTL flag, and start then
     * discards the referrer instead of sending it. A missing timestamp returns false first.
     */
    public final boolean shouldSendReferrer() {
        if (!this.hasStoredTimestamp()) {
            return false;
        }
        ((p7.d1_2) this.target).q0.getClass();
        long now = System.currentTimeMillis();
        p7.p0_2 prefs = ((p7.d1_2) this.target).k0;
        p7.d1_2.c(prefs);
        // For example, a stored time of 1,000 and now 5,000 give an age of 4,000, which counts as
        // expired only if the TTL read from j0 is below 4,000.
        return now - prefs.C0.zza() > ((p7.d1_2) this.target).j0.getLong(null, Flags.ATTRIBUTION_CACHE_TTL);
    }

    public final boolean hasStoredTimestamp() {
        p7.p0_2 prefs = ((p7.d1_2) this.target).k0;
        p7.d1_2.c(prefs);
        // Zero is the cleared state written by start, and any positive value counts as stored.
        return prefs.C0.zza() > 0L;
    }

    /**
     * Kind 4 only logs. Other kinds drop an expired referrer but keep its timestamp, so the next
     * start still logs _cmpx and zeroes the timestamp there.
     */
    public final void stop() {
        switch (this.kind) {
            case 4: {
                this.logger().r0.b("Local AppMeasurementService is shutting down");
                return;
            }
            default:
                if (this.hasStoredTimestamp() && this.shouldSendReferrer()) {
                    p7.p0_2 prefs = ((p7.d1_2) this.target).k0;
                    p7.d1_2.c(prefs);
                    prefs.B0.c(null);
                }
                return;
        }
    }

    /**
     * Needs a Context target because logger resolves through it. A null intent is reported on j0,
     * and otherwise the action is logged on r0.
     */
    public final void onUnbind(Intent intent) {
        if (intent == null) {
            this.logger().j0.b("onUnbind called with null intent");
            return;
        }
        String action = intent.getAction();
        this.logger().r0.c("onUnbind called for intent. action", action);
    }

    /**
     * Same target requirement and logging split as onUnbind.
     */
    public final void onRebind(Intent intent) {
        if (intent == null) {
            this.logger().j0.b("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        this.logger().r0.c("onRebind called. action", action);
    }

    @Override
    public final void a(String name, Bundle parameters) {
        // target must be the k9.o_2 installed by d. If target is null, the event is dropped
        // silently.
        k9.o_2 handler = (k9.o_2) this.target;
        if (handler != null) {
            try {
                // The $A$: prefix is put in front of the serialised event before it is queued as a
                // breadcrumb.
                String breadcrumb = "$A$:" + serializeEvent(name, parameters);
                k9.q_2 core = handler.a;
                // Stamped relative to core.d. For example, core.d = 1,000 and a current time of
                // 6,000 give 5,000.
                long timestamp = System.currentTimeMillis() - core.d;
                k9.n_2 controller = core.g;
                k9.l_2 task = new k9.l_2(controller, timestamp, breadcrumb);
                controller.e.g(task);
            } catch (JSONException e) {
                // Serialisation failure drops only this event, with a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final Task then(Object result) {
        // Ignores the incoming result and completes with TRUE on every call.
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Files in the no-backup directory are not restored with app data. A missing marker alongside
     * non-empty preferences is therefore treated as a restore, and the preferences are wiped.
     */
    public final void clearIfRestored(Context context) {
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (marker.exists()) {
            return;
        }
        try {
            // The marker is created before the check, so later calls return early. If
            // createNewFile returns false, nothing is cleared.
            if (marker.createNewFile()) {
                boolean empty;
                // Locks on this, the same monitor that clearPreferences holds as a synchronized
                // method.
                synchronized (this) {
                    empty = ((SharedPreferences) this.target).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    this.clearPreferences();
                }
            }
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the IOException is otherwise swallowed without output.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    @Override
    public final void d(k9.o_2 handler) {
        // A later call replaces the previous handler that a() reads.
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * commit writes synchronously, and its boolean result is ignored.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public final void registerListener(AnalyticsEventListener listener) {
        // target must be an i1_2. client.e holds pairs of a listener and its g1_2 wrapper, guarded
        // by the list itself.
        i1_2 client = (i1_2) this.target;
        g1_2 wrapper;
        synchronized (client.e) {
            for (int i = 0; i < client.e.size(); i++) {
                // Duplicates are matched by equals on each pair's first element and are rejected
                // with a warning before any wrapper is made.
                if (listener.equals(((Pair) client.e.get(i)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new g1_2(listener);
            // The pair is recorded before remote registration, so a failed or deferred
            // registration still counts for the duplicate check.
            client.e.add(new Pair(listener, wrapper));
        }
        if (client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.a,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when client.i is null or the direct call threw one of the listed exceptions.
        // Registration is then handed to client.f as a j1_2 task.
        client.f(new j1_2(client, wrapper, 2));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Material keeps the layout's insets rect and foreground, and NavigationView's presenter
        // (its top padding, menu view and header), package-private or private with no public
        // member, so the rect, the presenter's padding and the header's insets are left out here.
        View layoutView = (ScrimInsetsFrameLayout) this.target;
        WindowInsetsCompat impl = insets;
        // Drawing is skipped when the insets are empty.
        layoutView.setWillNotDraw(impl.getSystemWindowInsets().equals(Insets.NONE));
        ((ScrimInsetsFrameLayout) this.target).postInvalidateOnAnimation();
        // Returns a copy with the system window insets consumed, so views later in dispatch
        // receive none of them.
        return impl.consumeSystemWindowInsets();
    }

    @Override
    public final Object construct() {
        // target holds the declared Gson type. For example, EnumMap<Color, String> yields new
        // EnumMap(Color.class).
        Type type = (Type) this.target;
        // A raw EnumMap is not parameterized and is rejected.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A wildcard or type-variable key is not a Class and is rejected the same way.
        if (!(keyType instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
        return new EnumMap((Class) keyType);
    }

    /**
     * Stores the referrer as a URI built from the source as its path and each bundle entry as a
     * query parameter, together with the current time. start later reads both values. Runs on the
     * worker thread only, and does nothing when f() on the p7.d1_2 returns true.
     */
    public final void cacheReferrer(String source, Bundle parameters) {
        MeasurementScheduler scheduler = ((p7.d1_2) this.target).m0;
        p7.d1_2.e(scheduler);
        scheduler.checkOnWorkerThread();
        if (!((p7.d1_2) this.target).f()) {
            String referrer;
            // An empty bundle leaves referrer null, so nothing is written and any earlier referrer
            // and timestamp stay as they were.
            if (parameters.isEmpty()) {
                referrer = null;
            } else {
                // A null or empty source becomes the path auto. For example, an empty source with
                // medium=cpc gives auto?medium=cpc.
                String path = source == null || source.isEmpty() ? "auto" : source;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : parameters.keySet()) {
                    builder.appendQueryParameter(key, parameters.getString(key));
                }
                referrer = builder.build().toString();
            }
            if (!TextUtils.isEmpty(referrer)) {
                p7.p0_2 prefs = ((p7.d1_2) this.target).k0;
                p7.d1_2.c(prefs);
                prefs.B0.c(referrer);
                p7.p0_2 timestampPrefs = ((p7.d1_2) this.target).k0;
                p7.d1_2.c(timestampPrefs);
                ((p7.d1_2) this.target).q0.getClass();
                long now = System.currentTimeMillis();
                // This timestamp is what hasStoredTimestamp and shouldSendReferrer test, so it
                // must be written together with the referrer.
                timestampPrefs.C0.a(now);
            }
        }
    }

    /**
     * Picks a p7.i0_2 channel from the p7.u0 target's logger by mapping level through p7.x0_2.a at
     * index level - 1. The call then matches the argument count. Level 0 hits throw null, which
     * throws NullPointerException.
     */
    public final void logMessage(int level, String message, List args, boolean primary, boolean fallback) {
        int[] levelIndex = p7.x0_2.a;
        if (level == 0) {
            throw null;
        }
        p7.i0_2 channel;
        switch (levelIndex[level - 1]) {
            case 1:
                channel = ((p7.u0) this.target).g().q0;
                break;
            case 2:
                {
                    p7.g0_2 log = ((p7.u0) this.target).g();
                    // primary wins over fallback: primary picks k0, otherwise fallback picks j0,
                    // and with neither set l0 is used.
                    if (primary) {
                        channel = log.k0;
                        break;
                    }
                    if (!fallback) {
                        channel = log.l0;
                        break;
                    }
                    channel = log.j0;
                    break;
                }
            case 3:
                {
                    p7.g0_2 log = ((p7.u0) this.target).g();
                    // Same precedence as the level above: primary picks n0, otherwise fallback
                    // picks m0, and with neither set o0 is used.
                    if (primary) {
                        channel = log.n0;
                        break;
                    }
                    if (!fallback) {
                        channel = log.o0;
                        break;
                    }
                    channel = log.m0;
                    break;
                }
            case 4:
                channel = ((p7.u0) this.target).g().r0;
                break;
            default:
                channel = ((p7.u0) this.target).g().p0;
                break;
        }
        // With no arguments or more than three, only the message is logged and the arguments are
        // dropped. With two, the arguments come before the message, unlike the other overloads.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.b(message);
                    return;
                }
                channel.d(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.a(args.get(0), args.get(1), message);
            return;
        }
        channel.c(message, args.get(0));
    }

    @Override
    public final Object provide() {
        Application application = (Application) ((Provider) this.target).provide();
        return new ReceiverFactory(application);
    }

    public ServiceDelegate() {
        // Kind 9 with a null target, which d can later fill with a breadcrumb handler.
        this.kind = 9;
    }

    public ServiceDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ServiceDelegate(Context context, int kind) {
        this.kind = kind;
        // Any kind but 11 keeps the Context after a null check. Kind 11 swaps it for the app-id
        // SharedPreferences and checks them for a restore at once.
        if (kind != 11) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
            this.target = context;
            return;
        }
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.clearIfRestored(context);
    }

    public ServiceDelegate(s5_2 output) {
        this.kind = 1;
        // Reading the shared charset makes sure its holder class is initialised.
        Charset charset = b6_2.a;
        // Kind 1 serialisation role, rejecting a null output with NullPointerException.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Pointing output.d back at this delegate lets writeMessageField and writeGroup hand it to
        // schemas as their writer.
        output.d = this;
    }

    public ServiceDelegate(MaterialButtonToggleGroup group) {
        // Kind 6, with the toggle group stored as target.
        this(6, group);
    }
}
