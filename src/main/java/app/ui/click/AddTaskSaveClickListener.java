/*
 * Save-button handler for the add-task screen. It reads the input text through StringUtils.x. Only
 * when that text is non-empty and the fragment has both a task date and a selected task type does
 * it post a new DataResult to the view model's resultEvents and launch the add-task coroutine.
 * Otherwise it shows the form validation toast.
 */
package app.ui.click;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.text.StringUtils;


import com.bratatix.R;
import com.bratatix.ui.addTask.AddTaskFragment;
import com.bratatix.ui.addTask.AddTaskViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.AddTaskBinding;

import app.model2.TaskType;

import app.result.DataResult;

public final class AddTaskSaveClickListener implements View.OnClickListener {

    public final AddTaskFragment fragment;

    public AddTaskSaveClickListener(AddTaskFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final AddTaskFragment fragment = this.fragment;
        int addTaskDefault = AddTaskFragment.ADD_TASK_DEFAULT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AddTaskBinding binding = fragment.binding;
        CharSequence trimmedInput;
        if (binding != null) {
            EditText inputView = binding.inputView;
            Editable text;
            if (inputView != null) {
                text = inputView.getText();
                if (text != null) {
                    trimmedInput = StringUtils.x(text);
                } else {
                    trimmedInput = null;
                }
            } else {
                trimmedInput = null;
            }
        } else {
            trimmedInput = null;
        }

        String inputText = String.valueOf(trimmedInput);
        boolean hasInput = inputText.length() > 0;
        if (hasInput) {
            // Both fields are tested here, so the checkNotNull calls below repeat a check that has
            // already passed for the same fields.
            if (fragment.taskDate != null && fragment.selectedTaskType != null) {
                AddTaskViewModel model = fragment.getViewModel();
                String taskDate = fragment.taskDate;
                Intrinsics.checkNotNull(taskDate);
                TaskType taskType = fragment.selectedTaskType;
                Intrinsics.checkNotNull(taskType);
                // A fresh DataResult is posted to resultEvents before the coroutine starts, so
                // observers receive that event ahead of anything the save itself produces.
                model.resultEvents.postValue(new DataResult<>());
                AddTaskCoroutine.launchAddTask(model, taskDate, taskType, inputText);
            } else {
                fragment.showToastMessage(fragment.getString(R.string.form_validation_error));
            }
        } else {
            fragment.showToastMessage(fragment.getString(R.string.form_validation_error));
        }
    }
}
