/*
 * Shows one row per Category value and turns a tap into navigation. onCreateView returns a
 * RecyclerView wired to CategoryAdapter, each bound row's click calls openCategory, and
 * openCategory builds the deck arguments and hands them to navigateWithArgs.
 */
package com.bratatix.ui.cards.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import app.fragments.BaseFragment;
import app.model2.Category;
import app.ui.PaddingDecoration;

/** Page 0 of the cards hub: the word categories; a tap opens that category's deck. */
public final class CategoryListFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, hence the cast. It is not attached here
        // because the fragment's container adds the returned view.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_cards_categories, container, false);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.addItemDecoration(new PaddingDecoration(requireContext(), false));
        list.setAdapter(new CategoryAdapter());
        return list;
    }

    /** Opens the deck of a category, as the collections page does for a collection. */
    public void openCategory(Category category) {
        Bundle args = new Bundle();
        // The title is resolved to text here, with this fragment's resources, so the deck receives
        // a ready string rather than a resource id.
        args.putString("title", getString(category.titleRes));
        args.putString("category", category.key);
        args.putString("collectionId", null);
        navigateWithArgs(R.id.action_global_cardsFragment, args);
    }

    final class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {
        @Override
        public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cards_category, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryHolder holder, int position) {
            // Positions map straight to enum ordinals, so the rows follow Category's declaration
            // order. values() builds a new array on each call, both here and in getItemCount.
            Category category = Category.values()[position];
            holder.title.setText(category.titleRes);
            holder.icon.setImageResource(category.iconRes);
            holder.icon.setBackgroundTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), category.colorRes));
            // The lambda captures this row's category. Binding again replaces the click listener,
            // so a recycled row opens its new category.
            holder.itemView.setOnClickListener(view -> openCategory(category));
        }

        @Override
        public int getItemCount() {
            return Category.values().length;
        }
    }

    static final class CategoryHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        CategoryHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.category_icon);
            title = view.findViewById(R.id.category_title);
        }
    }
}
