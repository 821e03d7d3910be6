/*
 * Forwards a row click to the adapter's listener as a remove request. It passes the item at the
 * stored position, cast to Session.
 */
package app.taskList.work

import android.view.View
import app.model2.Session
import com.bratatix.ui.taskList.TaskListAdapter

class TaskRowClickListenerTwo(adapter: TaskListAdapter, position: Int) : View.OnClickListener {
    private val adapter: TaskListAdapter
    private val position: Int
    override fun onClick(view: View?) {
        adapter.listener
            .onRemoveClick(task = adapter.items.get(position) as Session, position = position)
    }

    /**
     * Fills the fields that onClick reads.
     */
    init {
        this.adapter = adapter
        this.position = position
    }
}
