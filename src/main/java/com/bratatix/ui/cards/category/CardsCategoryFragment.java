/*
 * Shows the cards screen: a toolbar, a two-page pager with matching tabs, and a floating add
 * button. onCreateView inflates the layout, looks up each required child in turn and keeps them in
 * a binding that onDestroyView clears, so each new view means a new inflate. onViewCreated then
 * reads that binding to set the toolbar title, register a page callback, put the adapter on the
 * pager, link the tabs and wire the button. The adapter has to be on the pager before the tab
 * mediator is attached, because attach() throws when the pager has no adapter.
 */
package com.bratatix.ui.cards.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.CategoryPageCallback;
import app.fragments.BaseFragment;
import app.tabs.CardsTabConfigurator;
import databinding.DetailBinding;
import app.cards.usercollections.UserCollectionsFragment;
import app.ui.click.QuizOrCardsClickListener;
import androidx.viewbinding.ViewBindings;
import common.ToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.bratatix.R;

public final class CardsCategoryFragment extends BaseFragment {
    public static final int zeroValue = 0;

    /**
     * Null before the first inflate and again after onDestroyView, which is why each use in
     * onViewCreated checks it first.
     */
    public DetailBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only while no binding exists. Later calls reuse the stored root
        // until onDestroyView() clears it.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_cards_category, container, false);
            // Before each lookup, id is set to the view about to be sought, so when the chain
            // falls through it names the failing one; if the tabs are absent, for example, id is
            // cards_tabs at the throw.
            int id = R.id.cards_pager;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.cards_pager);
            if (viewpager != null) {
                id = R.id.cards_tabs;
                TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.cards_tabs);
                if (tablayout != null) {
                    id = R.id.fab_add_cards_collection;
                    FloatingActionButton fabAddCardsCollection = (FloatingActionButton) ViewBindings.findChildViewById(view,
                            R.id.fab_add_cards_collection);
                    if (fabAddCardsCollection != null) {
                        id = R.id.toolbar_default;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_default);
                        if (toolbarView != null) {
                            Toolbar toolbar = (Toolbar) toolbarView;
                            ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar, 6);
                            // The root is cast to ConstraintLayout, so the layout's top view has
                            // to be one or this line throws.
                            binding = new DetailBinding((ConstraintLayout) view, viewpager, tablayout, fabAddCardsCollection, toolbarBinding, 0);
                            return binding.root;
                        }
                    }
                }
            }
            // The id still holds the first view that could not be found.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding != null ? binding.root : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the next onCreateView inflate fresh views instead of handing
        // back the root of the destroyed view.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = null;
        if (binding != null && binding.toolbar != null) {
            toolbar = binding.toolbar.toolbar;
        }
        setupToolbar(toolbar, true, getString(R.string.cards));
        TabLayout tabLayout = null;
        ViewPager2 tabsPager = null;

        if (binding != null) {
            tabLayout = binding.tablayout;
            tabsPager = binding.viewpager;
        }

        if (tabsPager != null) {
            tabsPager.registerOnPageChangeCallback(new CategoryPageCallback(this));
        }

        // Built on this fragment, the adapter hosts its pages as child fragments tied to this
        // fragment's lifecycle.
        CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(this);
        if (tabsPager != null) {
            tabsPager.setAdapter(categoryPagerAdapter);
        }

        if (tabLayout != null && tabsPager != null) {
            // The mediator creates one tab per adapter page and passes each tab to the
            // configurator to fill in.
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, tabsPager, new CardsTabConfigurator(this));
            mediator.attach();
        }
        if (binding != null && binding.fabAddCardsCollection != null) {
            binding.fabAddCardsCollection.setOnClickListener(new QuizOrCardsClickListener(CardsCategoryFragment.this, 1));
        }
    }

    public static final class CategoryPagerAdapter extends FragmentStateAdapter {

        public CategoryPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public final int getItemCount() {
            // Must agree with createFragment, which serves positions 0 and 1.
            return 2;
        }

        /** Page 0 lists the word categories, page 1 the user's collections. */
        @Override
        public final Fragment createFragment(int position) {
            // Each call returns a new fragment; the state adapter keeps and restores the pages it
            // has already created.
            return position == 0 ? new CategoryListFragment() : new UserCollectionsFragment();
        }

    }

}
