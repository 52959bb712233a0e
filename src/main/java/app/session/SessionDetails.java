/*
 * Immutable wrapper for a session id string whose equality and hash come only from sessionId, so
 * two instances with the same id are interchangeable as map keys.
 */
package app.session;

import com.google.android.gms.internal.play_billing.y1_2;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(final String sessionId) {
        y1_2.r("sessionId", sessionId);
        this.sessionId = sessionId;
    }

    public boolean equals(final Object o) {
        return this == o || (o instanceof SessionDetails && y1_2.c(sessionId, ((SessionDetails)o).sessionId));
    }

    @Override
    public int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
