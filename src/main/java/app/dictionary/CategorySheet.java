/*
 * Builds the filter sheet's list in code: one inflated item_category row for each part of speech
 * and each category, each row tinted with its colour and wired to report its key. The sheet
 * filters nothing itself; the host that sets the listener acts on the key.
 */
package app.dictionary;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.bratatix.R;

import app.fragments.BaseDialogFragment;
import app.model2.Category;
import app.model2.PartOfSpeech;

/**
 * Bottom sheet of the dictionary's filter: the parts of speech, then the categories, each with an
 * icon in its colour. A tapped row hands its key to the listener.
 */
public class CategorySheet extends BaseDialogFragment {
    /**
     * Read when a row is tapped, so it may be set after the view exists; while it is null, taps do
     * nothing.
     */
    public CategorySelectionListener listener;

    public interface CategorySelectionListener {
        void onCategorySelected(String category);

        void onSearchQueryChanged(String query);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.sheet_category, container, false);
        LinearLayout list = view.findViewById(R.id.category_sheet_list);
        for (PartOfSpeech type : PartOfSpeech.values()) {
            // Parts of speech have no icon of their own, so they all share ic_category and are
            // told apart by tint.
            addRow(inflater, list, type.key, type.titleRes, type.colorRes, R.drawable.ic_category);
        }
        for (Category category : Category.values()) {
            addRow(inflater, list, category.key, category.titleRes, category.colorRes, category.iconRes);
        }
        return view;
    }

    private void addRow(LayoutInflater inflater, LinearLayout list, String key, int titleRes, int colorRes, int iconRes) {
        // Inflated against the list to get its layout parameters but not attached, so the addView
        // below adds it exactly once.
        TextView row = (TextView) inflater.inflate(R.layout.item_category, list, false);
        row.setText(titleRes);
        // The relative variant puts the icon on the start side, so it moves to the right in
        // right-to-left layouts.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        TextViewCompat.setCompoundDrawableTintList(row, ColorStateList.valueOf(ContextCompat.getColor(row.getContext(), colorRes)));
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategorySelected(key);
            }
        });
        list.addView(row);
    }
}
