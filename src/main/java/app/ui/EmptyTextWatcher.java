/*
 * Supplies empty TextWatcher callbacks. The before-change and during-change callbacks are final,
 * so a subclass can only override afterTextChanged.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // This is called after text is changed
    @Override
    public void afterTextChanged(Editable s) {
    }
}
