/*
 * Immutable value that pairs a string id with an int state. The constructor passes both to checks
 * before storing them, and equality, hashing and the string form are all built from those two
 * fields.
 */
package app.core;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.play_billing.y1_2;

import codes.CodeMapper;

public final class IdAndState {
    public final String id;
    public final int state;

    public IdAndState(int state, String id) {
        y1_2.r("id", id);
        a2_2.u("state", state);
        this.id = id;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a cast.
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        if (!y1_2.c(this.id, idAndState.id) || this.state != idAndState.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares: the id hash times 31, plus the value
        // CodeMapper.hashOf gives for the state.
        return CodeMapper.hashOf(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + androidx.activity.h_2.D(this.state) + ')';
    }
}
