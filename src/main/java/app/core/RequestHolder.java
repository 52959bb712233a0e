/*
 * Holds four untyped slots whose meaning depends on which constructor built the instance. Each
 * method casts the slots to the types its own role needs. The roles are: a Room DAO with an insert
 * adapter and two shared delete statements; a serial task chain over an executor; a bridge from a
 * camera future to a completer; a rollout assignment builder; a JSON request writer; and a script
 * scope setup. A method called on an instance built for another role fails on the cast or reads
 * unrelated data.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.Surface;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.play_billing.z1_2;

import androidx.camera.core.impl.utils.futures.Futures;

import app.capture.CancelledOperationException;
import androidx.camera.core.SurfaceRequest;

import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import app.dispatch.IndexedRunnable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import app.handler.MainHandlerCallback;

import app.json.JsonSupport;
import app.json.JsonWritable;

import app.rollout.RolloutAssignmentValue;
import app.rollout.RolloutVariantValue;

import androidx.room.EntityInsertionAdapter;
import androidx.work.impl.model.WorkProgress;
import androidx.room.RoomDatabase;

import app.script.Scope;

import androidx.constraintlayout.core.SolverVariable;
import app.solver.RowPool;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;


public final class RequestHolder implements FutureCallback, JsonWritable {

    /**
     * Nothing in this class reads or writes this static slot.
     */
    public static RequestHolder instance;
    /**
     * The slots are public and not final; inside this class only schedule and submitCallable
     * replace a slot after construction, namely second.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // The variant selects which kind of state the four fields hold.
    public RequestHolder(int variant) {
        // Variant 3 creates three RowPool objects built with 256 and 0, plus an empty 32-slot
        // SolverVariable array.
        if (variant == 3) {
            this.first = new RowPool(256, 0);
            this.second = new RowPool(256, 0);
            this.third = new RowPool(256, 0);
            this.fourth = new SolverVariable[32];
            return;
        }
        if (variant == 5) {
            this.first = new ArrayMap();
            this.second = new SparseArray();
            this.third = new LongSparseArray();
            this.fourth = new ArrayMap();
            return;
        }
        if (variant == 6) {
            this.first = null;
            this.second = new ArrayList();
            this.third = null;
            this.fourth = "";
            return;
        }
        // Variant 8 skips both branches and falls through to the script setup below; 9 gets a lock
        // object and a main-looper Handler; every other unmatched variant returns with all four
        // slots null.
        if (variant != 8) {
            if (variant != 9) {
                return;
            } else {
                this.first = new Object();
                // Messages sent to this handler are delivered on the main thread to a callback
                // that is given this holder.
                this.second = new Handler(Looper.getMainLooper(), new MainHandlerCallback(2, this));
                return;
            }
        }
        // For variant 8, first holds the AppContext, third the root Scope, second a child of that
        // scope and fourth the registry; the root scope then receives "require" and
        // "runtime.counter", and the registry maps "internal.platform".
        AppContext appContext = new AppContext(16);
        this.first = appContext;
        Scope scope = new Scope(null, appContext);
        this.third = scope;
        this.second = scope.createChild();
        d0_2 registry = new d0_2();
        this.fourth = registry;
        ((Scope) this.third).define("require", new ja_2(registry));
        m1_2 platform = new m1_2();
        d0_2 storedRegistry = (d0_2) this.fourth;
        storedRegistry.a.put("internal.platform", platform);
        ((Scope) this.third).define("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A cancellation fails the completer in second with a CancelledOperationException whose
        // message is built from the name in third and " cancelled."; any other failure completes
        // it with null, so that error is not passed on.
        if (throwable instanceof CancellationException) {
            cameracore.Preconditions.checkState(null, ((Completer) this.second).setException(new CancelledOperationException(androidx.activity.h_2.w((String) this.third, " cancelled."), throwable)));
        } else {
            ((Completer) this.second).set(null);
        }
    }

    public RolloutAssignmentValue build() {
        // Collects the name of every null property before failing, so one exception lists them
        // all; with only parameterKey null, missing becomes " parameterKey" and the message reads
        // "Missing required properties: parameterKey".
        String missing = ((RolloutVariantValue) this.first) == null ? " rolloutVariant" : "";
        if (((String) this.second) == null) {
            missing = missing.concat(" parameterKey");
        }
        if (((String) this.third) == null) {
            missing = androidx.activity.h_2.w(missing, " parameterValue");
        }
        if (((Long) this.fourth) == null) {
            missing = androidx.activity.h_2.w(missing, " templateVersion");
        }
        if (missing.isEmpty()) {
            return new RolloutAssignmentValue((RolloutVariantValue) this.first, (String) this.second, (String) this.third, (Long) this.fourth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Room's check rejects calls made on the main thread. The finally block ends the transaction,
     * rolling back if setTransactionSuccessful was not reached, and releases the statement in
     * fourth so it can be acquired again even after a failed delete.
     */
    public void deleteAll() {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.fourth).acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedSQLiteStatement) this.fourth).release(statement);
        }
    }

    public void deleteByKey(String key) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.third).acquire();
        // A null key is bound as SQL NULL; SQLite parameter indexes start at 1.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedSQLiteStatement) this.third).release(statement);
        }
    }

    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        Object sentinel = JsonSupport.sentinel;
        // Writes params as an object holding firstline with uri from first and verb from second,
        // then the map in third through JsonSupport, and body only when fourth is non-null.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value((String) this.first);
        jsonWriter.name("verb").value((String) this.second);
        jsonWriter.endObject();
        JsonSupport.writeMap(jsonWriter, (Map) this.third);
        byte[] body = (byte[]) this.fourth;
        if (body != null) {
            // Base64.DEFAULT puts line breaks into longer output.
            jsonWriter.name("body").value(Base64.encodeToString(body, Base64.DEFAULT));
        }
        jsonWriter.endObject();
    }

    public void insert(WorkProgress progress) {
        // If the adapter's insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.second).insert(progress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void invokeLocked() {
        // Holding the monitor of first makes this call mutually exclusive with any other code that
        // synchronizes on the same object.
        synchronized (this.first) {
            a2_2.t(this.third);
        }
    }

    public com.google.android.gms.internal.measurement.n_2 evaluate(Scope scope, i4_2... statements) {
        // Starts from n_2.k, so an empty statement list returns that value; otherwise the result
        // is the value of the last statement, and values of the q_2 or o_2 kinds are first
        // evaluated again through the AppContext in first against the given scope.
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.k;
        for (i4_2 statement : statements) {
            com.google.android.gms.internal.measurement.n_2 value = z1_2.Y(statement);
            z1_2.h0((Scope) this.third);
            if ((value instanceof com.google.android.gms.internal.measurement.q_2) || (value instanceof com.google.android.gms.internal.measurement.o_2)) {
                value = ((AppContext) this.first).evaluate(scope, value);
            }
            result = value;
        }
        return result;
    }

    @Override
    public void onSuccess(Object obj) {
        // The surface is not used; Futures.propagate makes the completer in second finish the same
        // way as the future in first.
        Surface surface = (Surface) obj;
        Futures.propagate((ListenableFuture) this.first, (Completer) this.second);
    }

    public Task schedule(Callable callable) {
        // Locking third makes reading and replacing the tail atomic, so concurrent callers queue
        // in call order. Because the new tail maps to null on every outcome, a failed task does
        // not block later ones.
        synchronized (this.third) {
            Task task = ((Task) this.second).continueWithTask((Executor) this.first, new w4_2(this, callable, 0));
            this.second = task.continueWith((Executor) this.first, previous -> null);
            return task;
        }
    }

    /**
     * Used by roles such as the rollout builder and the JSON writer, where the caller decides what
     * each slot holds.
     */
    public RequestHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Here third is the name used in the cancellation message from onFailure.
     */
    public RequestHolder(SurfaceRequest surfaceEntry, ListenableFuture future, Completer completer, String name) {
        this.fourth = surfaceEntry;
        this.first = future;
        this.second = completer;
        this.third = name;
    }

    public RequestHolder(Executor executor) {
        // The chain starts from an already completed task, third serves as the lock, and every
        // field is set before this is handed to the executor, because the runnable may run on
        // another thread at once.
        this.second = Tasks.forResult(null);
        this.third = new Object();
        this.fourth = new ThreadLocal();
        this.first = executor;
        executor.execute(new IndexedRunnable(4, this));
    }

    public RequestHolder(RoomDatabase database) {
        this.first = database;
        this.second = new EntityInsertAdapter(this, database, 4);
        // deleteByKey uses the statement in third and deleteAll uses the one in fourth.
        this.third = new StatementQuery(database, 0);
        this.fourth = new StatementQuery(database, 1);
    }

    public Task submitCallable(Callable callable) {
        synchronized (this.third) {
            // Unlike schedule, this uses continueWith, so the task's result is whatever the
            // continuation returns and is not a task that gets unwrapped.
            Task task = ((Task) this.second).continueWith((Executor) this.first, new w4_2(this, callable, 0));
            this.second = task.continueWith((Executor) this.first, previous -> null);
            return task;
        }
    }
}
