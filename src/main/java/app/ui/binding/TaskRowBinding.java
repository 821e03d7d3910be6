/*
 * Ties one task row's layout to typed fields: inflate builds item_task and finds the title, the
 * status icon and the remove button by id, while the constructor takes views that were found
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratatix.R;

/**
 * Views of item_task, a row of the task list: {@code tag} is the title, {@code imageView} the
 * status icon, {@code primaryView} the remove button (TaskListAdapter names it DetailBinding).
 */
public final class TaskRowBinding {
    public final View root;
    public final TextView tag;
    public final ImageView imageView;
    public final View primaryView;

    public TaskRowBinding(View root, TextView tag, ImageView imageView, View primaryView) {
        this.root = root;
        this.tag = tag;
        this.imageView = imageView;
        this.primaryView = primaryView;
    }

    public static TaskRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task, parent, attachToParent);
        // findViewById's generic result is cast to each constructor parameter's type. A missing id
        // leaves that field null, and a view of another type under the id throws
        // ClassCastException.
        return new TaskRowBinding(root, root.findViewById(R.id.task_title), root.findViewById(R.id.task_status_icon), root.findViewById(R.id.task_remove_button));
    }
}
