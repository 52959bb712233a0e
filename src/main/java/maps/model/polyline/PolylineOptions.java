/*
 * Polyline settings (points, width, color, caps, joint type, pattern and style spans) are written
 * into a Parcel as a SafeParcelable. Both constructors install the same defaults, and the
 * list-taking one replaces them with the arguments. Caps are converted through Cap.toParcelable
 * when written, and spans are rebuilt from the polyline's own width and visible flag.
 */
package maps.model.polyline;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PolylineOptions extends AbstractSafeParcelable {

    /**
     * Fixed at construction: an empty list by default, or whatever list the full constructor
     * received.
     */
    public final List points;
    public float width;
    public int color;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;
    public boolean clickable;
    public Cap startCap;
    public Cap endCap;
    public int jointType;
    public List pattern;
    public List spans;

    /**
     * Defaults: width 10, color 0xff000000 (alpha and RGB bytes ff, 00, 00, 00), butt-style
     * BasicCap(0) at both ends, no pattern and no spans.
     */
    public PolylineOptions() {
        width = 10F;
        color = 0xff000000;
        zIndex = 0.0F;
        visible = true;
        geodesic = false;
        clickable = false;
        startCap = new BasicCap(0);
        endCap = new BasicCap(0);
        jointType = 0;
        pattern = null;
        spans = new ArrayList();
        points = new ArrayList();
    }

    /**
     * Null startCap, endCap or spans keep the defaults set just above. Points and pattern are
     * stored as given, null included.
     */
    public PolylineOptions(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, 
            Cap startCap, Cap endCap, int jointType, ArrayList pattern, ArrayList spans) {
        this.width = 10F;
        this.color = 0xff000000;
        this.zIndex = 0.0F;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new BasicCap(0);
        this.endCap = new BasicCap(0);
        this.jointType = 0;
        this.pattern = null;
        this.spans = new ArrayList();
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if(startCap != null)
            this.startCap = startCap;
        if(endCap != null)
            this.endCap = endCap;
        this.jointType = jointType;
        this.pattern = pattern;
        if(spans != null)
            this.spans = spans;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 2, points, false);
        SafeParcelWriter.writeFloat(dest, 3, width);
        SafeParcelWriter.writeInt(dest, 4, color);
        SafeParcelWriter.writeFloat(dest, 5, zIndex);
        SafeParcelWriter.writeBoolean(dest, 6, visible);
        SafeParcelWriter.writeBoolean(dest, 7, geodesic);
        SafeParcelWriter.writeBoolean(dest, 8, clickable);
        // Caps go through Cap.toParcelable rather than being written directly.
        SafeParcelWriter.writeParcelable(dest, 9, startCap.toParcelable(), flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, endCap.toParcelable(), flags, false);
        SafeParcelWriter.writeInt(dest, 11, jointType);
        SafeParcelWriter.writeTypedList(dest, 12, pattern, false);
        // each span is copied with this polyline's width and visible flag
        List spans = this.spans;
        // The copies go into a new list, so the spans stored on this object keep their own widths
        // and flags.
        ArrayList spanList = new ArrayList(spans.size());
        for (Iterator iterator = spans.iterator(); iterator.hasNext(); ) {
            StyleSpan span = (StyleSpan)iterator.next();
            Pair colors = new Pair<>(span.strokeStyle.startColor, span.strokeStyle.endColor);
            // Only start and end colors, stamp style and length survive from each span. With width
            // 5 and a span styled at width 12, the parcel carries 5, and the span's gradient
            // becomes this polyline's visible flag.
            spanList.add(new StyleSpan(new StrokeStyle(width, (Integer)colors.first, (Integer)colors.second, visible, span.strokeStyle.stampStyle), span.length));
        }
        SafeParcelWriter.writeTypedList(dest, 13, spanList, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    public static final Parcelable.Creator<PolylineOptions> CREATOR = new creators.ParcelableCreatorFactory(16);

}
