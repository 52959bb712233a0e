/*
 * A pattern item of kind 1 with a null length argument, printed as "[Dot]".
 */
package maps.model.polyline;

public final class Dot extends PatternItem {

    public Dot() {
        super(1, null);
    }

    public final String toString() {
        return "[Dot]";
    }

}
