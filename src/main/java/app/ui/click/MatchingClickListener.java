/*
 * Click handler shared by two screens and chosen by kind. With 0 it treats the target as a
 * TaskTypeFragment and reports TaskType.MATCHING to its listener. With any other value it treats
 * the target as a SettingsFragment and shows its settings dialog. A target of the wrong type for
 * the kind throws ClassCastException at the cast.
 */
package app.ui.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratatix.ui.addTask.TaskTypeFragment;
import com.bratatix.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import o9.SettingsDialog;

import app.model2.TaskType;

public final class MatchingClickListener implements View.OnClickListener {

	public final Fragment target;
	public final int kind;

	public MatchingClickListener(Fragment target, int kind) {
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
					listener.onTaskTypeSelected(TaskType.MATCHING);
				}
				return;
			}
			default: {
				final SettingsFragment fragment = (SettingsFragment) target;
				int settingsDefault = SettingsFragment.SETTINGS_DEFAULT;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The dialog is created on the first click and reused afterwards. The fragment is
				// set as its listener on every click before showOnce displays it in the child
				// fragment manager.
				if (fragment.settingsDialog == null) {
					fragment.settingsDialog = new SettingsDialog();
				}

				final SettingsDialog dialog = fragment.settingsDialog;
				if (dialog != null) {
					dialog.listener = fragment;
				}

				if (dialog != null) {
					FragmentManager manager = fragment.getChildFragmentManager();
					final Fragment shownFragment = fragment.settingsDialog;
					Intrinsics.checkNotNull(shownFragment);
					dialog.showOnce(manager, shownFragment.getTag());
				}
				return;
			}
		}
	}
}
