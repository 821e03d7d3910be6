/*
 * Holds the add-task screen's views as final references, so code can reach them without lookups.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratatix.view.SelectValueView;

import common.ToolbarBinding;

/** Views of fragment_add_task; {@code inputView} is the title field (task_title). */
public final class AddTaskBinding {
    public final ConstraintLayout root;
    public final TextView btnAdd;
    public final SelectValueView svvDate;
    public final SelectValueView svvType;
    public final EditText inputView;
    public final ToolbarBinding toolbarDefault;

    /**
     * Stores what it is given with no checks or lookups; a null view stays null in its field.
     */
    public AddTaskBinding(ConstraintLayout root, TextView btnAdd, SelectValueView svvDate, SelectValueView svvType, EditText inputView, ToolbarBinding toolbarDefault) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.svvDate = svvDate;
        this.svvType = svvType;
        this.inputView = inputView;
        this.toolbarDefault = toolbarDefault;
    }
}
