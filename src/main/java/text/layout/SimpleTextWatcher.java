package text.layout;

import android.text.TextWatcher;

/**
 * Leaves onTextChanged and beforeTextChanged empty. Subclasses only need afterTextChanged, and
 * onTextChanged cannot be overridden.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
