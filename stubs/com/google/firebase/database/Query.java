package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase's Query: the node at a path, its children ordered by one child's value
 * (Firebase's order: missing, false, true, numbers, strings, maps; ties by key) and cut to the last n.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderKey;
    private final int lastCount;

    Query(FirebaseDatabase database, List<String> path, String orderKey, int lastCount) {
        this.database = database;
        this.path = path;
        this.orderKey = orderKey;
        this.lastCount = lastCount;
    }

    public Query orderByChild(String key) {
        return new Query(database, path, key, lastCount);
    }

    /**
     * A count of zero or less means no limit in this stub, unlike Firebase, which throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limitToLast(int count) {
        return new Query(database, path, orderKey, count);
    }

    /** Reads the node now and hands it to the listener on the main looper. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value = database.read(path);
        if (value instanceof Map) {
            List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) value).entrySet());
            if (orderKey != null) {
                entries.sort((a, b) -> {
                    int byValue = compare(childValue(a.getValue()), childValue(b.getValue()));
                    return byValue != 0 ? byValue : a.getKey().compareTo(b.getKey());
                });
            }
            if (lastCount > 0 && entries.size() > lastCount) {
                entries = entries.subList(entries.size() - lastCount, entries.size());
            }
            Map<String, Object> ordered = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : entries) {
                ordered.put(entry.getKey(), entry.getValue());
            }
            value = ordered;
        }
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        DataSnapshot snapshot = new DataSnapshot(key, value);
        // The listener's onCancelled is never called here; Firebase calls it when the read is
        // refused, such as by security rules.
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private Object childValue(Object node) {
        return node instanceof Map ? ((Map<?, ?>) node).get(orderKey) : null;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    private static int compare(Object a, Object b) {
        int byRank = Integer.compare(rank(a), rank(b));
        if (byRank != 0) {
            return byRank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }
}
