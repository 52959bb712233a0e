/*
 * Supplies a drawable state array; TextMeasurer keeps one weakly.
 */
package text.layout;

public interface DrawableStateProvider {
    int[] getState();
}
