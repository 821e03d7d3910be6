package config

/** How a task of one type plays at the saved difficulty (app/ui/TaskConfigProvider). */
data class TaskConfig(val timerMax: Int, val questionCount: Int, val wordCount: Int, val mistakeLimit: Int)
