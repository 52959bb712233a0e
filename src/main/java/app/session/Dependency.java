/*
 * Value holder that pairs a Mutex with an optional Subscriber, with equality, hashing and text
 * built from both fields. subscriber starts null and is mutable, so setting it can change the hash
 * of a Dependency already used as a map key.
 */
package app.session;

import com.google.android.gms.internal.play_billing.y1_2;

import kotlinx.coroutines.sync.Mutex;
import subscription.Subscriber;

public final class Dependency {
    public final Mutex mutex;
    public Subscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Dependency)) return false;
        Dependency dependency = (Dependency)obj;
        if (!y1_2.c(mutex, dependency.mutex)) return false;
        if (!y1_2.c(subscriber, dependency.subscriber)) return false;
        return true;
    }

    /**
     * Combines 31 times the mutex hash with the subscriber hash, and counts a null subscriber as
     * 0.
     */
    public final int hashCode() {
        int hashCode = mutex.hashCode();
        int hashCode2;
        Subscriber subscriber = this.subscriber;
        if (subscriber == null) hashCode2 = 0;
        else hashCode2 = subscriber.hashCode();
        return hashCode2 + (hashCode * 31);
    }

    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
