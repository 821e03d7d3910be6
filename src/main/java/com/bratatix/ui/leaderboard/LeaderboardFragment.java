/*
 * Shows a leaderboard of users ranked by completed tasks, read from Firebase, with a Google
 * sign-in prompt for users who are not signed in. The constructor sets up a view model scoped to
 * the fragment itself. onCreateView builds and caches the view binding. onViewCreated observes the
 * view model's two LiveData fields, wires the sign-in button, and either loads the list or shows
 * the prompt. Sign-in results return through onActivityResult, which updates the view model and
 * launches a sign-in coroutine. Every view access first checks that the shared binding field is
 * not null.
 */
package com.bratatix.ui.leaderboard;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.common.internal.ApiExceptionUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.extensions.ViewHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.BaseFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import app.leaderboard.ui.LeaderboardDataListener;
import app.leaderboard.ui.LeaderboardErrorHandler;
import app.leaderboard.ui.LeaderboardListHandler;
import leaderboard.SignInCoroutine;
import app.network.NetworkHelper;
import app.result.DataResult;
import app.ui.binding.ListWithFooterBinding;
import app.ui.click.FragmentClickListener;

import kotlinx.coroutines.Dispatchers;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import com.bratatix.R;

import java.util.Objects;

import kotlin.LazyKt;


import com.google.android.gms.auth.api.Auth;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class LeaderboardFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Created once in the constructor; the view model is built on the first getValue and reused
     * after that.
     */
    public final ViewModelLazy viewModelDelegate;
    public ListWithFooterBinding binding;
    public LeaderboardFragment() {
        super();
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The store, extras and factory suppliers share this one Lazy, so the owner is resolved
        // only once. It resolves to this fragment, which scopes the view model to the fragment's
        // own store.
        final Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LeaderboardViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
    }

    public final LeaderboardViewModel getViewModel() {
        return (LeaderboardViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Switches the screen to list mode by hiding the sign-in footer and showing the list. It then
     * requests the ranking once if the device has a connection; otherwise it only shows a toast.
     */
    public final void loadLeaderboard() {
        if(this.binding != null) {
            LinearLayout footer = this.binding.footerView;
            if(footer != null) {
                ViewHelpers.hide(footer);
            }
        }
        if(this.binding != null) {
            RecyclerView recyclerView = this.binding.recyclerView;
            if(recyclerView != null) {
                ViewHelpers.show(recyclerView);
            }
        }
        LeaderboardViewModel leaderboardViewModel = this.getViewModel();
        Context context = this.requireContext();
        if(NetworkHelper.checker.isConnected(context)) {
            // Firebase orders ascending by this child, so limitToLast(100) keeps the 100 highest
            // task counts; with fewer users, all of them are returned.
            String orderBy = "tasks_completed";
            // Top 100 users ordered by completed tasks
            Query query = FirebaseDatabase.getInstance().getReference().child("users").orderByChild(orderBy).limitToLast(100);
            // A single-value listener fires once with the snapshot and then detaches, so the list
            // is not updated live.
            query.addListenerForSingleValueEvent(new LeaderboardDataListener(leaderboardViewModel));
        }
        else {
            this.showToast(R.string.please_check_your_internet);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9001 is handled; any other result is ignored after the superclass
        // call.
        boolean isSuccess = requestCode == 9001;
        if(isSuccess) {
            GoogleSignInApi googleSignInApi = Auth.GoogleSignInApi;
            // Build the sign-in result from the returned intent extras
            GoogleSignInResult signInResult;
            // A null intent gives an internal-error result. An intent without an account gives its
            // own status, or internal error if no status is present. An intent with an account
            // gives success, whatever its status extra holds.
            if(data == null) {
                signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            }
            else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if(signedInAccount == null) {
                    signInResult = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                }
                else {
                    signInResult = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
                }
            }
            Task<GoogleSignInAccount> task = null;
            // Wrapping the result in a Task means getResult(ApiException.class) either returns the
            // account or throws an ApiException built from the failure status.
            if(signInResult.isSuccess() && signInResult.getSignInAccount() != null) {
                task = Tasks.forResult(signInResult.getSignInAccount());
            }
            else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.getStatus()));
            }
            try {
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
                LeaderboardViewModel leaderboardViewModel = this.getViewModel();
                Objects.requireNonNull(account);
                leaderboardViewModel.userResult.postValue(new DataResult<>());
                // SignInCoroutine runs on the IO dispatcher in the view model's scope, so it is
                // tied to the view model's lifetime rather than to the fragment view's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(leaderboardViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SignInCoroutine(leaderboardViewModel, account, null));
            }
            catch (ApiException e) {
                String getErrorMessage = e.getLocalizedMessage();
                String msg = "Google Sign In Error: " + getErrorMessage;
                this.showToastMessage(msg);
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built once and reused, so later calls return the same root view.
        if(this.binding == null) {
            View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
            // missingId always holds the id currently being looked up, so if any of the four
            // lookups fails the exception names that view. Each lookup runs only after the
            // previous view was found.
            int missingId = R.id.btn_sign_in;
            LinearLayout headerView = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if(headerView != null) {
                LinearLayout signInButton = headerView;
                missingId = R.id.leaderboard_list_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if(recyclerView != null) {
                    RecyclerView listView = recyclerView;
                    missingId = R.id.screen_title;
                    // The title view must exist, but it is not kept in the binding.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if(textView != null) {
                        missingId = R.id.sing_in_container;
                        LinearLayout footerView = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                        if(footerView != null) {
                            LinearLayout containerView = footerView;
                            // In the binding, headerView is the sign-in button and footerView is
                            // the sign-in container; the other methods rely on this mapping.
                            this.binding = new ListWithFooterBinding((ConstraintLayout)view, signInButton, listView, containerView);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both observers are bound to the view lifecycle owner, so they are removed when the view
        // is destroyed.
        LiveData userResult = this.getViewModel().userResult;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        LeaderboardErrorHandler errorHandler = new LeaderboardErrorHandler(this);
        userResult.observe(owner, new ObserverWrapper(errorHandler));
        LiveData listResult = this.getViewModel().leaderboardResult;
        LifecycleOwner listOwner = this.getViewLifecycleOwner();
        LeaderboardListHandler listHandler = new LeaderboardListHandler(this);
        listResult.observe(listOwner, new ObserverWrapper(listHandler));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity());
        RecyclerView rv = null;
        if(this.binding != null) {
            rv = this.binding.recyclerView;
        }
        if(rv != null) {
            rv.setLayoutManager(layoutManager);
        }
        if(this.binding != null) {
            LinearLayout btnSingIn = this.binding.headerView;
            if(btnSingIn != null) {
                View.OnClickListener clickListener = new FragmentClickListener(this, 1);
                btnSingIn.setOnClickListener(clickListener);
            }
        }
        // Signed-in users see the list, others the sign-in prompt
        FirebaseAuth authInstance = FirebaseAuth.getInstance();
        // With a current Firebase user the list loads at once; otherwise the sign-in container is
        // shown and the list hidden, the reverse of loadLeaderboard's visibility changes.
        if(authInstance.getCurrentUser() != null) loadLeaderboard();
        else {
            if(this.binding != null) {
                LinearLayout signInContainer = this.binding.footerView;
                if(signInContainer != null) {
                    ViewHelpers.show(signInContainer);
                }
            }
            if(this.binding != null) {
                RecyclerView listView = this.binding.recyclerView;
                if(listView != null) {
                    ViewHelpers.hide(listView);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
