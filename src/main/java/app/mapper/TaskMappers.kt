/*
 * Converts between the stored UserTask and the screens' Session, passing fields by position.
 */
package app.mapper

import app.model2.Session
import entity.UserTask

/** A stored task as the screens pass it on: the type travels in `score`, the extra-task flag in `reviewed`. */
fun UserTask.toSession(): Session = Session(id, title, date, type, level, completed, extraTask)

/**
 * Arguments are positional, so their order must follow UserTask's constructor; score and reviewed
 * carry back what toSession put there.
 */
fun Session.toEntity(): UserTask = UserTask(id, title, date, score, level, completed, reviewed)
