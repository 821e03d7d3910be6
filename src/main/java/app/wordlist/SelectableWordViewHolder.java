package app.wordlist;

import android.view.View;
import android.widget.CheckBox;

import com.bratatix.R;

import functions.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;
import app.lang.UnitValue;

import app.model2.Word;

public final class SelectableWordViewHolder extends WordViewHolder {
    public CheckBox checkBox;
    /**
     * May be null, and then check changes are dropped.
     */
    public final BinaryFunction<Word, Boolean, UnitValue> onCheckChanged;
    /**
     * When false, the adapter does not attach a check listener.
     */
    public final boolean selectable;

    public SelectableWordViewHolder(View view, boolean selectable, BinaryFunction<? super Word, ? super Boolean, UnitValue> onCheckChanged) {
        super(view);
        this.selectable = selectable;
        this.onCheckChanged = (BinaryFunction<Word, Boolean, UnitValue>) onCheckChanged;
        View checkBox = view.findViewById(R.id.item_word_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkBox, "itemView.findViewById(R.id.item_word_checkbox)");
        this.checkBox = (CheckBox) checkBox;
    }
}
