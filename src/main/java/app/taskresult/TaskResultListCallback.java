/*
 * Handles the session list loaded for the task result screen. On success it hides the progress
 * overlay and picks the first session whose completed flag is false. It then sets the result
 * view's title, subtitle and button for either the all-done case or the next-task case, logs an
 * analytics event, and attaches a NextTaskListener that carries the picked session. On error it
 * hides the overlay and shows the error.
 */
package app.taskresult;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratatix.R;
import com.bratatix.ui.taskResult.TaskResultFragment;
import com.bratatix.view.ResultView;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.Analytics;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.TaskResultBinding;

import app.model2.ErrorResult;
import app.model2.Session;

import app.result.ResultObserver;

public final class TaskResultListCallback extends ResultObserver {

  /**
   * The fragment showing the task result.
   */
  public final TaskResultFragment fragment;

  /**
   * Instantiates a new Session result callback.
   *
   * @param fragment the fragment
   */
  public TaskResultListCallback(TaskResultFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onError(ErrorResult errorResult) {
    TaskResultFragment.hideProgressOverlay(fragment);
    fragment.showError(errorResult);
  }

  @Override
  public void onSuccess(Object result) {
    // The result is cast to List without a check, so a result of any other type throws
    // ClassCastException here.
    List list = (List) result;
    TaskResultFragment.hideProgressOverlay(fragment);
    TaskResultFragment fragment = this.fragment;
    // Find the first task that is not completed yet.
    Iterator iterator = list.iterator();
    ResultView resultView;
    Object task;
    // The loop ends with task holding the first Session that is not completed, or null once the
    // iterator runs out. For [done, done, open] it picks the third session; for [done, done] or an
    // empty list it gives null.
    do {
      if (!iterator.hasNext()) {
        task = null;
        break;
      }

      task = iterator.next();
    } while (((Session) task).completed);

    Session task2 = (Session) task;
    TaskResultBinding resultViewLayout = fragment.binding;
    // A missing binding or result view only skips the view updates, and the analytics event is
    // still logged in both branches.
    if (task2 == null) {
      if (resultViewLayout != null) {
        resultView = resultViewLayout.resultView;
        if (resultView != null) {
          resultView.setBackgroundResource(R.drawable.shape_bg_task_result_win);
          TextView titleView = resultView.titleView;
          titleView.setText(R.string.all_daily_tasks_completed);
          TextView subtitleView = resultView.subtitleView;
          subtitleView.setText(R.string.keep_it_up);
          ImageView buttonView = resultView.buttonView;
          buttonView.setImageResource(R.drawable.ic_continue);
        }
      }
      fragment.getFirebaseAnalytics().a("last_task_completed", null);
    } else {
      if (resultViewLayout != null) {
        resultView = resultViewLayout.resultView;
        if (resultView != null) {
          resultView.setBackgroundResource(R.drawable.shape_bg_task_result_win);
          TextView titleView = resultView.titleView;
          titleView.setText(R.string.task_completed);
          TextView subtitleView = resultView.subtitleView;
          subtitleView.setText(R.string.would_you_like_to_continue);
          ImageView buttonView = resultView.buttonView;
          buttonView.setImageResource(R.drawable.ic_continue);
        }
      }

      Analytics firebaseAnalytics = fragment.getFirebaseAnalytics();
      Session currentTask = fragment.currentTask;
      // The logged level comes from the fragment's current session, not from the next task found
      // above. An unset currentTask throws here, after the view has already been updated.
      if (currentTask == null) {
        Intrinsics.throwUninitializedPropertyAccessException("currentTask");
        throw null;
      }
      int level = currentTask.level;
      Bundle bundle = new Bundle();
      bundle.putInt("level", level);
      firebaseAnalytics.a("task_completed", bundle);
    }

    // The binding is read again so the listener goes on whichever result view exists now; with no
    // binding no listener is set.
    resultViewLayout = fragment.binding;
    if (resultViewLayout != null) {
      resultView = resultViewLayout.resultView;
    } else {
      resultView = null;
    }

    if (resultView != null) {
      resultView.setListener(new NextTaskListener(task2, fragment));
    }
  }
}
