/*
 * Gathers many unrelated callback and builder roles in one class: each constructor records an int
 * kind and stores the single object that role works on in target. Each method casts target to the
 * type its role expects, such as a capture session, cascading menu, protobuf output, migration
 * map, content provider client or signal generator. Calling a method on an instance built for
 * another role therefore fails with a ClassCastException, or a NullPointerException when target is
 * null. Only a() branches on kind. Apart from the protobuf writer, which the output links back to
 * this object, roles share no state.
 */
package app.dispatch2;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.d1_2;
import androidx.appcompat.widget.k2_2;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.jd0;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.play_billing.y1_2;

import app.events.EventSink;
import app.events.EventSinkApi29;
import app.events.EventSinkApi30;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import app.camera2.CaptureSession;
import app.camera2.CodeMapper;
import app.camera2.SessionOpener;

import app.adflags.FlagStore;
import app.adlog.AdLog;
import app.adruntime.AdRuntime;
import app.adtasks.BackgroundTask;
import app.adutil.ConfigValueBuilder;
import app.adutil.PingReporter;
import app.camerabase.Preconditions;
import app.camerabase.UseCaseTarget;
import app.cameracore.CameraConfig;
import app.cameracore.CameraConfigBuilder;
import app.cameracore.CameraConfigOptions;
import app.cameracore.ConfigBuilder;
import app.cameracore.ConfigKeys;
import app.cameracore.ConfigOption;
import app.cameracore.ConfigOptionValue;
import app.cameracore.ConfigWrapper;
import app.cameracore.ImmutableConfig;
import app.cameracore.LensFacingFilter;
import app.cameracore.ReadableConfig;
import app.cameracore.ValueHolder;
import app.camerainfo.CharacteristicsReader;
import app.cameraquery.OptionMatcher;
import app.camerasource.CameraInfoProvider;
import app.cameratarget.TargetKeys;
import app.components.ComponentLookup;
import app.deferred.Delegate;
import app.deferred.DeferredRegistry;
import app.dynamicrange.DynamicRangeProfilesWrapper;
import app.dynamicrange.DynamicRanges;
import app.factory.Factory;
import app.fonts.FontEntry;
import app.fonts.FontOrdering;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import app.firebase.ValueProvider;
import app.logging.Logger;
import app.menu.CascadingMenu;
import app.menu.HoverRunnable;
import app.menu.MenuCallback;
import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.ShownMenu;
import app.parcel.ParcelCodec;
import app.pending.PendingAction;
import app.provider.QueryWrapper;
import app.quirks.DefaultService;
import app.quirks.PrimaryService;
import app.quirks.ServiceRegistry;
import client.ApiClient;
import client.BaseClient;
import app.remote.ParcelPayload;
import app.remotecall.RemoteCall;
import app.remoteimpl.RemoteClient;
import app.remoteimpl.RemoteService;
import androidx.room.migration.Migration;
import app.scheduling.JobFlag;
import app.scheduling.SchedulingPolicy;
import app.scroll.ScrollListener;
import app.signals.SignalGenerator;
import app.signals.WebViewResult;
import tasks.TaskCompletion;
import app.text.TextViewHelper;
import app.time.TimeSource;
import app.transport.DeliveryPriority;

/**
 * Each implemented interface matches one role; the methods for one role assume target was set by
 * the matching constructor.
 */
