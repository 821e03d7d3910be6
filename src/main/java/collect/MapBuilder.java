package collect;

import java.util.LinkedHashMap;
import java.util.Map;

/** Dagger's MapBuilder under the name the files use: entries go into {@code map} in insertion order. */
public final class MapBuilder {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public MapBuilder put(Object key, Object value) {
        this.map.put(key, value);
        return this;
    }
}
