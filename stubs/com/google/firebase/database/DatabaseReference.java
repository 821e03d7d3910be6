package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase's DatabaseReference: a path in the in-memory tree of FirebaseDatabase. */
public final class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, 0);
    }

    /** The reference at a relative path ("a", "a/b"). */
    public DatabaseReference child(String relativePath) {
        return new DatabaseReference(database, resolve(relativePath));
    }

    /** Writes each value at its path relative to this reference, replacing what was there. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            database.write(resolve(entry.getKey()), entry.getValue());
        }
        // Finishes at once after the in-memory write, whereas Firebase's task completes only once
        // the server confirms it.
        return Tasks.forResult(null);
    }

    private List<String> resolve(String relativePath) {
        List<String> result = new ArrayList<>(path);
        for (String key : relativePath.split("/")) {
            if (!key.isEmpty()) {
                result.add(key);
            }
        }
        return result;
    }
}
