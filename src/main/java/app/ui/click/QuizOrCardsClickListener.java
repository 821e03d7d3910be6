/*
 * Click handler shared by two screens and chosen by kind. With 0 it reports TaskType.QUIZ from a
 * TaskTypeFragment to its listener. With any other value it navigates from a CardsCategoryFragment
 * to the add/edit cards collection screen. A target of the wrong type for the kind throws
 * ClassCastException at the cast.
 */
package app.ui.click;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bratatix.R;
import com.bratatix.ui.addTask.TaskTypeFragment;
import com.bratatix.ui.cards.category.CardsCategoryFragment;

import kotlin.jvm.internal.Intrinsics;
import app.model2.TaskType;

public final class QuizOrCardsClickListener implements View.OnClickListener {

	public final Fragment target;
	public final int kind;

	public QuizOrCardsClickListener(Fragment target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

  @Override
  public final void onClick(View view) {
		switch (kind) {
			case 0: {
				final TaskTypeFragment fragment = (TaskTypeFragment) target;
				int taskTypeDefault = TaskTypeFragment.TASK_TYPE_DEFAULT;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				final TaskTypeFragment.TaskTypeListener listener = fragment.listener;
				if (listener != null) {
					listener.onTaskTypeSelected(TaskType.QUIZ);
				}
				return;
			}
			default: {
				final CardsCategoryFragment fragment = (CardsCategoryFragment) target;
				int zeroValue = CardsCategoryFragment.zeroValue;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				final NavController navController = NavHostFragment.findNavController(fragment);
				final Bundle args = new Bundle();
				// requestKey and collectionId are put explicitly as null, so both keys are present
				// in the bundle with null values.
				args.putString("requestKey", null);
				args.putString("collectionId", null);
				navController.navigate(R.id.action_global_addEditCardsCollectionFragment, args);
				return;
			}
		}
	}
}
