package maps.model.polyline;

public final class BitmapDescriptor {

    public BitmapDescriptor(dynamic.ServiceInterface delegate) {
        // A null delegate is rejected here, so a descriptor always has one and callers can call
        // asBinder on it without a check.
        common.Preconditions.checkNotNull(delegate);
        this.delegate = (dynamic.ServiceInterface)delegate;
    }

    public final dynamic.ServiceInterface delegate;

}
