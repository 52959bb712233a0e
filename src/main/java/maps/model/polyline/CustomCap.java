/*
 * An end cap drawn from a bitmap at a reference width. It passes kind 3 with the bitmap and width
 * up to Cap, then keeps its own copies for toString.
 */
package maps.model.polyline;

public final class CustomCap extends Cap {

    public CustomCap(BitmapDescriptor bitmapDescriptor, float refWidth) {
        // Cap receives the arguments before they are checked, so a rejected argument still reaches
        // the superclass constructor before the exception is thrown.
        super(3, bitmapDescriptor, refWidth);
        if(bitmapDescriptor == null) throw new NullPointerException("bitmapDescriptor must not be null");
        // Zero and negative widths are refused, so 0.0F throws while 0.01F is accepted.
        if(refWidth <= 0.0F) {
            throw new IllegalArgumentException("refWidth must be positive");
        } else {
            this.bitmapDescriptor = bitmapDescriptor;
            this.refWidth = refWidth;
            return;
        }
    }

    public final float refWidth;
    public final BitmapDescriptor bitmapDescriptor;
    /**
     * Produces, for a width of 2, "[CustomCap: bitmapDescriptor=<descriptor's toString>
     * refWidth=2.0]".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[CustomCap: bitmapDescriptor=");
        String bitmapDescString = String.valueOf(bitmapDescriptor);
        sb.append(bitmapDescString);
        sb.append(" refWidth=");
        sb.append(refWidth);
        sb.append("]");
        return sb.toString();
    }

}
