/*
 * Diff rules for the paged list, so DiffUtil can tell which words changed between list versions. A
 * word is only compared on its text, part of speech and example. Any difference there counts as a
 * different item, not an edited one. Words differing only in other fields count as unchanged and
 * are not rebound.
 */
package app.wordlist;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.model2.Word;

public final class WordDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areSame((Word) oldItem, (Word) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areSame((Word) oldItem, (Word) newItem);
    }

    /**
     * Null-safe equality on each field, so two nulls match.
     */
    public final boolean areSame(Word word, Word word2) {
        if (!Intrinsics.areEqual(word.text, word2.text) || !Intrinsics.areEqual(word.partOfSpeech, word2.partOfSpeech) || !Intrinsics.areEqual(word.example, word2.example)) {
            return false;
        }
        return true;
    }
}
