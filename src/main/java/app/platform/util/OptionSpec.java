/*
 * Collects unrelated static helpers (process lists, resource and navigator names, Room trigger
 * names, lifecycle wiring, ad request assembly) together with instance methods that implement many
 * callback and factory interfaces. Many instance methods do nothing, hand back their argument or
 * throw UnsupportedOperationException; those with real logic include getLocationAsync,
 * getTextDirection, create, a/g and readNumber. The class has no instance fields, so its many
 * singleton instances behave identically. State shared across calls lives outside the class:
 * NavigatorRegistry.nameCache for navigator names, and the request configuration read from
 * AdsClient when building ad requests.
 */
package app.platform.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.airbnb.lottie.parser.moshi.JsonReader;

import adconfig.RequestSettings;

import ads.AdRequestData;
import ads.AdRequestParcel;
import ads.AdsClient;
import ads.ClientSingletons;

import adutil.AdUtil;

import app.coroutines.context.CoroutineContextKey;
import app.core.RecordBuilder;

import callbacks.Callback;

import client.ApiClient;
import client.BaseClient;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyItems;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.play_billing.y1_2;

import compare.ContentRatingComparator;

import events.EventSink;

import features.ApiFeature;

import forecast.ForecastListener;

import hooks.Hook;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import location.LocationCallbackBinder;
import location.LocationClient;
import location.LocationReceiver;
import location.LocationServiceProxy;
import location.ParcelUtils;

import locationquery.LastLocationQuery;

import navigation.InferredType;
import navigation.NavigatorName;
import navigation.NavigatorRegistry;
import navigation.Twilight;

import observers.ChangeObserver;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.xmlpull.v1.XmlPullParserException;

import process.Service;

import remote.ClientCall;

import state.SharedState;

import tasks.TaskCompletion;

import text.DirectionAlgorithm;
import text.DirectionHeuristic;
import text.DirectionHeuristics;

