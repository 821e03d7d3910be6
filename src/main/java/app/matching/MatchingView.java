/*
 * Builds a two-column matching exercise. The constructor inflates the layout and gives the words
 * and translations RecyclerViews each a vertical LinearLayoutManager. populateItems fills
 * leftItems and rightItems from getQuestions(), one item per question in each list, sharing the
 * same Word, so a left item and its right partner compare equal both by Word and by Word.text. The
 * wordsAdapter and translationsAdapter fields are read and mutated by the two click listeners, and
 * isComplete reports progress from the words adapter.
 */
package app.matching;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c4.MatchingBinding;

import com.bratatix.R;

import g1.ViewRunnable;

import androidx.viewbinding.ViewBindings;


import app.model2.Word;
import app.model2.WordGroup;

import app.task.view.BaseMatchingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

public final class MatchingView extends BaseMatchingView {
    public static final int DEFAULT_VALUE = 0;
    public MatchingBinding binding;
    public final ArrayList<MatchingItem> leftItems;
    public final ArrayList<MatchingItem> rightItems;
    public MatchingAdapter translationsAdapter;
    public MatchingAdapter wordsAdapter;

    public MatchingView(Context context) {
        super(context, null, 0);
        this.leftItems = new ArrayList<>();
        this.rightItems = new ArrayList<>();
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_task_matching, this, false);
        addView(inflate);
        // i tracks which view ID is being looked up, so the exception below names the first one
        // missing: rv_translations, then rv_words.
        int i = R.id.rv_translations;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_translations);
        if (recyclerView != null) {
            i = R.id.rv_words;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_words);
            if (recyclerView2 != null) {
                this.binding = new MatchingBinding((ConstraintLayout) inflate, recyclerView, recyclerView2);
                getContext();
                // Each RecyclerView gets its own LayoutManager instance, since RecyclerView
                // rejects a manager already attached to another.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                MatchingBinding matchingBinding = this.binding;
                RecyclerView recyclerView3 = matchingBinding != null ? (RecyclerView) matchingBinding.translations : null;
                if (recyclerView3 != null) {
                    recyclerView3.setLayoutManager(linearLayoutManager);
                }
                getContext();
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
                MatchingBinding matchingBinding2 = this.binding;
                RecyclerView recyclerView4 = matchingBinding2 != null ? (RecyclerView) matchingBinding2.words : null;
                if (recyclerView4 != null) {
                    recyclerView4.setLayoutManager(linearLayoutManager2);
                    return;
                }
                return;
            }
        }
        // Reached only when a required child is absent; the message carries the resource name of
        // ID i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.task.view.BaseMatchingView
    public boolean isComplete() {
        boolean z;
        MatchingAdapter matchingAdapter = this.wordsAdapter;
        if (matchingAdapter == null) {
            return true;
        }
        int i = 0;
        // Only the words column is counted. Example: 4 rows with 3 matched gives 3 != 4, so false;
        // an empty list gives 0 == 0, so true.
        for (MatchingItem matchingItem : matchingAdapter.items) {
            if (matchingItem.state == 3) {
                i++;
            }
        }
        if (matchingAdapter.items.size() == i) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override // app.task.view.BaseMatchingView
    public void populateItems() {
        // Repeat calls do nothing while either list holds items, so filled lists are not
        // duplicated or reshuffled.
        if (this.leftItems.size() == 0 && this.rightItems.size() == 0) {
            ArrayList<MatchingItem> arrayList = this.leftItems;
            Iterable<WordGroup> questions = getQuestions();
            // Presizes to the question count when getQuestions() returns a Collection, otherwise
            // to 10.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
            Iterator<WordGroup> it = questions.iterator();
            while (true) {
                String str = null;
                if (!it.hasNext()) {
                    break;
                }
                Word word = ((WordGroup) it.next()).word;
                if (word != null) {
                    str = word.text;
                }
                // A question with a null Word yields an item with null text and a null Word.
                arrayList2.add(new MatchingItem(str, word));
            }
            arrayList.addAll(arrayList2);
            ArrayList<MatchingItem> arrayList3 = this.rightItems;
            Iterable<WordGroup> questions2 = getQuestions();
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions2, 10));
            Iterator<WordGroup> it2 = questions2.iterator();
            while (it2.hasNext()) {
                Word word2 = ((WordGroup) it2.next()).word;
                // Right-column rows show the Word's example instead of its text but keep the same
                // Word for matching.
                arrayList4.add(new MatchingItem(word2 != null ? word2.example : null, word2));
            }
            arrayList3.addAll(arrayList4);
            // Each list is shuffled separately, so row positions in the two columns are unrelated.
            Collections.shuffle(this.leftItems, new Random(System.nanoTime()));
            Collections.shuffle(this.rightItems, new Random(System.nanoTime()));
            // post queues the runnable on the view's UI-thread message queue, so it runs after
            // both lists are filled.
            post(new ViewRunnable(this, 1));
        }
    }
}
