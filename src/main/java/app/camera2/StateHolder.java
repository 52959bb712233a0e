/*
 * Serves several roles behind one class: kind, set by the constructor, decides what payload,
 * sharedState and flag hold, and each group of methods casts them to the types its own kind put
 * there. Kind 1 wraps an ImageReader and uses sharedState as the lock for every reader call; kind
 * 2 completes a future with a list; kind 10 joins ints into a StringBuilder; kind 11 holds a map
 * looked up by type, a filter list and the switch for the w4_2 path in createInstanceCreator. The
 * lifecycle and pending-callback methods lock on payload and create sharedState lazily. The static
 * methods narrow constraint sets and pick dynamic ranges from them.
 */
package app.camera2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.camera.core.DynamicRange;

import app.core.ErrorFactory;
import app.measurement.MultiFactory;
import app.worker.Logger;

import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.jt0;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.p91;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.rq1;
import com.google.android.gms.internal.ads.sq1;
import com.google.android.gms.internal.ads.tq1;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class StateHolder
    implements imaging.ImageSource,
               androidx.camera.core.impl.utils.futures.FutureCallback,
               o31,
               sq1,
               indexing.IndexConsumer {
    /**
     * Fixed at construction, and only the constructor and toString read it, so the other methods
     * rely on being called on an object whose kind set up the fields they cast.
     */
    public final int kind;
    public java.lang.Object payload;
    public java.lang.Object sharedState;
    public boolean flag;

    public StateHolder(int kind) {
        this.kind = kind;
        // Kinds 5, 7 and 9 return early. Every other kind, including most of those the other
        // constructors pass, gets a fresh lock object in payload, a null sharedState and a false
        // flag, which those constructors then overwrite as needed.
        switch (kind) {
            case 5: {
                // payload stays null for kind 5; the Context constructor uses only this executor.
                this.sharedState = threading.SharedExecutors.defaultExecutor;
                return;
            }
            case 7: {
                this.flag = false;
                this.payload = new java.util.ArrayList();
                this.sharedState = p91.b;
                return;
            }
            case 9: {
                this.payload = new java.lang.Object();
                return;
            }
        }
        this.flag = false;
        this.payload = new java.lang.Object();
        this.sharedState = null;
    }

    /**
     * Narrows hashSet in place to the ranges the builder's RangeProfiles allow together with
     * dynamicRange, and a range with no recorded constraints leaves the set unchanged. For
     * example, {HLG_10_BIT, HDR10_10_BIT} combined with constraints {HLG_10_BIT} becomes
     * {HLG_10_BIT}.
     */
    public static void updateConstraints(java.util.HashSet hashSet, DynamicRange dynamicRange, app.dispatch2.CameraSelectorBuilder cameraSelectorBuilder) {
        cameracore.Preconditions.checkState("Cannot update already-empty constraints.", !hashSet.isEmpty());
        java.util.Set candidateDynamicRangesForDynamicRange = ((rangeprofiles.RangeProfiles) cameraSelectorBuilder.target).getConstraints(dynamicRange);
        if (candidateDynamicRangesForDynamicRange.isEmpty()) {
            return;
        }
        // Copied before retainAll so the error message can show the set as it was; when the
        // intersection is empty, the caller's set is already empty as the exception is thrown.
        java.util.HashSet existingConstraints = new java.util.HashSet(hashSet);
        hashSet.retainAll(candidateDynamicRangesForDynamicRange);
        if (hashSet.isEmpty()) {
            throw new IllegalArgumentException(java.lang.String.format("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  %s\nConstraints:\n  %s\nExisting constraints:\n  %s", dynamicRange, android.text.TextUtils.join("\n  ", candidateDynamicRangesForDynamicRange), android.text.TextUtils.join("\n  ", existingConstraints)));
        }
    }

    /**
     * The first match in the linked set's iteration order wins, so that order is the priority.
     * Returns null if the range to resolve is SDR or if no candidate fits.
     */
    public static DynamicRange resolveDynamicRange(DynamicRange dynamicRangeToResolve, java.util.LinkedHashSet candidates, java.util.HashSet constraints) {
        if (dynamicRangeToResolve.getEncoding() == DynamicRange.ENCODING_SDR) {
            return null;
        }
        // For example, resolving an HDR_UNSPECIFIED range against candidates [SDR, HLG 10 bit,
        // HDR10 10 bit] with constraints {HLG 10 bit, HDR10 10 bit} skips SDR and returns HLG 10
        // bit.
        java.util.Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            DynamicRange candidate = (DynamicRange) iterator.next();
            // These checks run before the SDR test, so a null or partly specified candidate ahead
            // of the match throws rather than being skipped.
            cameracore.Preconditions.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.");
            cameracore.Preconditions.checkState("Fully specified DynamicRange must have fully defined encoding.", candidate.isFullySpecified());
            // SDR candidates are never chosen.
            if (candidate.getEncoding() != DynamicRange.ENCODING_SDR && isWithinConstraints(dynamicRangeToResolve, candidate, constraints)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * A candidate outside the constraints is logged and rejected without a compatibility check;
     * one inside still has to pass isCompatible.
     */
    public static boolean isWithinConstraints(DynamicRange dynamicRangeToResolve, DynamicRange candidate, java.util.HashSet constraints) {
        if (constraints.contains(candidate)) {
            return isCompatible(dynamicRangeToResolve, candidate);
        }
        Logger.log("DynamicRangeResolver", java.lang.String.format("Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  %s\nCandidate dynamic range:\n  %s", dynamicRangeToResolve, candidate));
        return false;
    }

    /**
     * The unspecified encodings accept any candidate encoding, except that HDR_UNSPECIFIED never
     * accepts SDR. Any other encoding must match exactly. An unspecified bit depth accepts any
     * depth. For example, (HDR_UNSPECIFIED, any depth) against (HLG, 10 bit) is true, and
     * (HLG, 8 bit) against (HLG, 10 bit) is false.
     */
    public static boolean isCompatible(DynamicRange dynamicRangeToResolve, DynamicRange candidate) {
        // Repeats the check resolveDynamicRange already makes, so a direct call with a partly
        // specified candidate also throws here.
        cameracore.Preconditions.checkState("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
        int encoding = dynamicRangeToResolve.getEncoding();
        int candidateEncoding = candidate.getEncoding();
        if (encoding == DynamicRange.ENCODING_HDR_UNSPECIFIED && candidateEncoding == DynamicRange.ENCODING_SDR) {
            return false;
        }
        if (encoding != DynamicRange.ENCODING_HDR_UNSPECIFIED && encoding != DynamicRange.ENCODING_UNSPECIFIED && encoding != candidateEncoding) {
            return false;
        }
        int bitDepth = dynamicRangeToResolve.getBitDepth();
        return bitDepth == DynamicRange.BIT_DEPTH_UNSPECIFIED || bitDepth == candidate.getBitDepth();
    }

    /**
     * Returns null for any class that is neither an interface nor abstract. Interfaces are tested
     * first because their modifiers carry the abstract bit too, so they get the interface message.
     */
    public static java.lang.String getInstantiationError(java.lang.Class cls) {
        java.lang.String name;
        int modifiers = cls.getModifiers();
        java.lang.String str;
        if (java.lang.reflect.Modifier.isInterface(modifiers)) {
            str = "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ";
            name = cls.getName();
        } else {
            if (!java.lang.reflect.Modifier.isAbstract(modifiers)) {
                return null;
            }
            str = "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ";
            name = cls.getName();
        }
        return str.concat(name);
    }

    /**
     * Returns the first constructor found, in a fixed order: EnumSet and EnumMap factories built
     * from the full type, then the raw type's no-argument constructor, then a default collection
     * or map implementation chosen by interface, and last the w4_2 path when flag is true or an
     * error constructor. payload must be the Map and sharedState the List given to the Map and
     * List constructor.
     */
    public com.google.gson.internal.ObjectConstructor createInstanceCreator(com.google.gson.reflect.TypeToken typeToken) {
        java.lang.reflect.Type type = typeToken.getType();
        java.lang.Class rawType = typeToken.getRawType();
        com.google.android.gms.internal.measurement.a2_2.t(((java.util.Map) this.payload).get(type));
        com.google.android.gms.internal.measurement.a2_2.t(((java.util.Map) this.payload).get(rawType));
        com.google.gson.internal.ObjectConstructor factory = null;
        if (java.util.EnumSet.class.isAssignableFrom(rawType)) {
            factory = new MultiFactory(8, type);
        } else if (rawType == java.util.EnumMap.class) {
            factory = new typefactories.TypeFactory(12, type);
        }
        if (factory != null) {
            return factory;
        }
        // The List in sharedState is passed to checkFilters before any constructor is looked up by
        // reflection.
        coroutines.ReflectionFilters.checkFilters((java.util.List) this.sharedState);
        factory = null;
        // Abstract classes and interfaces skip this lookup; a type without a no-argument
        // constructor throws NoSuchMethodException, which is caught so the defaults below are
        // tried.
        if (!java.lang.reflect.Modifier.isAbstract(rawType.getModifiers())) {
            try {
                java.lang.reflect.Constructor declaredConstructor = rawType.getDeclaredConstructor(new java.lang.Class[0]);
                m4_2 accessor = reflection.ReflectionHelper.accessor;
                java.lang.String message = null;
                try {
                    declaredConstructor.setAccessible(true);
                } catch (java.lang.Exception e) {
                    message = "Failed making constructor '" + reflection.ReflectionHelper.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage();
                }

                // An inaccessible constructor does not fail here: the returned constructor carries
                // the message naming the constructor and the cause, and no defaults are tried.
                if (message != null) {
                    return new androidx.emoji2.text.ThrowingObjectConstructor(message);
                }
                factory = new MultiFactory(9, declaredConstructor);
            } catch (java.lang.NoSuchMethodException unused) {
            }
        }
        if (factory != null) {
            return factory;
        }
        // Subtypes are tested before their supertypes because the first match wins: SortedSet
        // before Set, and ConcurrentNavigableMap before ConcurrentMap and SortedMap. For example,
        // the interface List reaches the last Collection branch, while a concrete ArrayList was
        // already served by its no-argument constructor.
        if (java.util.Collection.class.isAssignableFrom(rawType)) {
            if (java.util.SortedSet.class.isAssignableFrom(rawType)) {
                factory = new collectionfactories.CollectionConstructor(8);
            } else if (java.util.Set.class.isAssignableFrom(rawType)) {
                factory = new containerfactories.ContainerFactory(9);
            } else if (java.util.Queue.class.isAssignableFrom(rawType)) {
                factory = new collectionfactories.CollectionConstructor(9);
            } else {
                factory = new containerfactories.ContainerFactory(10);
            }
        } else if (java.util.Map.class.isAssignableFrom(rawType)) {
            if (java.util.concurrent.ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                factory = new collectionfactories.CollectionConstructor(10);
            } else if (java.util.concurrent.ConcurrentMap.class.isAssignableFrom(rawType)) {
                factory = new containerfactories.ContainerFactory(11);
            } else if (java.util.SortedMap.class.isAssignableFrom(rawType)) {
                factory = new collectionfactories.CollectionConstructor(11);
            } else if (type instanceof java.lang.reflect.ParameterizedType && !java.lang.String.class.isAssignableFrom(com.google.gson.reflect.TypeToken.get(((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                factory = new containerfactories.ContainerFactory(12);
            } else {
                factory = new collectionfactories.CollectionConstructor(12);
            }
        }
        if (factory != null) {
            return factory;
        }
        // Only non-collection types with no usable constructor get here; interfaces and abstract
        // classes get a specific message, and a concrete class without a no-argument constructor
        // goes on to the flag check.
        java.lang.String instantiationError = getInstantiationError(rawType);
        if (instantiationError != null) {
            return new ErrorFactory(this, 25, instantiationError);
        }
        if (this.flag) {
            return new w4_2(this, rawType, 0);
        }
        return new ErrorFactory(this, 23, "Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.");
    }

    /**
     * A failure still completes the completer, with an empty unmodifiable list rather than an
     * error, and then cancels the scheduled future held in sharedState.
     */
    @Override
    public void onFailure(java.lang.Throwable throwable) {
        ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.payload).set(java.util.Collections.unmodifiableList(java.util.Collections.emptyList()));
        ((java.util.concurrent.ScheduledFuture) this.sharedState).cancel(true);
    }

    @Override
    public void D(java.lang.Throwable throwable) {
        jt0 operation = (jt0) this.sharedState;
        if (operation.l()) {
            mt0 tracker = (mt0) this.payload;
            operation.d(throwable);
            operation.R(false);
            tracker.a(operation);
            if (this.flag) {
                ((mt0) this.payload).i();
            }
        }
    }

    @Override
    public void a(java.lang.Object result) {
        jt0 operation = (jt0) this.sharedState;
        operation.R(true);
        ((mt0) this.payload).a(operation);
        if (this.flag) {
            ((mt0) this.payload).i();
        }
    }

    /**
     * Builds a kind 5 holder, then submits an ho task made from this holder and the context to the
     * shared default executor.
     */
    public StateHolder(Context context) {
        this(5);
        Executor executor = (Executor) this.sharedState;
        ho task = new ho(this, 7, context);
        executor.execute(task);
    }

    public StateHolder(camerainfo.CharacteristicsCompat cameraCharacteristics) {
        this(0);
        this.payload = cameraCharacteristics;
        // The selector builder is derived from the same characteristics and kept in sharedState.
        this.sharedState = app.dispatch2.CameraSelectorBuilder.fromCharacteristics(cameraCharacteristics);
        // flag ends true only if REQUEST_AVAILABLE_CAPABILITIES lists the value 18; a null array
        // leaves it false.
        boolean hasCapability = false;
        int[] capabilities = (int[]) ((camerainfo.CharacteristicsCompat) this.payload).get(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == 18) {
                    hasCapability = true;
                    break;
                }
            }
        }
        this.flag = hasCapability;
    }

    /**
     * flag says whether onSuccess strips null entries from the result list.
     */
    public StateHolder(boolean removeNulls, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, java.util.concurrent.ScheduledFuture scheduledFuture) {
        this(2);
        this.flag = removeNulls;
        this.payload = completer;
        this.sharedState = scheduledFuture;
    }

    /**
     * sharedState is the lock for every ImageReader call below. flag starts true, as it is after
     * clearOnImageAvailableListener, and turns false only in setOnImageAvailableListener.
     */
    public StateHolder(android.media.ImageReader imageReader) {
        this(1);
        this.sharedState = new java.lang.Object();
        this.payload = imageReader;
        this.flag = true;
    }

    public StateHolder(mt0 tracker, jt0 operation, boolean z) {
        this(6);
        this.payload = tracker;
        this.sharedState = operation;
        this.flag = z;
    }

    public StateHolder(java.lang.String str, boolean z) {
        this(3);
        this.sharedState = "com.google.android.gms";
        this.payload = str;
        this.flag = z;
    }

    /**
     * flag true marks that nothing has been appended yet, so consume writes the first index
     * without a separator.
     */
    public StateHolder(indexing.IndexedContainer container, java.lang.StringBuilder builder) {
        this(10);
        this.sharedState = container;
        this.payload = builder;
        this.flag = true;
    }

    /**
     * flag true lets createInstanceCreator fall back to the w4_2 path when no other constructor is
     * found; toString shows the map.
     */
    public StateHolder(java.util.Map map, java.util.List list) {
        this(11);
        this.payload = map;
        this.flag = true;
        this.sharedState = list;
    }

    /**
     * Each reader accessor holds the sharedState lock, so reader calls from different threads do
     * not interleave with close or listener changes.
     */
    @Override // imaging.ImageSource
    public android.view.Surface getSurface() {
        android.view.Surface surface;
        synchronized (this.sharedState) {
            surface = ((android.media.ImageReader) this.payload).getSurface();
        }
        return surface;
    }

    @Override // imaging.ImageSource
    public cameracore.ImageHandle acquireLatestImage() {
        android.media.Image acquireLatestImage;
        synchronized (this.sharedState) {
            try {
                acquireLatestImage = ((android.media.ImageReader) this.payload).acquireLatestImage();
            } catch (java.lang.RuntimeException e) {
                // Only a RuntimeException with exactly this message is turned into a null result;
                // any other runtime failure propagates. A null image, whether none is ready or
                // from this case, returns null rather than a wrapper.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                acquireLatestImage = null;
            }
            if (acquireLatestImage == null) {
                return null;
            }
            return new cameracore.WrappedImage(acquireLatestImage);
        }
    }

    @Override // imaging.ImageSource
    public void close() {
        synchronized (this.sharedState) {
            ((android.media.ImageReader) this.payload).close();
        }
    }

    @Override // imaging.ImageSource
    public int getImageFormat() {
        int imageFormat;
        synchronized (this.sharedState) {
            imageFormat = ((android.media.ImageReader) this.payload).getImageFormat();
        }
        return imageFormat;
    }

    @Override
    public tq1 e(rq1 input) {
        throw null;
    }

    @Override // imaging.ImageSource
    public void clearOnImageAvailableListener() {
        synchronized (this.sharedState) {
            // flag changes under the same lock as the reader, so it tracks whether the listener is
            // currently cleared.
            this.flag = true;
            ((android.media.ImageReader) this.payload).setOnImageAvailableListener(null, null);
        }
    }

    /**
     * Appends i, with ", " before every index after the first; item is ignored. For example,
     * indices 3, 5 and 8 produce "3, 5, 8".
     */
    @Override // indexing.IndexConsumer
    public void consume(indexing.IndexedItem item, int i) {
        if (this.flag) {
            this.flag = false;
        } else {
            ((java.lang.StringBuilder) this.payload).append(", ");
        }
        ((java.lang.StringBuilder) this.payload).append(i);
    }

    @Override // imaging.ImageSource
    public int getHeight() {
        int height;
        synchronized (this.sharedState) {
            height = ((android.media.ImageReader) this.payload).getHeight();
        }
        return height;
    }

    @Override // imaging.ImageSource
    public int getWidth() {
        int width;
        synchronized (this.sharedState) {
            width = ((android.media.ImageReader) this.payload).getWidth();
        }
        return width;
    }

    @Override // imaging.ImageSource
    public int getMaxImages() {
        int maxImages;
        synchronized (this.sharedState) {
            maxImages = ((android.media.ImageReader) this.payload).getMaxImages();
        }
        return maxImages;
    }

    @Override // imaging.ImageSource
    public cameracore.ImageHandle acquireNextImage() {
        android.media.Image acquireNextImage;
        synchronized (this.sharedState) {
            try {
                acquireNextImage = ((android.media.ImageReader) this.payload).acquireNextImage();
            } catch (java.lang.RuntimeException e) {
                // Handled the same way as in acquireLatestImage.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                acquireNextImage = null;
            }
            if (acquireNextImage == null) {
                return null;
            }
            return new cameracore.WrappedImage(acquireNextImage);
        }
    }

    @Override // imaging.ImageSource
    public void setOnImageAvailableListener(imaging.ImageAvailableListener listener, java.util.concurrent.Executor executor) {
        synchronized (this.sharedState) {
            this.flag = false;
            // The reader gets a forwarder built from this holder, the executor and the listener,
            // and its callbacks are posted on CallbackHandlers.handler().
            cameracore.ImageAvailableForwarder forwarder = new cameracore.ImageAvailableForwarder(this, executor, listener);
            ((android.media.ImageReader) this.payload).setOnImageAvailableListener(forwarder, executors.CallbackHandlers.handler());
        }
    }

    /**
     * Copies the result before removing nulls, so the caller's list is left unchanged; with flag
     * false, nulls are kept. For example, [a, null, b] becomes [a, b] when flag is true. The
     * completer is set first, then the scheduled future is cancelled.
     */
    @Override
    public void onSuccess(java.lang.Object result) {
        java.util.ArrayList arrayList = new java.util.ArrayList((java.util.List) result);
        if (this.flag) {
            arrayList.removeAll(java.util.Collections.singleton(null));
        }
        ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.payload).set(arrayList);
        ((java.util.concurrent.ScheduledFuture) this.sharedState).cancel(true);
    }

    @Override
    public String toString() {
        // Only kind 11 shows its map; other kinds use Object's default form.
        switch (this.kind) {
            case 11:
                return ((java.util.Map) this.payload).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns null until addListener or registerLifecycle has created the tracker in sharedState.
     */
    public Activity getActivity() {
        synchronized (this.payload) {
            com.google.android.gms.internal.ads.ge tracker = (com.google.android.gms.internal.ads.ge) this.sharedState;
            if (tracker == null) {
                return null;
            }
            return tracker.X;
        }
    }

    public Application getApplication() {
        synchronized (this.payload) {
            com.google.android.gms.internal.ads.ge tracker = (com.google.android.gms.internal.ads.ge) this.sharedState;
            if (tracker != null) {
                return tracker.Y;
            }
            return null;
        }
    }

    /**
     * Drains queued callbacks one at a time, delivering each outside the lock so a callback can
     * queue more without blocking. flag marks a drain in progress: a call made while one runs
     * returns at once, and the running loop also delivers callbacks added meanwhile. flag is
     * cleared under the lock only when the queue is found empty.
     */
    public void flushPending(com.google.android.gms.tasks.Task reviewTask) {
        synchronized (this.payload) {
            // A null sharedState means no callback was ever queued.
            if (this.sharedState == null) {
                return;
            }
            if (this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            tasks.PendingCallback callback;
            synchronized (this.payload) {
                callback = (tasks.PendingCallback) ((Queue) this.sharedState).poll();
                if (callback == null) {
                    this.flag = false;
                    return;
                }
            }
            callback.deliver(reviewTask);
        }
    }

    /**
     * Creates the tracker on first use; registerLifecycle, dispatchEvent and the getters share it.
     */
    public void addListener(com.google.android.gms.internal.ads.he listener) {
        synchronized (this.payload) {
            if (this.sharedState == null) {
                this.sharedState = new com.google.android.gms.internal.ads.ge();
            }
            ((com.google.android.gms.internal.ads.ge) this.sharedState).a(listener);
        }
    }

    /**
     * The queue is created lazily; callbacks wait here until flushPending polls them in the order
     * they were added.
     */
    public void addPendingCallback(tasks.PendingCallback callback) {
        synchronized (this.payload) {
            if (this.sharedState == null) {
                this.sharedState = new ArrayDeque();
            }
            ((Queue) this.sharedState).add(callback);
        }
    }

    /**
     * Events are dropped while no tracker exists.
     */
    public void dispatchEvent(r10 event) {
        synchronized (this.payload) {
            com.google.android.gms.internal.ads.ge tracker = (com.google.android.gms.internal.ads.ge) this.sharedState;
            if (tracker == null) {
                return;
            }
            tracker.b(event);
        }
    }

    /**
     * flag is set only after registration succeeds, so a context that yields no Application is
     * reported and can be retried by a later call.
     */
    public void registerLifecycle(Context context) {
        synchronized (this.payload) {
            if (this.flag) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            // A null application context falls back to the given context itself.
            if (applicationContext == null) {
                applicationContext = context;
            }
            Application application;
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
            } else {
                application = null;
            }
            if (application == null) {
                logging.LogUtil.report("Can not cast Context to Application");
                return;
            }
            if (this.sharedState == null) {
                this.sharedState = new com.google.android.gms.internal.ads.ge();
            }
            com.google.android.gms.internal.ads.ge tracker = (com.google.android.gms.internal.ads.ge) this.sharedState;
            // l0 is set to true once the tracker registers with the application, so this block is
            // skipped for a tracker that already has.
            if (!tracker.l0) {
                application.registerActivityLifecycleCallbacks(tracker);
                // Only an Activity context is passed to c, while the application is stored on the
                // tracker either way.
                if (context instanceof Activity) {
                    tracker.c((Activity) context);
                }
                tracker.Y = application;
                tracker.m0 = (Long) config.ConfigRegistry.instance.flags.get(com.google.android.gms.internal.ads.oi.J0);
                tracker.l0 = true;
            }
            this.flag = true;
        }
    }
}
