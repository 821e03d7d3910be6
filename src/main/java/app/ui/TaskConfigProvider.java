/*
 * Chooses a TaskConfig from the task type's ordinal and the saved difficulty, reloading settings
 * from preferences on each call.
 */
package app.ui;

import app.model2.TaskType;
import config.TaskConfig;
import kotlin.jvm.internal.Intrinsics;
public final class TaskConfigProvider {
    public final SettingsRepository settings;

    public final TaskConfig configFor(TaskType taskType) {
        Intrinsics.checkNotNullParameter(taskType, "taskType");
        int difficulty;
        // Ordinals 1 and 2 have their own tables; ordinal 0 and any higher ordinal take the
        // default table.
        switch (taskType.ordinal()) {
            case 1:
                difficulty = settings.load().difficulty.ordinal();
                // Difficulty ordinal 0 picks the last constructor in each table, 1 the middle one,
                // and any other ordinal the first. For example, task ordinal 2 with difficulty
                // ordinal 1 gives TaskConfig(60, 7, 0, 2).
                return difficulty != 0 ? difficulty != 1 ? new TaskConfig(70, 20, 0, 1) : new TaskConfig(80, 15, 0, 2)
                        : new TaskConfig(90, 10, 0, 3);
            case 2:
                difficulty = settings.load().difficulty.ordinal();
                return difficulty != 0 ? difficulty != 1 ? new TaskConfig(50, 8, 0, 1) : new TaskConfig(60, 7, 0, 2)
                        : new TaskConfig(70, 7, 0, 3);
            default:
                difficulty = settings.load().difficulty.ordinal();
                return difficulty != 0 ? difficulty != 1 ? new TaskConfig(70, 20, 4, 1) : new TaskConfig(80, 15, 3, 2)
                        : new TaskConfig(90, 10, 3, 3);
        }
    }

    public TaskConfigProvider(SettingsRepository settings) {
        super();
        this.settings = settings;
    }
}
