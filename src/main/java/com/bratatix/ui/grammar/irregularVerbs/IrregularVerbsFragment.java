/*
 * Shows the irregular verbs list under a toolbar and three column titles. onCreateView inflates
 * the layout once and checks every required view, but keeps only the list and the toolbar in a
 * ListBinding. onViewCreated sets up the toolbar and a vertical layout manager. It then launches a
 * coroutine on an IO dispatcher, tied to the fragment's lifecycle, whose body is
 * IrregularVerbsLoaderContinuation.
 */
package com.bratatix.ui.grammar.irregularVerbs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import common.ToolbarBinding;

import com.bratatix.R;

import app.fragments.BaseFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.ListBinding;

import app.grammar.irregularverbs.IrregularVerbsLoaderContinuation;

public final class IrregularVerbsFragment extends BaseFragment {

    public ListBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_irregular_verbs, container, false);
            // Id of the first required view that is missing from the layout
            int missingId = R.id.form_1_title;
            // The three column titles are only checked for presence, not kept, so a layout missing
            // any of them fails here with that view's id.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.form_1_title) != null) {
                missingId = R.id.form_2_title;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.form_2_title) != null) {
                    missingId = R.id.form_3_title;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.form_3_title) != null) {
                        missingId = R.id.irregular_verbs_rv;
                        // missingId is advanced before each lookup, so the thrown message names
                        // the first absent view in the order title 1, title 2, title 3, list,
                        // toolbar.
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.irregular_verbs_rv);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar_default;
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_default);
                            if (toolbarView != null) {
                                Toolbar toolbar = (Toolbar) toolbarView;
                                binding = new ListBinding(
                                        (ConstraintLayout) view,
                                        recyclerView,
                                        new ToolbarBinding(toolbar, toolbar, 6)
                                );
                                return binding.root;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A non-null binding here means the layout was built on an earlier call, and its root is
        // reused.
        return binding != null ? binding.root : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The ListBinding field named placeholder holds the toolbar binding created in
        // onCreateView.
        setupToolbar(
                binding != null && binding.placeholder != null
                        ? (Toolbar) binding.placeholder.toolbar
                        : null,
                false,
                getString(R.string.irregular_verbs)
        );
        setupViews();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(layoutManager);
        }

        // The lifecycle's coroutine scope cancels the job when the lifecycle is destroyed. The
        // loader receives this fragment, and the layout manager is set before the launch so the
        // list is ready for whatever the loader supplies.
        BuildersKt.launch(
                LifecycleKt.getCoroutineScope(getLifecycle()),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new IrregularVerbsLoaderContinuation(this, null)
        );
    }
}
