/*
 * Ties a header row to its title: inflate builds item_task_header and looks up R.id.title, while
 * the constructor takes views that were found elsewhere.
 */
package auth.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratatix.R;

/** Views of item_task_header, a header row of the task list. */
public final class TaskHeaderBinding {
    public final View root;
    public final TextView title;

    public TaskHeaderBinding(View root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static TaskHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_header, parent, attachToParent);
        // A layout without R.id.title leaves title null; nothing here checks for that.
        return new TaskHeaderBinding(root, root.findViewById(R.id.title));
    }
}
