/*
 * Immutable: the title is fixed at construction and is the row's only state.
 */
package com.bratatix.ui.taskList;

import app.model2.Task;

/** A header row of the task list: only its title. */
public final class TaskHeaderItem implements Task {
    public final String title;

    public TaskHeaderItem(String title) {
        this.title = title;
    }
}
