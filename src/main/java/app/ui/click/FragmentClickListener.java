package app.ui.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratatix.ui.addTask.AddTaskFragment;
import com.bratatix.ui.addTask.TaskTypeFragment;
import com.bratatix.ui.leaderboard.LeaderboardFragment;
import com.bratatix.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;
import app.fragments.BaseFragment;

/**
 * One listener class serves two fragments: kind picks the branch, and target must match it or the
 * cast throws ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {

  /**
   * The fragment the click is handled for.
   */
  public final BaseFragment target;
  /**
   * Selects which click action runs.
   */
  public final int kind;

  /**
   * Instantiates a new Fragment click listener.
   *
   * @param target the fragment
   * @param kind   the click action to run
   */
  public FragmentClickListener(BaseFragment target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 expects an AddTaskFragment; any other value expects a LeaderboardFragment.
    switch (kind) {
      case 0: {
        final AddTaskFragment fragment = (AddTaskFragment) target;
        int addTaskDefault = AddTaskFragment.ADD_TASK_DEFAULT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Show the task type selection dialog.
        if (fragment.taskTypeFragment == null) {
          // Created only on the first click and kept on the fragment, so later clicks reuse the
          // same dialog.
          fragment.taskTypeFragment = new TaskTypeFragment();
        }

        final TaskTypeFragment dialog = fragment.taskTypeFragment;
        if (dialog != null) {
          // The listener is set again on every click, so the dialog always reports back to this
          // fragment.
          dialog.listener = fragment;
        }

        if (dialog != null) {
          FragmentManager manager = fragment.getChildFragmentManager();
          final Fragment shownFragment = fragment.taskTypeFragment;
          Intrinsics.checkNotNull(shownFragment);
          dialog.showOnce(manager, shownFragment.getTag());
        }
        return;
      }
      default: {
        final LeaderboardFragment fragment = (LeaderboardFragment) target;
        int initialIndex = LeaderboardFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Google sign-in with an ID token for Firebase Auth; the result comes back to
        // LeaderboardFragment.onActivityResult with request code 9001.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(fragment.getString(R.string.default_web_client_id)).build();
        fragment.startActivityForResult(GoogleSignIn.getClient(fragment.requireActivity(), options).getSignInIntent(), 9001);
        return;
      }
    }
  }
}
