/*
 * Forwards a row click to the adapter's listener as a remove request. It passes the item at the
 * captured position, cast to Session.
 */
package app.taskList.work

import android.view.View
import app.model2.Session
import com.bratatix.ui.taskList.TaskListAdapter

class TaskRowClickListener(private val adapter: TaskListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener
            .onRemoveClick(task = adapter.items.get(position) as Session, position = position)
    }
}
