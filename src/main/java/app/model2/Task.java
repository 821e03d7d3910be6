package app.model2;

/** Marker for what a task screen is given (Session). */
public interface Task {
}
