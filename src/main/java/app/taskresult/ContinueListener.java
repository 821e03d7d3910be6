/*
 * Click handler for the task result screen that reopens the fragment's current session. It puts
 * that session in a Bundle under "extra_task" and navigates to the task screen.
 */
package app.taskresult;

import android.os.Bundle;

import com.bratatix.R;
import com.bratatix.ui.taskResult.TaskResultFragment;
import com.bratatix.view.ResultView;

import kotlin.jvm.internal.Intrinsics;
import app.model2.Session;

public final class ContinueListener implements ResultView.ResultListener {
  public final TaskResultFragment fragment;

  public ContinueListener(TaskResultFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onClick() {
    Bundle bundle = new Bundle();
    Session currentTask = fragment.currentTask;
    // An unset currentTask raises Kotlin's uninitialized-property exception, so the throw null
    // after it is never reached and no navigation happens.
    if (currentTask == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentTask");
      throw null;
    }
    bundle.putParcelable("extra_task", currentTask);
    fragment.navigateWithArgs(R.id.action_taskResultFragment_to_taskFragment, bundle);
  }
}
