package app.executors;

/** The module the application component keeps for its database binding; it has no state. */
public final class DatabaseModule {
}
