package k2;

/** Stand-in: a type merged into app/data/TaskDaoBase from another library; only its name is needed there. */
public class e_2 {
}
