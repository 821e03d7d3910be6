/*
 * Shows a mixed RecyclerView list of header rows and task rows. getItemViewType gives view type 0
 * to TaskHeaderItem entries and 1 to everything else, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it in. For task rows, the icon colour, icon image, row click
 * listener and remove button all depend on the reviewed and completed flags and on whether the
 * row's position equals currentPosition. The adapter never calls a notify method itself, so the
 * caller must notify it after changing items or currentPosition.
 */
package com.bratatix.ui.taskList

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.hide
import app.extensions.show
import app.listeners.RemoveClickListener
import app.ui.binding.TaskRowBinding as DetailBinding
import auth.service.TaskHeaderBinding
import com.bratatix.R
import app.model2.Task
import app.model2.Session as UserTask
import app.taskList.work.TaskRowClickListener
import app.taskList.work.TaskRowClickListenerThree
import app.taskList.work.TaskRowClickListenerTwo

class TaskListAdapter(val listener: TaskActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }

    interface TaskActionListener {
        fun onTaskClick(task: UserTask)
        fun onRemoveClick(task: UserTask, position: Int)
    }

    /**
     * Cache of items.
     */
    val items: ArrayList<Task> = arrayListOf()

    /**
     * Position of the current task.
     */
    @JvmField var currentPosition: Int = 0

    /**
     * View type 0 gets the header binding. Any other value gets the task row binding, and
     * getItemViewType only ever returns 1 for those. attachToRoot is false because RecyclerView
     * attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEFAULT_VIEW_TYPE -> {
                val binding = TaskHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                TaskHeaderViewHolder(binding)
            }
            else -> {
                val binding = DetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                TaskViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on the item's class matching the view type that getItemViewType
        // returned for the same position. Otherwise they throw ClassCastException.
        val item = items[position]

        when (holder.itemViewType) {
            DEFAULT_VIEW_TYPE -> {
                holder as TaskHeaderViewHolder

                item as TaskHeaderItem

                holder.binding.title.text = item.title
            }
            // A view type other than 0 or 1 would bind nothing.
            1 -> {
                holder as TaskViewHolder

                item as UserTask

                // A task with an empty title gets a numbered label built from level+1, so level 0
                // shows as number 1.
                if (item.title.isEmpty()) {
                    holder.binding.tag.text = holder.itemView.context.getString(R.string.task_number, item.level+1)
                } else {
                    holder.binding.tag.text = item.title
                }

                val icon = holder.binding.imageView

                val removeBtn = holder.binding.primaryView

                // Reviewed rows are always clickable and show the remove button. Their icon colour
                // and image depend only on the completed flag.
                if (item.reviewed) {
                    if (item.completed) {
                      // task complted & reviewed -> green
                      holder.tintIcon(icon, R.color.shamrock)

                      icon.setImageResource(R.drawable.ic_task_completed)
                    } else {
                      // task not completed but reviewed -> orange
                      holder.tintIcon(icon, R.color.bright_sun)

                      icon.setImageResource(R.drawable.ic_task_active)
                    }

                    // reviewd tasks have clickable rows
                    holder.itemView.setOnClickListener(TaskRowClickListener(this, position))

                    // and removable
                    removeBtn.show()

                    removeBtn.setOnClickListener(RemoveClickListener(this, item, 1))
                } else {
                    // Unreviewed rows never show the remove button. Completed ones are clickable,
                    // while incomplete ones are clickable only at currentPosition.
                    if (item.completed) {
                      // not reviewed but completed -> green
                      holder.tintIcon(icon, R.color.shamrock)

                      icon.setImageResource(R.drawable.ic_task_completed)

                      // green tasks are alse clickable
                      holder.itemView.setOnClickListener(TaskRowClickListenerTwo(this, position))
                    } else {
                      if (position != currentPosition) {
                        // not completed and not reviewd and not current -> gray and locked
                        holder.tintIcon(icon, R.color.gull_gray)

                        icon.setImageResource(R.drawable.ic_task_locked)

                        // The listener must be cleared explicitly because a recycled holder may
                        // still carry a listener from an earlier bind.
                        holder.itemView.setOnClickListener(null)
                      } else {
                        // not completed and not reviewd and current -> orange and enabled
                        holder.tintIcon(icon, R.color.bright_sun)

                        icon.setImageResource(R.drawable.ic_task_active)

                        holder.itemView.setOnClickListener(TaskRowClickListenerThree(this, position))
                      }
                    }

                  // Hiding the button and dropping its listener matters here too: a recycled
                  // holder that last showed a reviewed task would otherwise keep an active remove
                  // button.
                  removeBtn.hide()

                  removeBtn.setOnClickListener(null)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Header detection is by runtime type, so any other Task subtype is treated as a task row.
        return if (items[position] is TaskHeaderItem) {
            DEFAULT_VIEW_TYPE
        } else {
            1
        }
    }

    //
    // ViewHolders
    //

    /**
     * Header view holder.
     */
    inner class TaskHeaderViewHolder(val binding: TaskHeaderBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Task item view holder.
     */
    inner class TaskViewHolder(val binding: DetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the background tint changes. The icon drawable is swapped separately through
         * setImageResource, so callers set both.
         */
        fun tintIcon(icon: ImageView, @ColorRes colorId: Int) {
          icon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(icon.context, colorId))
        }
    }
}
