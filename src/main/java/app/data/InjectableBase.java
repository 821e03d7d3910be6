/*
 * Declares an abstract base whose subclasses supply view lookup, result handling, question queries
 * and reflective creation. It implements the two d6.d_2 lookups b and d on top of helper methods i
 * and l, which it calls but does not define. checkInstantiable is a static guard that rejects
 * interfaces and abstract classes by their modifiers.
 */
package app.data;

import android.content.Intent;
import android.view.View;

import entity.UserTaskQuestion;

import h8.a_2$a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
public abstract class InjectableBase implements d6.d_2 {
    /**
     * A single static slot shared by every subclass and every instance.
     */
    public static a_2$a cachedInstance;

    /**
     * Interfaces are tested first because an interface's modifiers also carry the abstract flag,
     * so testing abstract first would give interfaces the abstract-class message. A concrete class
     * passes both checks and the method returns normally.
     */
    public static void checkInstantiable(final Class clazz) {
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(new StringBuilder("Interface can't be instantiated! Interface name: ")
                    .append(clazz.getName()).toString());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(new StringBuilder("Abstract class can't be instantiated! Class name: ")
                    .append(clazz.getName()).toString());
        }
    }

    public abstract View findViewById(final int id);

    public abstract boolean isReady();

    public abstract Object handleResult(final int resultCode, final Intent data);

    public abstract Object getQuestionsByTaskIds(List<Long> taskIds, Continuation<? super List<UserTaskQuestion>> continuation);

    @Override
    public Object b(final Class clazz) {
        // Returns null when i yields no provider for the class, so callers must handle a missing
        // binding; otherwise it returns whatever the provider's get() returns.
        final p7.b_2 provider = i(clazz);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public Set d(final Class clazz) {
        // Unlike b, there is no null check here: whatever l returns is dereferenced directly and
        // its get() result is cast to Set.
        return (Set)this.l(clazz).get();
    }

    public abstract Object getQuestionsByTaskId(long taskId, Continuation<? super List<UserTaskQuestion>> continuation);

    public abstract Object insertQuestion(UserTaskQuestion question, Continuation<? super Long> continuation);

    public abstract Object createInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException;

    public abstract void handle(final x2.j_2 value);

    public abstract void consume(final Object value);
}
