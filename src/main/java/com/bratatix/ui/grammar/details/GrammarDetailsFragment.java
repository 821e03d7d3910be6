/*
 * Shows one grammar topic as a local HTML page in a WebView. onCreateView builds the binding once
 * and fails if the toolbar or web view is missing. onViewCreated reads the extra_category
 * argument, maps it to an asset file name and a title string, sets the toolbar title and loads the
 * page.
 */
package com.bratatix.ui.grammar.details;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.GrammarDetailsBinding;
import common.ToolbarBinding;

import com.bratatix.R;

import app.fragments.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GrammarDetailsFragment extends BaseFragment {

    public GrammarDetailsBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_grammar_details, container, false);
            // Id of the first required view that is missing from the layout
            int missingId = R.id.toolbar_default;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_default);
            if (toolbarView != null) {
                Toolbar toolbar = (Toolbar) toolbarView;
                ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar, 6);
                WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
                if (webView != null) {
                    binding = new GrammarDetailsBinding((ConstraintLayout) view, toolbarBinding, webView);
                    return (ConstraintLayout) binding.root;
                }
                // Only reached when the toolbar was found but the web view was not, so the
                // exception then names web_view.
                missingId = R.id.web_view;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding != null ? (ConstraintLayout) binding.root : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A transparent background lets the layout behind the WebView show through wherever the
        // page draws nothing.
        if (binding != null && binding.webView != null) {
            ((WebView) binding.webView).setBackgroundColor(
                    Color.TRANSPARENT
            );
        }

        Bundle arguments = getArguments();
        String type =
                arguments.getString(
                        "extra_category"
                );
        String fileName;
        int titleRes;
        // areEqual accepts a null argument value, which, like any unknown value, falls through to
        // the last branch.
        if (Intrinsics.areEqual(type, "present_simple")) {
            fileName = "present_simple.html";
            titleRes = R.string.present_simple;
        } else if (Intrinsics.areEqual(type, "past_simple")) {
            fileName = "past_simple.html";
            titleRes = R.string.past_simple;
        } else {
            fileName = "present_simple.html";
            titleRes = R.string.present_simple;
        }

        // The title is set after the branch above because it depends on the chosen category.
        setupToolbar(
                binding != null && binding.toolbarDefault != null
                        ? (Toolbar) ((ToolbarBinding) binding.toolbarDefault).toolbar
                        : null,
                false,
                getString(titleRes)
        );

        if (binding != null && binding.webView != null) {
            ((WebView) binding.webView).loadUrl("file:///android_asset/" + fileName);
        }
    }
}
