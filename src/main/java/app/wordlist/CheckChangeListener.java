/*
 * Forwards a checkbox toggle to the owning holder's onCheckChanged callback, paired with the word
 * bound when the listener was made. WordAdapter builds a fresh instance on every bind, so a
 * recycled row reports its current word.
 */
package app.wordlist;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model2.Word;

public final class CheckChangeListener
implements CompoundButton.OnCheckedChangeListener {
    public final SelectableWordViewHolder holder;
    public final Word item;

    public CheckChangeListener(SelectableWordViewHolder holder, Word item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SelectableWordViewHolder holder = this.holder;
        Word item = this.item;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function2<Word, Boolean, Unit> onCheckChanged = holder.onCheckChanged;
        // The callback is nullable; a toggle without one is silently ignored.
        if (onCheckChanged != null) {
            onCheckChanged.invoke(item, checked);
        }
    }
}
