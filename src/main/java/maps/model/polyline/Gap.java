/*
 * A pattern item of kind 2 whose length is fixed.
 */
package maps.model.polyline;

public final class Gap extends PatternItem {

    public Gap() {
        // Math.max(20.0F, 0.0F) is always 20.0F, so every Gap has length 20 and prints "[Gap:
        // length=20.0]".
        super(2, Math.max(20.0F, 0.0F));
        length = Math.max(20.0F, 0.0F);
    }

    public final String toString() {
        return (new StringBuilder(23)).append("[Gap: length=").append(length).append("]").toString();
    }

    public final float length;

}
