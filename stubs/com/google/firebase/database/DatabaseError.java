package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseError: why a listener's read was cancelled. */
public final class DatabaseError {
    private final String message;

    /**
     * Public and message-only here; Firebase builds errors from a code and also offers the code,
     * details and toException.
     */
    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
