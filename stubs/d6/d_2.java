package d6;

import java.util.Set;

/**
 * Stand-in: a component container type (get b, setOf d, getProvider i, setOfProvider l) merged into
 * app/data/InjectableBase from another library; only its shape is needed there.
 */
public interface d_2 {
    Object b(Class clazz);

    Set d(Class clazz);

    p7.b_2 i(Class clazz);

    p7.b_2 l(Class clazz);
}
