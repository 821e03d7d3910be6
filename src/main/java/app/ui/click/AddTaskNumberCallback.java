/*
 * Receives a numeric result for the add-task screen and fills the input field with a suggested
 * task name; errors go to the fragment's showError.
 */
package app.ui.click;

import android.widget.TextView;

import com.bratatix.R;
import com.bratatix.ui.addTask.AddTaskFragment;

import app.ui.binding.AddTaskBinding;

import app.model2.ErrorResult;

import app.result.ResultObserver;

public final class AddTaskNumberCallback extends ResultObserver {

  public final AddTaskFragment fragment;

  public AddTaskNumberCallback(AddTaskFragment fragment) {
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
    int number = ((Number) result).intValue();
    AddTaskFragment fragment = this.fragment;
    AddTaskBinding binding = fragment.binding;
    // Nothing is written if the binding or the input view is gone.
    if (binding != null) {
      TextView inputView = binding.inputView;
      if (inputView != null) {
        // The shown number is the result plus two: a result of 3 formats new_task_number with 5.
        Object[] formatArgs = new Object[]{number + 2};
        String text = fragment.getString(R.string.new_task_number,
            formatArgs);
        inputView.setText(text);
      }
    }
  }
}
