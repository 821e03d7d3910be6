/*
 * Shows the grammar topic list. The view is inflated and checked once; onViewCreated then sets the
 * toolbar and gives the RecyclerView a vertical linear layout and a GrammarAdapter over three
 * fixed items, with this fragment as the click listener. A tap on tense 1 goes to the irregular
 * verbs screen, and any other tense opens the details screen with the tense name passed as a
 * string argument. The binding field links onCreateView to onViewCreated, which touches views only
 * when it is set.
 */
package com.bratatix.ui.grammar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.GrammarBinding;
import common.ToolbarBinding;

import com.bratatix.R;

import transport.EnumStrings;

import app.fragments.BaseFragment;

import kotlin.collections.CollectionsKt;

import model.GrammarItem;

import java.util.List;

public final class GrammarFragment extends BaseFragment implements GrammarAdapter.OnGrammarItemClickListener {

    public GrammarBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is built only once; later calls return the same root view rather than
        // inflating a new layout.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_grammar, container, false);
            // Id of the first required view that is missing from the layout
            int missingId = R.id.grammar_list_rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.grammar_list_rv);
            if (recyclerView != null) {
                // missingId moves ahead before each lookup, so if the toolbar is absent the
                // exception names toolbar_default rather than the list.
                missingId = R.id.toolbar_default;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_default);
                if (toolbarView != null) {
                    Toolbar toolbar = (Toolbar) toolbarView;
                    binding = new GrammarBinding(
                            (ConstraintLayout) view,
                            recyclerView,
                            new ToolbarBinding(toolbar, toolbar, 6)
                    );
                    return (ConstraintLayout) binding.root;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when binding was already set, so this returns the root kept from the first
        // call.
        return binding != null ? (ConstraintLayout) binding.root : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        setupToolbar(
                binding != null && binding.toolbarDefault != null
                        ? (Toolbar) ((ToolbarBinding) binding.toolbarDefault).toolbar
                        : null,
                true,
                getString(R.string.grammar)
        );

        setupViews();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        if (binding != null && binding.recyclerView != null) {
            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        }

        // Three fixed entries. The first number is the tense that onGrammarItemClick switches on,
        // while the two-letter category is only display text, so two entries can share "PS" and
        // still be told apart.
        List<GrammarItem> items = CollectionsKt.listOf(
                new GrammarItem(
                        1,
                        "IV",
                        R.string.irregular_verbs,
                        R.string.irregular_verbs_description,
                        R.color.bright_sun
                ),
                new GrammarItem(
                        2,
                        "PS",
                        R.string.present_simple,
                        R.string.present_simple_description,
                        R.color.shamrock
                ),
                new GrammarItem(
                        3,
                        "PS",
                        R.string.past_simple,
                        R.string.past_simple_description,
                        R.color.carnation
                )
        );

        // The fragment itself is passed as the listener, so row taps arrive in onGrammarItemClick.
        RecyclerView.Adapter<?> adapter =
                new GrammarAdapter(
                        items,
                        this
                );
        if (binding != null && binding.recyclerView != null) {
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        }
    }

    @Override
    public void onGrammarItemClick(@NonNull GrammarItem item) {
        // Tense 1 has its own screen and needs no argument. Any other tense is turned into a
        // string by EnumStrings.tenseName and stored under extra_category, the key
        // GrammarDetailsFragment reads to choose its page.
        if (item.getTense() == 1) {
            navigate(R.id.action_grammarFragment_to_irregularVerbsFragment);
        } else {
            Bundle arguments = new Bundle();
            arguments.putString(
                    "extra_category",
                    EnumStrings.tenseName(item.getTense())
            );

            NavController navController = FragmentKt.findNavController(this);
            navController.navigate(R.id.action_grammarFragment_to_grammarDetailsFragment, arguments);
        }
    }
}
