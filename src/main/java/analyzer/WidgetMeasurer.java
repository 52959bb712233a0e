package analyzer;

import widgets.Widget;

/** Measures a widget into the result. */
public interface WidgetMeasurer {
    /**
     * Returns nothing; outcomes go into result, which the caller supplies.
     */
    void measure(Widget widget, MeasureResult result);
}
