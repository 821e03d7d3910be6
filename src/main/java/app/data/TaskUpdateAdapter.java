/*
 * Binds a UserTask to an UPDATE OR ABORT on user_tasks that rewrites every column of the row whose
 * id matches.
 */
package app.data;

import entity.UserTask;
import g1.i_2;
import g1.s_2;

public final class TaskUpdateAdapter extends i_2 {
    @Override
    public final void e(k1.f_2 statement, Object item) {
        UserTask userTask = (UserTask) item;
        statement.I(1, userTask.id);
        String title = userTask.title;
        if (title == null) {
            statement.u(2);
        } else {
            statement.l(2, title);
        }
        String date = userTask.date;
        if (date == null) {
            statement.u(3);
        } else {
            statement.l(3, date);
        }
        statement.I(4, userTask.type);
        statement.I(5, userTask.level);
        statement.I(6, userTask.completed ? 1L : 0L);
        statement.I(7, userTask.extraTask ? 1L : 0L);
        // The id is bound twice, at 1 for SET and at 8 for WHERE, so the row keeps its id. A task
        // with id 42 changes only row 42, and if no row has that id the UPDATE changes nothing.
        statement.I(8, userTask.id);
    }

    public TaskUpdateAdapter(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR ABORT makes a constraint failure abort this statement rather than replace or ignore
        // rows.
        return "UPDATE OR ABORT `user_tasks` SET `id` = ?,`title` = ?,`date` = ?,`type` = ?,`level` = ?,`completed` = ?,`extra_task` = ? WHERE `id` = ?";
    }
}
