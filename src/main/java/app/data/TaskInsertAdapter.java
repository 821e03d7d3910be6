/*
 * Binds all seven UserTask fields to the insert-or-replace on user_tasks, in the column order its
 * SQL lists them.
 */
package app.data;

import entity.UserTask;
import g1.j_2;
import g1.s_2;

public final class TaskInsertAdapter extends j_2 {
    @Override
    public final void e(k1.f_2 statement, Object item) {
        UserTask userTask = (UserTask) item;
        // Through nullif(?, 0), an id of 0 is written as NULL; any other id is written unchanged.
        statement.I(1, userTask.id);
        String title = userTask.title;
        // Null strings go to u instead of l, here and for the date.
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
        // Booleans are stored as 1 or 0. UserTaskDao reads them back with != 0, so true is written
        // as 1 and read back as true.
        statement.I(6, userTask.completed ? 1L : 0L);
        statement.I(7, userTask.extraTask ? 1L : 0L);
    }

    public TaskInsertAdapter(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `user_tasks` (`id`,`title`,`date`,`type`,`level`,`completed`,`extra_task`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
