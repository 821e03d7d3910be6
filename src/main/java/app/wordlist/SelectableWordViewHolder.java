/*
 * Word row that adds a checkbox and a two-argument toggle callback to the base text bindings.
 * WordAdapter reads selectable to show or hide the box and wires the box to a CheckChangeListener.
 * That listener invokes onCheckChanged.
 */
package app.wordlist;

import android.view.View;
import android.widget.CheckBox;

import com.bratatix.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model2.Word;

public final class SelectableWordViewHolder extends WordViewHolder {
    public CheckBox checkBox;
    public final Function2<Word, Boolean, Unit> onCheckChanged;
    /**
     * Read by WordAdapter during binding to decide whether the checkbox is shown and wired or
     * hidden.
     */
    public final boolean selectable;

    public SelectableWordViewHolder(View view, boolean selectable, Function2<? super Word, ? super Boolean, Unit> onCheckChanged) {
        super(view);
        this.selectable = selectable;
        // Unchecked narrowing of the wildcard type; calls only ever pass a Word and a Boolean in.
        this.onCheckChanged = (Function2<Word, Boolean, Unit>) onCheckChanged;
        View checkBox = view.findViewById(R.id.item_word_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkBox, "itemView.findViewById(R.id.item_word_checkbox)");
        this.checkBox = (CheckBox) checkBox;
    }
}
