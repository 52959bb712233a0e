/*
 * Marker settings are gathered into public fields and written into a Parcel as a SafeParcelable.
 * The full constructor unwraps binders into a BitmapDescriptor icon and a View, and writeToParcel
 * wraps them back into binders. Defaults match between the two constructors.
 */
package maps.model.polyline;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public class MarkerOptions extends AbstractSafeParcelable {

    public MarkerOptions() {
        anchorU = 0.5F;
        anchorV = 1.0F;
        visible = true;
        flat = false;
        rotation = 0.0F;
        infoWindowAnchorU = 0.5F;
        infoWindowAnchorV = 0.0F;
        alpha = 1.0F;
        zIndex = 0;
    }

    /**
     * Field defaults are assigned first and then replaced one by one from the arguments. Only the
     * icon and the info-window view get special handling for absent values.
     */
    public MarkerOptions(LatLng position, String title, String snippet, IBinder icon, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float elevation, int zIndex, 
            IBinder infoWindow, int infoWindowColor, String snippetText, float zIndexContent) {
        this.anchorU = 0.5F;
        this.anchorV = 1.0F;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0F;
        this.infoWindowAnchorU = 0.5F;
        this.infoWindowAnchorV = 0.0F;
        this.alpha = 1.0F;
        this.zIndex = 0;
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        View view = null;
        // A null icon binder leaves icon null. Otherwise the binder is wrapped, and
        // BitmapDescriptor rejects a null wrapper.
        if(icon == null)
            this.icon = null;
        else
            this.icon = new BitmapDescriptor(ObjectWrapper.asInterface(icon));
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.elevation = elevation;
        this.infoWindowColor = infoWindowColor;
        this.zIndex = zIndex;
        // The info-window binder is turned back into the View it wraps. If there is no wrapper,
        // view stays null.
        IObjectWrapper infoWindowWrapper = ObjectWrapper.asInterface(infoWindow);
        if (infoWindowWrapper != null) {
            view = (View)ObjectWrapper.unwrap(infoWindowWrapper);
        }
        this.view = view;
        this.snippetText = snippetText;
        // The last argument, zIndexContent, lands in infoWindowScale, which is later written under
        // id 21.
        infoWindowScale = zIndexContent;
    }

    /**
     * Each field is tagged with a numeric SafeParcel id from 2 to 21, with id 16 unused. The id,
     * not the call order, is what identifies a value, so renumbering changes which field it fills
     * when read.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // write to index 2 the position
        SafeParcelWriter.writeParcelable(dest, 2, position, flags, false);


        SafeParcelWriter.writeString(dest, 3, title, false);
        SafeParcelWriter.writeString(dest, 4, snippet, false);
        // A null icon is written as a null binder, which keeps the icon-less case from
        // dereferencing delegate.
        SafeParcelWriter.writeIBinder(dest, 5, (icon == null) ? null : icon.delegate.asBinder(), false);
        SafeParcelWriter.writeFloat(dest, 6, anchorU);
        SafeParcelWriter.writeFloat(dest, 7, anchorV);
        SafeParcelWriter.writeBoolean(dest, 8, draggable);
        SafeParcelWriter.writeBoolean(dest, 9, visible);
        SafeParcelWriter.writeBoolean(dest, 10, flat);
        SafeParcelWriter.writeFloat(dest, 11, rotation);
        SafeParcelWriter.writeFloat(dest, 12, infoWindowAnchorU);
        SafeParcelWriter.writeFloat(dest, 13, infoWindowAnchorV);
        SafeParcelWriter.writeFloat(dest, 14, alpha);
        SafeParcelWriter.writeFloat(dest, 15, elevation);
        SafeParcelWriter.writeInt(dest, 17, zIndex);
        // The View is re-wrapped so it travels as a binder, mirroring the unwrap done in the full
        // constructor.
        SafeParcelWriter.writeIBinder(dest, 18, ObjectWrapper.wrap(view).asBinder(), false);
        SafeParcelWriter.writeInt(dest, 19, infoWindowColor);
        SafeParcelWriter.writeString(dest, 20, snippetText, false);
        SafeParcelWriter.writeFloat(dest, 21, infoWindowScale);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public static final Parcelable.Creator<MarkerOptions> CREATOR = new creators.ParcelableCreatorFactory(14);
    // declaring fields
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float elevation;
    public int infoWindowColor;
    public int zIndex;
    public View view;
    public String snippetText;
    public float infoWindowScale;

}
