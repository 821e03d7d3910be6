package auth.service;

/** Stand-in: a type merged into app/data/TaskDaoBase from another library; only its name is needed there. */
public class cf {
}