public class OptionSpec implements ScaledValueParser, EventSink, Hook,
        CoroutineContextKey, w1_2, r6_2, DirectionAlgorithm, ClientCall, Callback,
        ForecastListener, ChangeObserver, SupportSQLiteOpenHelper.Factory {

    public static SharedState sharedState;
    /**
     * With no instance fields in the class, every singleton here behaves the same; they differ
     * only by identity.
     */
    public static final OptionSpec singleton1 = new OptionSpec();
    public static final OptionSpec singleton2 = new OptionSpec();
    /**
     * Zero-length array returned by getEmptyStrings, so each call gets the same instance.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final OptionSpec singleton3 = new OptionSpec();
    public static final OptionSpec singleton4 = new OptionSpec();
    public static final OptionSpec singleton5 = new OptionSpec();
    public static final OptionSpec singleton6 = new OptionSpec();
    public static final OptionSpec singleton7 = new OptionSpec();
    public static final OptionSpec singleton8 = new OptionSpec();
    public static final OptionSpec singleton9 = new OptionSpec();
    public static final OptionSpec singleton10 = new OptionSpec();
    public static final OptionSpec singleton11 = new OptionSpec();
    public static final OptionSpec singleton12 = new OptionSpec();
    public static final OptionSpec singleton13 = new OptionSpec();

    /**
     * Builds a process entry for the given name. Flag bit 2 clears the pid and
     * flag bit 4 clears the importance.
     */
    public static Service buildEntry(String processName, int pid, int importance, int flags) {
        // Flags act as a bit mask: flags 6 zeroes both pid and importance, flags 2 only the pid,
        // and flags 1 leaves both as given.
        if ((flags & 2) != 0) {
            pid = 0;
        }
        if ((flags & 4) != 0) {
            importance = 0;
        }
        RecordBuilder entryBuilder = new RecordBuilder(11);
        entryBuilder.processName = processName;
        entryBuilder.pid = pid;
        entryBuilder.importance = importance;
        // Unlike getSameUidProcesses, which compares against the application's process name,
        // entries built here are never marked as the default process.
        entryBuilder.isDefaultProcess = false;
        return entryBuilder.build();
    }

    public static final OptionSpec singleton14 = new OptionSpec();
    public static final OptionSpec singleton15 = new OptionSpec();
    public static final OptionSpec singleton16 = new OptionSpec();
    public static final OptionSpec singleton17 = new OptionSpec();
    public static final OptionSpec singleton18 = new OptionSpec();
    public static final OptionSpec singleton19 = new OptionSpec();
    public static final OptionSpec singleton20 = new OptionSpec();

    /**
     * Resolves an XML value's type: with no declared type the inferred one is returned, a matching
     * declared type is returned as is, and a mismatch throws XmlPullParserException naming both
     * types and carrying value.data.
     */
    public static Twilight checkTypedValue(TypedValue value, Twilight type, InferredType inferredType, String typeName, String foundTypeName) throws XmlPullParserException {
        if (type != null && type != inferredType) {
            throw new XmlPullParserException(a2_2.k("Type is ", typeName, " but found ", foundTypeName, ": ").append(value.data)
                    .toString());
        }
        if (type == null) {
            return inferredType;
        }
        return type;
    }

    /**
     * Does nothing unless the activity is a LifecycleOwner whose lifecycle is a LifecycleRegistry. Any other activity is
     * left untouched, with no error.
     */
    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        y1_2.r("activity", activity);
        y1_2.r("event", event);
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Lists the running processes that share this application's uid, each turned into a Service
     * entry with name, pid and importance; a process whose name equals the application's
     * processName is flagged as the default one.
     */
    public static ArrayList<Service> getSameUidProcesses(Context context) {
        ActivityManager activityManager;
        y1_2.r("context", context);
        int myUid = context.getApplicationInfo().uid;
        String myProcess = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing or unexpected system service gives null here, and a null process list is
        // replaced by an empty one, so the method then returns an empty list instead of failing.
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        List<ActivityManager.RunningAppProcessInfo> list = null;
        if (activityManager != null) {
            list = activityManager.getRunningAppProcesses();
        }
        List list2 = CollectionUtils.toArrayList((Iterable) (list == null ? EmptyItems.INSTANCE : list));
        ArrayList filteredList = new ArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) next;
            if (runningAppProcessInfo.uid == myUid) {
                filteredList.add(next);
            }
        }
        ArrayList<Service> result = new ArrayList<>(CollectionSizes.sizeOrDefault(filteredList));
        Iterator it2 = filteredList.iterator();
        while (it2.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) it2.next();
            RecordBuilder builder = new RecordBuilder(11);
            String processName = info.processName;
            // One process without a name aborts the whole call with NullPointerException; no
            // partial list is returned.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = info.pid;
            builder.importance = info.importance;
            builder.isDefaultProcess = y1_2.c(info.processName, myProcess);
            result.add(builder.build());
        }
        return result;
    }

    public static String getResourceNameOrId(Context context, int resId) {
        y1_2.r("context", context);
        String str;
        // Ids at or below 16777215 (0xFFFFFF) have a zero top byte, where Android resource ids
        // keep their package, so they come back as plain digits without a lookup; negative ids
        // also take this branch. An id like 0x7f010000 goes to getResourceName, and an unknown one
        // falls back to its decimal value.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        } else {
            try {
                str = context.getResources().getResourceName(resId);
            } catch (Resources.NotFoundException unused) {
                str = String.valueOf(resId);
            }
            y1_2.q("try {\n                co\u2026.toString()\n            }", str);
            return str;
        }
    }

    /**
     * Looks up a navigator class's name in a shared cache and, on a miss, reads it from the
     * NavigatorName annotation and stores it, so each class's annotation is read at most once
     * after success.
     */
    public static String getNavigatorName(Class navigatorClass) {
        String str;
        LinkedHashMap linkedHashMap = NavigatorRegistry.nameCache;
        String str2 = (String) linkedHashMap.get(navigatorClass);
        if (str2 == null) {
            NavigatorName navigatorName = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
            if (navigatorName != null) {
                str = navigatorName.value();
            } else {
                str = null;
            }
            // A missing annotation and an empty value are both rejected before anything is cached,
            // so a later call for that class reads the annotation again and throws again.
            if (!isNonEmpty(str)) {
                String message = "No @Navigator.Name annotation found for " + navigatorClass.getSimpleName();
                throw new IllegalArgumentException(message.toString());
            }
            linkedHashMap.put(navigatorClass, str);
            str2 = str;
        }
        y1_2.o(str2);
        return str2;
    }

    /**
     * Example: tableName "notes" and triggerType "INSERT" give
     * `room_table_modification_trigger_notes_INSERT`, the backticks quoting the whole identifier
     * for SQL.
     */
    public static String buildTriggerName(String tableName, String triggerType) {
        y1_2.r("tableName", tableName);
        y1_2.r("triggerType", triggerType);
        StringBuilder sb = new StringBuilder("`");
        sb.append("room_table_modification_trigger_");
        sb.append(tableName);
        sb.append("_");
        sb.append(triggerType);
        sb.append("`");
        return sb.toString();
    }

    public static void registerLifecycleFragment(Activity activity) {
        y1_2.r("activity", activity);
        // On API 29 and above, lifecycle events also come through activity lifecycle callbacks;
        // this registration runs on every call, since only the fragment below is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        // The tag check keeps a second ReportFragment from being added, and
        // executePendingTransactions runs the commit now, so the fragment is attached by the time
        // this method returns.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }

    public static boolean isNonEmpty(String str) {
        if (str == null || str.length() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Turns the builder's options plus the global request configuration from AdsClient into an
     * AdRequestParcel, resolving test-device status, AdMob network extras, the calling class
     * outside this app, the child-directed value and the content rating before the constructor
     * call.
     */
    public static AdRequestParcel buildAdRequest(Context context, AdRequestData builder) {
        String mediationConfigClassName;
        builder.getClass();
        Set keywords = builder.keywords;
        List contentUrls = null;
        // An empty keyword set leaves contentUrls null instead of an empty list; otherwise an
        // unmodifiable copy is passed.
        if (!keywords.isEmpty()) {
            contentUrls = Collections.unmodifiableList(new ArrayList(keywords));
        }
        RequestSettings settings = (RequestSettings) AdsClient.getInstance().requestConfiguration;
        AdUtil adUtil = ClientSingletons.instance.adUtil;
        String pkgName = AdUtil.deviceIdHash(context);
        // The device counts as a test device if its hash is in either the builder's own list or
        // the configuration's testDeviceIds.
        boolean isTestDevice = builder.testDevices.contains(pkgName);
        if (!isTestDevice) {
            settings.getClass();
            if (new ArrayList(settings.testDeviceIds).contains(pkgName)) {
                isTestDevice = true;
            } else {
                isTestDevice = false;
            }
        }
        String className = AdMobAdapter.class.getName();
        Bundle mediationExtras = builder.networkExtras.getBundle(className);
        Context ctx = context.getApplicationContext();
        if (ctx != null) {
            String identifier = ctx.getPackageName();
            StackTraceElement[] currentStackElements = Thread.currentThread().getStackTrace();
            int topOfStack = 0;
            // Finds the caller of the first loadAd frame that belongs to an ad class.
            while (true) {
                // Frame i+1 must exist to be returned, so the last frame is never tested; with no
                // matching loadAd frame the caller name stays null. Example: frames
                // [getStackTrace, buildAdRequest, loadAd in an ad view class,
                // MainActivity.onCreate] yield MainActivity.
                int i2 = topOfStack + 1;
                if (i2 >= currentStackElements.length) {
                    mediationConfigClassName = null;
                    break;
                }
                StackTraceElement frame = currentStackElements[topOfStack];
                String classname = frame.getClassName();
                if ("loadAd".equalsIgnoreCase(frame.getMethodName()) && (AdUtil.adViewClassName.equalsIgnoreCase(classname) || AdUtil.interstitialClassName.equalsIgnoreCase(classname) || AdUtil.adLoaderClassName.equalsIgnoreCase(classname) || AdUtil.managerAdViewClassName.equalsIgnoreCase(classname) || AdUtil.managerInterstitialClassName.equalsIgnoreCase(classname) || AdUtil.searchAdViewClassName.equalsIgnoreCase(classname))) {
                    mediationConfigClassName = currentStackElements[i2].getClassName();
                    break;
                }
                topOfStack = i2;
            }
            StringBuilder sb = new StringBuilder();
            if (identifier != null) {
                // Keeps at most the first three parts of the package name.
                StringTokenizer stringTokenizer = new StringTokenizer(identifier, ".");
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    int i3 = 2;
                    while (true) {
                        // The counter starts at 2 and each pass appends one more token, so
                        // "com.example.app.ui" becomes "com.example.app" and a one-part name is
                        // kept whole.
                        int i4 = i3 - 1;
                        if (i3 <= 0 || !stringTokenizer.hasMoreElements()) {
                            break;
                        }
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                        i3 = i4;
                    }
                    identifier = sb.toString();
                }
                // A caller inside the app's own package prefix is dropped, so only callers from
                // other packages are reported: with prefix com.example.app,
                // com.example.app.MainActivity is cleared while com.other.Lib is kept.
                if (mediationConfigClassName == null || mediationConfigClassName.contains(identifier)) {
                    mediationConfigClassName = null;
                }
            } else {
                mediationConfigClassName = null;
            }
        } else {
            mediationConfigClassName = null;
        }
        String mediationConfigClassName2 = mediationConfigClassName;
        boolean chromeClientVersionMatches = builder.designedForFamilies;
        RequestSettings settings2 = (RequestSettings) AdsClient.getInstance().requestConfiguration;
        int contentUrlVersion = settings2.childDirectedTag;
        // The larger of the request's childDirectedTreatment and the configuration's
        // childDirectedTag is sent: 1 and 0 give 1.
        int chromeClientVersion = Math.max(builder.childDirectedTreatment, contentUrlVersion);
        String[] strArr = new String[2];
        strArr[0] = null;
        String httpClientVersion = settings2.maxContentRating;
        if (httpClientVersion == null) {
            httpClientVersion = "";
        }
        strArr[1] = httpClientVersion;
        // The rating sent is the maximum, under ContentRatingComparator(2), of null and the
        // configured maxContentRating, where a missing rating has already been replaced by an
        // empty string.
        String httpClientVersion2 = (String) Collections.max(Arrays.asList(strArr), new ContentRatingComparator(2));
        ArrayList keywords2 = new ArrayList(builder.neighboringContentUrls);
        return new AdRequestParcel(
                8, -1L, mediationExtras, -1, contentUrls, isTestDevice, chromeClientVersion, false, null, null, null, null,
                builder.networkExtras, builder.customTargeting, Collections.unmodifiableList(new ArrayList(builder.categoryExclusions)), null, mediationConfigClassName2, chromeClientVersionMatches, null, settings2.underAgeTag, httpClientVersion2, keywords2, builder.requestOptions, null, settings2.publisherPrivacy.value, builder.requestFlags
        );
    }

    /**
     * Requests the last location from the location service and delivers it to the TaskCompletion
     * passed as result. It uses the newest path the connected service advertises: transaction 90
     * if location_updates_with_callback is at version 1 or higher, else transaction 82 if
     * get_last_location_with_request is, else a direct transaction 7 whose reply holds the
     * Location.
     */
    @Override
    public void getLocationAsync(ApiClient client, Object result) {
        try {
            ApiFeature[] features;
            ApiFeature feature;
            TaskCompletion resultCallback = (TaskCompletion) result;
            BaseClient connection = (LocationClient) client;
            // One query object serves both newer transactions; transaction 7 sends no query.
            LastLocationQuery lastLocationRequest = new LastLocationQuery(Long.MAX_VALUE, 0, false, null);
            boolean hasCurrentLocationNewApi = false;
            features = connection.getAvailableFeatures();
            if (features != null) {
                int length = features.length;
                int i = 0;
                // Linear search for the first feature with this name; a null feature array or a
                // missing feature leaves the flag false.
                while (true) {
                    if (i >= length) {
                        feature = null;
                        break;
                    }
                    ApiFeature candidate = features[i];
                    if ("location_updates_with_callback".equals(candidate.name)) {
                        feature = candidate;
                        break;
                    }
                    i++;
                }
                if (feature != null) {
                    hasCurrentLocationNewApi = feature.getVersion() >= 1;
                }
            }
            if (hasCurrentLocationNewApi) {
                LocationServiceProxy service = (LocationServiceProxy) connection.getService();
                // On both newer paths the result is not set here: resultCallback is wrapped in a
                // LocationCallbackBinder that goes into the request, and the method returns right
                // after sending.
                LocationCallbackBinder locationCallback = new LocationCallbackBinder(resultCallback);
                LocationReceiver lastLocationRequestNewApi = new LocationReceiver(4, null, locationCallback, null, null);
                Parcel data = service.v1();
                ParcelUtils.writeParcelable(data, lastLocationRequest);
                ParcelUtils.writeParcelable(data, lastLocationRequestNewApi);
                service.n3(90, data);
                return;
            }
            ApiFeature[] features2 = connection.getAvailableFeatures();
            if (features2 != null) {
                ApiFeature requestFeature = null;
                for (int i2 = 0; i2 < features2.length; i2++) {
                    ApiFeature candidate = features2[i2];
                    if ("get_last_location_with_request".equals(candidate.name)) {
                        requestFeature = candidate;
                        break;
                    }
                }
                // A missing feature counts as unsupported, the same as a version below 1, so the
                // flag stays false and the fallback runs.
                if (requestFeature != null ? requestFeature.getVersion() >= 1 : false) {
                    hasCurrentLocationNewApi = true;
                }
            }
            if (hasCurrentLocationNewApi) {
                td iLocationService = (LocationServiceProxy) connection.getService();
                LocationCallbackBinder locationCallback2 = new LocationCallbackBinder(resultCallback);
                Parcel parcel = iLocationService.v1();
                ParcelUtils.writeParcelable(parcel, lastLocationRequest);
                parcel.writeStrongBinder(locationCallback2);
                iLocationService.n3(82, parcel);
                return;
            }
            td iLocationService2 = (LocationServiceProxy) connection.getService();
            Parcel parcel2 = iLocationService2.v1();
            Parcel reply = Parcel.obtain();
            // parcel2 is recycled in finally on every outcome; reply is recycled before a
            // RuntimeException (including one raised by readException) is rethrown, and after the
            // Location is read on success.
            try {
                iLocationService2.Y.transact(7, parcel2, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel2.recycle();
            }
            Location location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
            reply.recycle();
            resultCallback.setResult(location);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the span, input and key hooks below do nothing or hand back their argument, so
     * wrapping through this instance leaves the passed objects as they were.
     */
    public void onVisibilityChanged(boolean z) {
    }

    public boolean shouldBlockSpan(Spannable spannable) {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    /**
     * Accepts exactly the classes that g below handles: a6_2 and its subclasses.
     */
    @Override
    public boolean a(Class cls) {
        return a6_2.class.isAssignableFrom(cls);
    }

    @Override
    public void onReset() {
    }

    public void onReady() {
    }

    @Override
    public void onEvent(int i, Object obj) {
    }

    @Override
    public void onError(Throwable th) {
        y1_2.r("e", th);
    }

    @Override
    public String[] getEmptyStrings() {
        return EMPTY_STRINGS;
    }

    /**
     * Always throws; getStatics uses the same message.
     */
    @Override
    public org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Returns 0 when the first strong character is right-to-left, 1 when it is
     * left-to-right, and 2 when no strong character is found.
     */
    @Override
    public int getTextDirection(CharSequence charSequence, int i) {
        // Only the first i characters are scanned, and the scan stops at the first strong one; i
        // of 0 returns 2, and i past the sequence's length makes charAt throw. Example: "12 abc"
        // gives 2 for the digits and space, then 1 at 'a'.
        int length = i + 0;
        DirectionHeuristic directionalityMap;
        byte directionality;
        int result = 2;
        for (int i2 = 0; i2 < length && result == 2; i2++) {
            directionality = Character.getDirectionality(charSequence.charAt(i2));
            directionalityMap = DirectionHeuristics.DEFAULT;
            if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                result = 1;
            } else if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                result = 0;
            } else {
                // Embedding and override marks count as strong: LRE and LRO give 1, RLE and RLO
                // give 0, while numbers, spaces and other classes keep the scan going.
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        result = 1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        result = 0;
                        break;
                    default:
                        result = 2;
                        break;
                }
            }
        }
        return result;
    }

    @Override
    public void onForecast(Address address) {
        // A null locality or country name is skipped rather than passed to y1_2.q; nothing else is
        // done with the address.
        if (address.getLocality() != null) {
            y1_2.q("getLocality(...)", address.getLocality());
        }
        if (address.getCountryName() != null) {
            y1_2.q("getCountryName(...)", address.getCountryName());
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        // Builds a new FrameworkSQLiteOpenHelper on each call from the configuration's context,
        // name, callback, no-backup-directory flag and data-loss-on-recovery flag.
        return new FrameworkSQLiteOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public s6_2 g(Class cls) {
        // Only a6_2 subclasses are supported, matching a above; any exception from the lookup is
        // wrapped in a RuntimeException naming the class, and other classes get
        // IllegalArgumentException.
        if (a6_2.class.isAssignableFrom(cls)) {
            try {
                return (s6_2) a6_2.d(cls.asSubclass(a6_2.class)).g(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
            }
        }
        throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object readNumber(JsonReader reader, float multiplier) throws IOException {
        // Rounds the parsed value times the multiplier to the nearest int: 2.4 with multiplier 2
        // gives 4.8 and then 5, and an array such as [1.3, 7] uses only 1.3.
        return Integer.valueOf(Math.round(JsonValueParser.parseFloatValue(reader) * multiplier));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so thrown leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
        // actually returned.
        throw (T) thrown;
    }
}
