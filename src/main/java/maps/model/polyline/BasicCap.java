/*
 * Describes a polyline end cap by a small integer kind, renamed for display and remapped for the
 * superclass. Kinds 0, 1 and 2 have their own names, and any other value falls into the last
 * branch of both the constructor and toString.
 */
package maps.model.polyline;

public final class BasicCap
    extends Cap
{

    public BasicCap(int capType)
    {
        // The kind passed to Cap is remapped: 1 becomes 2, 2 becomes 1, and every other value,
        // including 0, becomes 0; for example BasicCap(1) passes 2 while keeping capType 1.
        super(capType == 1 ? 2 : capType != 2 ? 0 : 1, null, null);
        this.capType = capType;
    }

    public final int capType;
    public final String toString()
    {
        // Only 0 and 1 have their own labels, so 2, negatives and larger values all print
        // "[SquareCap]".
        switch(capType)
        {
        case 0: // '\0'
            return (new StringBuilder(9)).append("[ButtCap]").toString();

        case 1: // '\001'
            return (new StringBuilder(10)).append("[RoundCap]").toString();

        default:
            return (new StringBuilder(11)).append("[SquareCap]").toString();
        }
    }

}
