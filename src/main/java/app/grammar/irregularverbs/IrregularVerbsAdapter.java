/*
 * Shows a list of WordDetails in a RecyclerView, one inflated row per entry. onCreateViewHolder
 * inflates the row layout, and VerbViewHolder looks up its four TextViews once. After that,
 * onBindViewHolder only has to copy four WordDetails fields into those views for each position.
 */
package app.grammar.irregularverbs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import app.model2.WordDetails;

import java.util.List;

/**
 * One row per irregular verb: its three forms (WordDetails transcription, translation, example)
 * under the screen's form titles, and its translation (note) below them.
 */
public final class IrregularVerbsAdapter extends RecyclerView.Adapter<IrregularVerbsAdapter.VerbViewHolder> {
    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder.
     * Changes made to it later show only once RecyclerView is told of them.
     */
    public final List<WordDetails> items;

    public IrregularVerbsAdapter(List<WordDetails> items) {
        this.items = items;
    }

    @Override
    public VerbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the row's layout params are built for it.
        return new VerbViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_irregular_verb, parent, false));
    }

    @Override
    public void onBindViewHolder(VerbViewHolder holder, int position) {
        WordDetails verb = items.get(position);
        // A null field gives an empty view here, since TextView treats a null text as empty.
        holder.form1.setText(verb.transcription);
        holder.form2.setText(verb.translation);
        holder.form3.setText(verb.example);
        holder.translation.setText(verb.note);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class VerbViewHolder extends RecyclerView.ViewHolder {
        public final TextView form1;
        public final TextView form2;
        public final TextView form3;
        public final TextView translation;

        public VerbViewHolder(View view) {
            super(view);
            // Each id must exist in item_irregular_verb. A missing one leaves its field null, and
            // binding then fails on that row.
            form1 = view.findViewById(R.id.item_verb_form_1);
            form2 = view.findViewById(R.id.item_verb_form_2);
            form3 = view.findViewById(R.id.item_verb_form_3);
            translation = view.findViewById(R.id.item_verb_translation);
        }
    }
}