public class CameraSelectorBuilder
implements MenuCallback,
k2_2,
d1_2,
QueryWrapper,
ConfigBuilder,
ConfigWrapper,
ScrollListener,
FontOrdering,
Factory,
FutureCallback,
o31,
RemoteCall {

    /**
     * Role selector set by every constructor; a() reads it to choose between storing its argument
     * and handling a webview success.
     */
    public int kind;

    /**
     * Role state; its runtime type depends on kind and on which constructor ran, and for kind 25
     * it starts as null until a() stores a value.
     */
    public Object target;

    /**
     * Kinds with no case of their own fall to default and take the registered DefaultService, so
     * an unlisted kind still gets a non-null target when the registry has one.
     */
    public CameraSelectorBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7: {
                this.target = (PrimaryService) ServiceRegistry.get(PrimaryService.class);
                return;
            }
            case 8: {
                this.target = new LinkedHashSet<>();
                return;
            }
            case 9: {
                this.initTargetConfig(CameraConfigBuilder.create());
                return;
            }
            case 10: {
                Object lock = new Object();
                this.target = new ValueHolder(lock);
                return;
            }
            case 15: {
                int sdk = Build.VERSION.SDK_INT;
                // Picks the event sink by API level: 30 and up, 29, or the base sink for older
                // devices.
                this.target = sdk >= Build.VERSION_CODES.R ? new EventSinkApi30() : sdk >= Build.VERSION_CODES.Q ? new EventSinkApi29() : new EventSink();
                return;
            }
            case 19: {
                this.target = new LinkedHashMap<>();
                return;
            }
            case 25: {
                // Kind 25 leaves target null; a() fills it later.
                return;
            }
            default: {
                this.target = (DefaultService) ServiceRegistry.get(DefaultService.class);
                return;
            }
        }
    }

    /**
     * Stores the given object unchanged; the caller must pass the type that kind's methods will
     * cast to.
     */
    public CameraSelectorBuilder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CameraSelectorBuilder(Context context, Uri uri) {
        this.kind = 14;
        // The acquired client can be null when no provider matches the uri; close and query both
        // check for that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CameraSelectorBuilder(TextView textView) {
        this.kind = 18;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }

    public CameraSelectorBuilder(androidx.datastore.preferences.protobuf.q_2 output) {
        this.kind = 16;
        Charset charset = androidx.datastore.preferences.protobuf.Internal.UTF_8;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Links the output back to this object, so writeGroup can pass output.c to the schema and
        // nested writes come back through these methods.
        output.c = this;
    }

    public CameraSelectorBuilder(WorkDatabase workDatabase) {
        this.kind = 21;
        // Rejects a null database before it is stored.
        y1_2.r("workDatabase", workDatabase);
        this.target = workDatabase;
    }

    public CameraSelectorBuilder(ComponentLookup lookup) {
        this.kind = 11;
        this.target = (CameraInfoProvider) lookup.resolve(CameraInfoProvider.class);
    }

    public CameraSelectorBuilder(CameraConfigBuilder config) {
        this.kind = 9;
        this.initTargetConfig(config);
    }

    // Binds the config to the use-case target class and gives it a unique target name when none is set.
    private void initTargetConfig(CameraConfigBuilder config) {
        // Target is set first because the later inserts go through the cast of target.
        this.target = config;
        Object configuredName = null;
        Object configuredClass = null;
        try {
            // An unset option makes getValue throw IllegalArgumentException, which is treated as
            // absent.
            configuredClass = config.getValue(TargetKeys.TARGET_CLASS);
        } catch (IllegalArgumentException ignored) {
        }
        Class targetClass = (Class) configuredClass;
        // A null or matching class passes; any other class stops construction before any option is
        // written.
        if (targetClass != null && !targetClass.equals(UseCaseTarget.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        ((CameraConfigBuilder) this.target).insertOption(TargetKeys.TARGET_CLASS, UseCaseTarget.class);
        ImmutableConfig options = (CameraConfigBuilder) this.target;
        try {
            configuredName = options.getValue(TargetKeys.TARGET_NAME);
        } catch (IllegalArgumentException ignored) {
        }
        if (configuredName == null) {
            // Example name: the canonical class name, a dash, then a random UUID, so two builders
            // without names get different names.
            String name = UseCaseTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((CameraConfigBuilder) this.target).insertOption(TargetKeys.TARGET_NAME, name);
        }
        // The capture type is always set to 2, even if the caller had set another value.
        config.insertOption(ConfigKeys.CAPTURE_TYPE, 2);
    }

    /**
     * Builds a wrapper only on API 33 and up and only when the camera reports dynamic range
     * profiles; otherwise it returns the shared DynamicRanges.FALLBACK.
     */
    public static CameraSelectorBuilder fromCharacteristics(CharacteristicsReader characteristics) {
        int sdk = Build.VERSION.SDK_INT;
        CameraSelectorBuilder cameraSelectorBuilder = null;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                Preconditions.checkArgument("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdk >= Build.VERSION_CODES.TIRAMISU);
                cameraSelectorBuilder = new CameraSelectorBuilder(5, new DynamicRangeProfilesWrapper(profiles));
            }
        }
        return cameraSelectorBuilder == null ? DynamicRanges.FALLBACK : cameraSelectorBuilder;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Runs under the session's lock so the state read and the release cannot interleave with
        // other holders of that lock.
        synchronized (((CaptureSession) this.target).lock) {
            ((SessionOpener) ((CaptureSession) this.target).openerHolder.target).stop();
            int state = CodeMapper.ordinalOf(((CaptureSession) this.target).state);
            // Only states whose ordinal is 3, 5 or 6 lead to a release, and a cancellation never
            // does; every other failure is just absorbed.
            if ((state == 3 || state == 5 || state == 6) && !(throwable instanceof CancellationException)) {
                Logger.warn("CaptureSession", "Opening session with fail ".concat(CodeMapper.nameOf(((CaptureSession) this.target).state)), throwable);
                ((CaptureSession) this.target).release();
            }
        }
    }

    @Override
    public final int getWeight(Object object) {
        // Exposes the entry's weight to the font ordering.
        return ((FontEntry) object).weight;
    }

    @Override
    public final void D(Throwable throwable) {
        // Handles a failed webview initialization: reports the error, sends an "sgf" ping that
        // carries the failure message and the current retry count, then may retry.
        AdRuntime.INSTANCE.errorReporter.i("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        PingReporter.send(((SignalGenerator) this.target).pingTarget, "sgf", new Pair<>("sgf_reason", throwable.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(((SignalGenerator) this.target).retryCount.get())));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", throwable);
        ki enabledFlag = oi.O8;
        FlagStore flagStore = FlagStore.INSTANCE;
        // Retries only when the flag read through oi.O8 is on and no success has marked the
        // webview ready.
        if ((Boolean) flagStore.flags.a(enabledFlag) && !((SignalGenerator) this.target).webViewReady.get()) {
            // getAndIncrement raises the count even when no retry follows. Example with a limit of
            // 3: counts 0, 1 and 2 trigger retries, and at 3 retries stop.
            int attempt = ((SignalGenerator) this.target).retryCount.getAndIncrement();
            ki retryLimitFlag = oi.P8;
            if (attempt < ((Integer) flagStore.flags.a(retryLimitFlag)).intValue()) {
                ((SignalGenerator) this.target).initializeWebView();
            }
        }
    }

    @Override
    public final boolean isItalic(Object object) {
        // Exposes the entry's italic flag to the font ordering.
        return ((FontEntry) object).italic;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // With no menu view, the overflow counts as not showing.
        ActionMenuView menuView = ((ToolbarMenuHost) this.target).menuView;
        boolean overflowShowing;
        if (menuView != null) {
            overflowShowing = menuView.isOverflowMenuShowing();
        } else {
            overflowShowing = false;
        }
        // A showing overflow closes the action bar panel; otherwise the menu opens only if the
        // window callback agrees to prepare the options panel.
        if (overflowShowing) {
            ((ToolbarMenuHost) this.target).windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (((ToolbarMenuHost) this.target).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            ((ToolbarMenuHost) this.target).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }

    @Override
    public final Set getKeys() {
        // Reads come from createOptionsSource, which returns the empty config and not target, so
        // this set holds no keys unless that source changes.
        return ((ImmutableConfig) this.createOptionsSource()).getKeys();
    }

    @Override
    public final CameraConfigOptions getMutableOptions() {
        // The mutable options are the builder in target, not the empty source used by the read
        // methods.
        return (CameraConfigBuilder) this.target;
    }

    @Override
    public final Object getOrDefaultValue(ConfigOption configOption, Object defaultValue) {
        return ((ImmutableConfig) this.createOptionsSource()).getOrDefaultValue(configOption, defaultValue);
    }

    @Override
    public final Object getValue(ConfigOption configOption) {
        return ((ImmutableConfig) this.createOptionsSource()).getValue(configOption);
    }

    @Override
    public final Object retrieveOption(ConfigOption configOption, ConfigOptionValue configOptionValue) {
        return ((ImmutableConfig) this.createOptionsSource()).retrieveOption(configOption, configOptionValue);
    }

    /**
     * Scroll events are ignored.
     */
    @Override
    public void onScrollStateChanged(int state) {
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    /**
     * Sends the payload over a one-way binder call and then completes the task with a null result.
     */
    @Override
    public final void accept(ApiClient client, Object result) {
        try {
            BaseClient baseClient = (RemoteClient) client;
            TaskCompletion completion = (TaskCompletion) result;
            td service = (RemoteService) baseClient.getService();
            // The payload is written as a presence int, 0 for null and 1 followed by its contents,
            // so the receiver can tell the two apart.
            Parcelable payload = (ParcelPayload) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.Z);
            int codecFlag = ParcelCodec.FLAG;
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 with flag 1, which is IBinder's one-way flag; no reply parcel
                // is passed, since a one-way call returns none.
                service.Y.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even if transact throws.
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a(Object object) {
        switch (this.kind) {
            case 25:
                // Kind 25 only stores the delivered value in target.
                this.target = object;
                return;
            default: {
                WebViewResult webViewResult = (WebViewResult) object;
                AdLog.info("Initialized webview successfully for SDKCore.");
                ki enabledFlag = oi.O8;
                // The success ping and the ready mark both depend on the flag read through oi.O8;
                // with the flag off, D can still retry after a later failure because webViewReady
                // stays false.
                if ((Boolean) FlagStore.INSTANCE.flags.a(enabledFlag)) {
                    jd0 pingTarget = ((SignalGenerator) this.target).pingTarget;
                    Pair[] pairs = new Pair[5];
                    pairs[0] = new Pair<>("se", "query_g");
                    pairs[1] = new Pair<>("ad_format", "BANNER");
                    pairs[2] = new Pair<>("rtype", Integer.toString(6));
                    pairs[3] = new Pair<>("scar", "true");
                    SignalGenerator generator = (SignalGenerator) this.target;
                    pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()));
                    PingReporter.send(pingTarget, "sgs", pairs);
                    ((SignalGenerator) this.target).webViewReady.set(true);
                }
                return;
            }
        }
    }

    /**
     * Builds a map from start version to a TreeMap of end version to migration. Example: 1→2 and
     * 1→3 give {1: {2: m12, 3: m13}}.
     */
    public final void addMigrations(Migration... migrations) {
        y1_2.r("migrations", migrations);
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            Map map = (Map) this.target;
            Integer startKey = startVersion;
            Object existing = map.get(startKey);
            if (existing == null) {
                existing = new TreeMap<>();
                map.put(startKey, existing);
            }
            TreeMap targets = (TreeMap) existing;
            int endVersion = migration.endVersion;
            // A second migration with the same start and end versions replaces the first, with a
            // warning logged.
            if (targets.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targets.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            targets.put(endVersion, migration);
        }
    }

    @Override
    public final void close() {
        Object client = this.target;
        // Releases the provider client if one was acquired; a null client is skipped.
        if ((ContentProviderClient) client != null) {
            ((ContentProviderClient) client).release();
        }
    }

    @Override
    public final CameraConfig buildConfig() {
        // Freezes the current builder contents into an immutable config, so later inserts on the
        // builder do not reach the returned config.
        return new CameraConfig(ImmutableConfig.from((CameraConfigBuilder) this.target));
    }

    @Override
    public final void e(MenuModel menu, MenuEntry item) {
        Handler handler = ((CascadingMenu) this.target).handler;
        ShownMenu none = null;
        // Cancels every pending hover callback, not just those for this menu.
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingMenu) this.target).shownMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            // Finds the menu by identity in the shown list; a menu that is not shown gives -1 and
            // the method returns without posting.
            if (menu == ((ShownMenu) ((CascadingMenu) this.target).shownMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The menu after the match, or null when the match is last. Example: with 3 menus shown
        // and a match at index 2, index becomes 3, so next is null.
        ShownMenu next = index < ((CascadingMenu) this.target).shownMenus.size() ? (ShownMenu) ((CascadingMenu) this.target).shownMenus.get(index) : none;
        HoverRunnable runnable = new HoverRunnable(this, next, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        ((CascadingMenu) this.target).handler.postAtTime(runnable, menu, uptime);
    }

    public final void setDelegate(Delegate delegate) {
        DeferredRegistry registry = (DeferredRegistry) this.target;
        registry.delegate = delegate;
        // Actions run in queue order after the delegate is set; an action must not add to the
        // pending list during this loop, which a LinkedList iterator rejects.
        for (PendingAction action : (LinkedList<PendingAction>) registry.pending) {
            Delegate current = ((DeferredRegistry) this.target).delegate;
            action.run();
        }
        ((DeferredRegistry) this.target).pending.clear();
        ((DeferredRegistry) this.target).pendingState = null;
    }

    @Override
    public final ConfigOptionValue getOptionValue(ConfigOption configOption) {
        return ((ImmutableConfig) this.createOptionsSource()).getOptionValue(configOption);
    }

    /**
     * Rejects -1 and adds a filter; the set keeps insertion order and drops a filter that equals
     * one already added.
     */
    public final void requireLensFacing(int lensFacing) {
        Preconditions.checkArgument("The specified lens facing is invalid.", lensFacing != -1);
        ((LinkedHashSet) this.target).add(new LensFacingFilter(lensFacing));
    }

    /**
     * The field number and value are passed unchanged to the output's G.
     */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).G(fieldNumber, value);
    }

    /**
     * Builds a scheduling policy with three priority configs: DEFAULT waits 30000 ms (30 s),
     * HIGHEST 1000 ms (1 s), and VERY_LOW 86400000 ms (24 h) and requires device idle; each has a
     * 24 h maximum.
     */
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) ((ValueProvider) this.target).provide();
        HashMap map = new HashMap<>();
        DeliveryPriority defaultPriority = DeliveryPriority.DEFAULT;
        ConfigValueBuilder defaultConfig = new ConfigValueBuilder(23);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        defaultConfig.delay = 30000L;
        defaultConfig.maxDelay = 86400000L;
        map.put(defaultPriority, defaultConfig.build());
        DeliveryPriority highestPriority = DeliveryPriority.HIGHEST;
        ConfigValueBuilder highestConfig = new ConfigValueBuilder(23);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        highestConfig.delay = 1000L;
        highestConfig.maxDelay = 86400000L;
        map.put(highestPriority, highestConfig.build());
        DeliveryPriority veryLowPriority = DeliveryPriority.VERY_LOW;
        ConfigValueBuilder veryLowConfig = new ConfigValueBuilder(23);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = emptyFlags;
        veryLowConfig.delay = 86400000L;
        veryLowConfig.maxDelay = 86400000L;
        JobFlag[] idleFlags = {JobFlag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = veryLowFlags;
        map.put(veryLowPriority, veryLowConfig.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Only three priorities are put, so this passes only while DeliveryPriority has no more
        // than three values.
        if (map.keySet().size() < DeliveryPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulingPolicy(clock, map);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.k_2 value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).I(fieldNumber, value);
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        Object client = this.target;
        // Returns null both when no client was acquired and when the provider call fails remotely.
        if ((ContentProviderClient) client == null) {
            return null;
        }
        try {
            // The selection is "query = ?", so selectionArgs must supply its single value.
            return ((ContentProviderClient) client).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    /**
     * The value comes before the field number here, unlike the other write methods; raw bits keep
     * NaN payloads unchanged.
     */
    public final void writeDouble(double value, int fieldNumber) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2) this.target;
        // Throws NullPointerException when no output is set.
        output.getClass();
        output.M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums go through the same O call as writeInt32.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).O(fieldNumber, value);
    }

    /**
     * Shares K with writeSFixed32; both write the int as given.
     */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).K(fieldNumber, value);
    }

    @Override
    public final boolean l(String text) {
        // Starts a background task with the text and reports it handled at once, without waiting
        // for the task.
        new BackgroundTask(1, text).start();
        return true;
    }

    /**
     * Shares M with writeSFixed64 and writeDouble.
     */
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).M(fieldNumber, value);
    }

    @Override
    public final boolean containsKey(ConfigOption configOption) {
        return ((ImmutableConfig) this.createOptionsSource()).containsKey(configOption);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2) this.target;
        // Throws NullPointerException when no output is set; the float's raw bits go through K
        // like the fixed32 writers.
        output.getClass();
        output.K(fieldNumber, Float.floatToRawIntBits(value));
    }

    @Override
    public void onItemSelected(int position) {
    }

    // Groups are framed by a start tag (wire type 3) and an end tag (wire type 4).
    public final void writeGroup(int fieldNumber, k1_2 schema, Object message) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 groupMessage = (androidx.datastore.preferences.protobuf.b_2) message;
        output.U(fieldNumber, 3);
        // Nested fields reach this object again through output.c, which the constructor set.
        schema.b(groupMessage, output.c);
        output.U(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).O(fieldNumber, value);
    }

    @Override
    public final void onSuccess(Object result) {
        // Success needs no action.
        Void ignored = (Void) result;
    }

    /**
     * Shares X with writeUInt64 and writeSInt64.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).X(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, k1_2 schema, Object message) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).Q(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) message, schema);
    }

    @Override
    public final Set getOptionValues(ConfigOption configOption) {
        return ((ImmutableConfig) this.createOptionsSource()).getOptionValues(configOption);
    }

    /**
     * Same path as writeFixed32.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).K(fieldNumber, value);
    }

    @Override
    public final void s(MenuModel menu, MenuItem menuItem) {
        ((CascadingMenu) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Same path as writeFixed64.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).M(fieldNumber, value);
    }

    // ZigZag encoding.
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).V(fieldNumber, value >> 31 ^ value << 1);
    }

    // ZigZag encoding.
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).X(fieldNumber, value >> 63 ^ value << 1);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Never handles a selected item.
        return false;
    }

    /**
     * Shares V with writeSInt32, without the ZigZag step.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).V(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) this.target).X(fieldNumber, value);
    }

    /**
     * Every read method above goes through this empty source.
     */
    @Override
    public final ReadableConfig createOptionsSource() {
        return ImmutableConfig.EMPTY;
    }

    @Override
    public final void findOptions(OptionMatcher matcher) {
        // Searches only the empty config, so the matcher sees no options.
        ImmutableConfig.EMPTY.findOptions(matcher);
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without a throws
     * clause; the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
