/*
 * Process-wide singleton holding the private SharedPreferences file used for sign-in data.
 * getInstance creates it lazily under a static lock, so concurrent first calls receive the same
 * instance.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

public final class SignInCache {
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public static SignInCache instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInCache(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock lock = INSTANCE_LOCK;
        lock.lock();
        try {
            if (instance == null) {
                // The application context keeps the singleton from holding a shorter-lived
                // context; after creation, later callers' contexts are ignored.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }
}
