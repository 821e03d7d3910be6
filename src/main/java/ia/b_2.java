package ia;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the files use: {@code g()} is generatedComponent(). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object g();

    @Override
    default Object generatedComponent() {
        return g();
    }
}
