/*
 * Plain data for one layout element: width and height sit behind setters with no checks, and
 * public per-dimension arrays sit beside ratio and baseline fields.
 */
package widgets;

/** A layout widget: its size, dimension behaviours (3 is match constraint) and baseline. */
public class Widget {
    /**
     * Both arrays have two slots, one per dimension, and each slot starts at 0.
     */
    public final int[] dimensionBehaviours = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    protected int width;
    protected int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
