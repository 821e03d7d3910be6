package auth.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (sign-in SDK): the verification sessions that are running, by key, each with the callers
 * that wait for its answer (the one that started it first).
 */
public class SessionStore {

    private final Map<String, List<ResultCallbacksWrapper>> running = new HashMap<>();

    public synchronized boolean contains(String id) {
        return running.containsKey(id);
    }

    public synchronized void addWaiter(ResultCallbacksWrapper wrapper, String id) {
        running.get(id).add(wrapper);
    }

    public synchronized void remove(String id) {
        running.remove(id);
    }

    /** The number of sessions running. */
    public synchronized int getState() {
        return running.size();
    }

    /** The timeout and flag go with the backend request; the store keeps the callers only. */
    public synchronized void start(String id, ResultCallbacksWrapper wrapper, long timeout, boolean flag) {
        List<ResultCallbacksWrapper> callers = new ArrayList<>();
        callers.add(wrapper);
        running.put(id, callers);
    }

    /**
     * Ends the session that wrapper started and returns its callers. A session started again under
     * the same key since then keeps running, and only wrapper is answered.
     */
    synchronized List<ResultCallbacksWrapper> finish(String id, ResultCallbacksWrapper wrapper) {
        List<ResultCallbacksWrapper> callers = running.get(id);
        if (callers == null || callers.get(0) != wrapper) {
            return List.of(wrapper);
        }
        running.remove(id);
        return callers;
    }
}
