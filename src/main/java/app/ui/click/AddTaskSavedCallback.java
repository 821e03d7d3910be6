/*
 * Handles the outcome of saving a new task on the add-task screen. On success it shows a long
 * toast and sets an empty fragment result under the request key from the screen's
 * AddTaskFragmentArgs. It then navigates up. On error it shows the error.
 */
package app.ui.click;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.widget.Toast;

import com.bratatix.R;
import com.bratatix.ui.addTask.AddTaskFragment;


import app.model2.ErrorResult;
import app.model2.Session;

import app.result.ResultObserver;

import androidx.fragment.app.FragmentKt;

public final class AddTaskSavedCallback extends ResultObserver {

  public final AddTaskFragment fragment;

  public AddTaskSavedCallback(AddTaskFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onError(ErrorResult errorResult) {
    int addTaskDefault = AddTaskFragment.ADD_TASK_DEFAULT;
    fragment.showError(errorResult);
  }

  @Override
  public void onSuccess(Object result) {
    Session session = (Session) result;
    AddTaskFragment fragment = this.fragment;
    int addTaskDefault = AddTaskFragment.ADD_TASK_DEFAULT;
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.new_task_added),
        Toast.LENGTH_LONG)
        .show();
    // The empty bundle only signals the screen listening on requestKey that a task was added. It
    // is set before navigateUp so the result is already stored when that screen resumes.
    String requestKey = ((AddTaskFragmentArgs) fragment.navArgsLazy.getValue()).requestKey;
    Bundle resultBundle = new Bundle();
    FragmentKt
        .setFragmentResult(
            fragment,
            requestKey,
            resultBundle
        );
    NavHostFragment
        .findNavController(fragment)
        .navigateUp();
  }
}
