/*
 * Screen that shows dictionary sync progress and, when its view is created, either checks the
 * local dictionary or downloads a version file from Firebase Storage. The view model comes from a
 * lazy built in the constructor out of small function objects that share one lazily resolved store
 * owner, the fragment itself. onCreateView inflates and binds the views once and reuses that
 * binding on later calls. onViewCreated registers observers on four LiveData fields of
 * SyncViewModel, shows the progress overlay, and only then starts the offline or online work.
 */
package com.bratatix.ui.sync;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.extensions.ViewHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bratatix.R;

import common.ProgressOverlayBinding;


import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import app.ui.binding.FragmentSyncBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.sync.CheckLocalDictionaryTask;
import app.sync.ConnectivityCallback;
import app.sync.DictionaryDownloadCallback;
import app.sync.ImportFileFunction;
import app.sync.ProgressUpdater;
import app.sync.SuccessListenerAdapter;
import app.sync.SyncErrorCallback;
import app.sync.SyncFailureListener;

import app.result.DataResult;

import kotlin.jvm.internal.Reflection;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.fragments.BaseFragment;

import app.network.NetworkHelper;

public final class SyncFragment extends BaseFragment {

    public static final int initialIndex = 0;

    /**
     * Null until the first onCreateView inflates the layout; later calls reuse it instead of
     * inflating again.
     */
    public FragmentSyncBinding binding;

    /**
     * Resolved on the first getViewModel call and cached by the lazy from then on.
     */
    public final ViewModelLazy viewModelLazy;

    public static final void navigateToTasks(SyncFragment syncFragment) {
        syncFragment.navigate(R.id.action_syncFragment_to_tasksFragment);
    }

    /** The call form the sync callbacks use. */
    public final void navigateToTasks() {
        navigateToTasks(this);
    }

    /** The call form the sync callbacks use. */
    public final void hideProgressOverlay() {
        hideProgressOverlay(this);
    }

    /**
     * Every link in the chain is null-checked, so calling this before the views are bound does
     * nothing instead of throwing.
     */
    public static final void hideProgressOverlay(SyncFragment syncFragment) {
        ProgressOverlayBinding progressOverlayBinding;
        ConstraintLayout constraintLayout;
        FragmentSyncBinding fragmentSyncBinding = syncFragment.binding;
        if (fragmentSyncBinding != null && (progressOverlayBinding = fragmentSyncBinding.viewProgressOverlay) != null && (constraintLayout = (ConstraintLayout) progressOverlayBinding.root) != null) {
            ViewHelpers.hide(constraintLayout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentSyncBinding fragmentSyncBinding = this.binding;
        // Inflate only on the first call; a later call returns the root that is already bound.
        if (fragmentSyncBinding == null) {
            View root = layoutInflater.inflate(R.layout.fragment_sync, viewGroup, false);
            // id2 always holds the ID being looked up, so a failed lookup names that exact view;
            // for example, a missing progress_value leaves id2 at R.id.progress_value.
            int id2 = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar != null) {
                id2 = R.id.progress_bar_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.progress_bar_title);
                if (textView != null) {
                    id2 = R.id.progress_value;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.progress_value);
                    if (textView2 != null) {
                        id2 = R.id.view_progress_overlay;
                        View progressOverlay = ViewBindings.findChildViewById(root, R.id.view_progress_overlay);
                        if (progressOverlay != null) {
                            ConstraintLayout overlayRoot = (ConstraintLayout) progressOverlay;
                            ProgressOverlayBinding progressOverlayBinding = new ProgressOverlayBinding(overlayRoot, overlayRoot, 7);
                            this.binding = new FragmentSyncBinding((ConstraintLayout) root, progressBar, textView, textView2, progressOverlayBinding);
                            FragmentSyncBinding fragmentSyncBinding2 = this.binding;
                            return fragmentSyncBinding2 != null ? fragmentSyncBinding2.root : null;
                        }
                    }
                }
            }
            // Reached when any required child is missing; the resource name of the failing ID goes
            // into the exception message.
            String valueOf = root.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
        }
        return fragmentSyncBinding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The try lets checked exceptions, such as the IOException from createTempFile, leave
        // through rethrow without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            // Observers are tied to the view lifecycle, so they are removed when the view is
            // destroyed and added again on the next onViewCreated.
            getViewModel().dictionaryState.observe(getViewLifecycleOwner(), new ConnectivityCallback(this));
            getViewModel().versionState.observe(getViewLifecycleOwner(), new DictionaryDownloadCallback(this));
            LiveData liveData = getViewModel().progress;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // progress carries Integer values; FunctionObserver forwards each one to
            // ProgressUpdater.
            liveData.observe(viewLifecycleOwner, new FunctionObserver(new ProgressUpdater(this)));
            getViewModel().syncState.observe(getViewLifecycleOwner(), new SyncErrorCallback(this));
            FragmentSyncBinding fragmentSyncBinding = this.binding;
            if (fragmentSyncBinding != null) {
                ProgressOverlayBinding progressOverlayBinding = fragmentSyncBinding.viewProgressOverlay;
                if (progressOverlayBinding != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) progressOverlayBinding.root;
                    if (constraintLayout != null) {
                        // The overlay is shown before any work starts; hideProgressOverlay is the
                        // matching call that hides it.
                        ViewHelpers.show(constraintLayout);
                    }
                }
            }
            Context requireContext = requireContext();
            // Offline: post an empty result to dictionaryState and check the local dictionary
            // instead of downloading.
            if (!NetworkHelper.checker.isOnline(requireContext)) {
                final SyncViewModel viewModel = getViewModel();
                viewModel.dictionaryState.postValue(new DataResult<>());
                CheckLocalDictionaryTask.launch(viewModel);
                // Returning here keeps the offline path from also starting the download.
                return;
            }
            final SyncViewModel viewModel2 = getViewModel();
            // Online: an empty result is posted to versionState before the download starts.
            viewModel2.versionState.postValue(new DataResult<>());
            StorageReference file = FirebaseStorage.getInstance().getReference().child("dictionary/en-ru-version.txt");
            // A new temp file on each call; the same file goes to the download and to
            // ImportFileFunction, so the success handler reads what was downloaded.
            File createTempFile = File.createTempFile("dictionary-version", "txt");
            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(\"dictionary-version\", \"txt\")");
            FileDownloadTask downloadTask = file.getFile(createTempFile);
            SuccessListenerAdapter successListenerAdapter = new SuccessListenerAdapter(new ImportFileFunction(viewModel2, createTempFile));
            // On success the file is handed to ImportFileFunction through the adapter; on failure
            // SyncFailureListener gets the view model.
            downloadTask.addOnSuccessListener(successListenerAdapter);
            downloadTask.addOnFailureListener(new SyncFailureListener(viewModel2));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only gives the compiler a
            // statement that ends the block.
            throw rethrow(throwable);
        }
    }

    /**
     * Call only while the fragment is attached, since the store and the fallback factory come from
     * the fragment.
     */
    public final SyncViewModel getViewModel() {
        return (SyncViewModel) this.viewModelLazy.getValue();
    }

    public SyncFragment() {
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        // The store, extras and factory providers share this one lazy, so the owner is resolved
        // once on first use, and all three read from the same owner, which is this fragment.
        Lazy lazy = LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SyncViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    // Lets checked exceptions pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
