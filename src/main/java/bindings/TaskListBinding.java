/*
 * Holds the task list screen's views exactly as passed to the constructor: the calendar, the add
 * button, the empty-list message and the task RecyclerView. It also holds nested bindings for the
 * included toolbar and progress overlay, and it has no inflate method.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.view.calendar.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.ProgressOverlayBinding;
import common.ToolbarBinding;

/** Views of fragment_task_list. */
public final class TaskListBinding {
    public final ConstraintLayout root;
    public final CalendarView calendarView;
    public final FloatingActionButton fabAddTask;
    public final TextView noTasksMessage;
    public final RecyclerView tasksRv;
    /**
     * Nested binding; the toolbar itself is reached as toolbarDefault.toolbar.
     */
    public final ToolbarBinding toolbarDefault;
    /**
     * Nested binding whose overlay and progressOverlay fields name the same view.
     */
    public final ProgressOverlayBinding viewProgressOverlay;

    public TaskListBinding(ConstraintLayout root, CalendarView calendarView, FloatingActionButton fabAddTask, TextView noTasksMessage, RecyclerView tasksRv, ToolbarBinding toolbarDefault, ProgressOverlayBinding viewProgressOverlay) {
        this.root = root;
        this.calendarView = calendarView;
        this.fabAddTask = fabAddTask;
        this.noTasksMessage = noTasksMessage;
        this.tasksRv = tasksRv;
        this.toolbarDefault = toolbarDefault;
        this.viewProgressOverlay = viewProgressOverlay;
    }
}
