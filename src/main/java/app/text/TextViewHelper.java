/*
 * Keeps one TextView, fixed at construction, for the helper's work.
 */
package app.text;

import android.widget.TextView;

/** Helps a text view. */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
