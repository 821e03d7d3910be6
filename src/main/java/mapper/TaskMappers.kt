package mapper

import app.mapper.toSession
import app.model2.Session
import entity.UserTask

/** The name the task result and add-task code use for app.mapper.toSession. */
fun UserTask.toModel(): Session = toSession()
