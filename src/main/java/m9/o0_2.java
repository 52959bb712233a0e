package m9;

import java.util.List;

/** A crash report's exception: type, reason, frames, cause and overflow count. */
public final class o0_2 {
    public final String type;
    public final String reason;
    public final List frames;
    public final n1 causedBy;
    /**
     * Boxed, so null is allowed.
     */
    public final Integer overflowCount;

    /**
     * Stores the values as given; the frames list is kept by reference.
     */
    public o0_2(String type, String reason, List frames, n1 causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
