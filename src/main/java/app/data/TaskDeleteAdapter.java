/*
 * Binds a UserTask's id to the single placeholder of a delete on user_tasks, so only the row with
 * that id is removed; no other field of the task is read.
 */
package app.data;

import entity.UserTask;
import g1.i_2;
import g1.s_2;

public final class TaskDeleteAdapter extends i_2 {
    @Override
    public final void e(k1.f_2 statement, Object item) {
        statement.I(1, ((UserTask) item).id);
    }

    public TaskDeleteAdapter(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM `user_tasks` WHERE `id` = ?";
    }
}
