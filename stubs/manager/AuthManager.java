package manager;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import auth.rest.TaskDaoBase;
import auth.service.ActionCodeBody;
import auth.service.ResultCallbacksWrapper;
import listeners.CodeCallback;

/**
 * Stand-in (sign-in SDK): the auth manager. It holds the sign-in backend's client and one queue of
 * calls per account key, so that the calls for one account reach the backend one at a time.
 */
public class AuthManager {

    public final TaskDaoBase taskDao;
    private final Map<String, ArrayDeque<QueuedCall>> queues = new HashMap<>();

    public AuthManager(TaskDaoBase taskDao) {
        this.taskDao = taskDao;
    }

    public synchronized void enqueue(String key, QueuedCall call) {
        ArrayDeque<QueuedCall> queue = queues.computeIfAbsent(key, k -> new ArrayDeque<>());
        queue.add(call);
        if (queue.size() == 1) {
            call.run(key);
        }
    }

    /** The first call queued under key was answered: the next one is sent. */
    synchronized void next(String key) {
        ArrayDeque<QueuedCall> queue = queues.get(key);
        queue.remove();
        if (queue.isEmpty()) {
            queues.remove(key);
        } else {
            queue.element().run(key);
        }
    }

    /** Sends an action code by e-mail or message; the backend's answer goes to the caller. */
    public void sendCode(ActionCodeBody body, ResultCallbacksWrapper wrapper) {
        taskDao.submitCode(body, new CodeCallback(wrapper));
    }
}
