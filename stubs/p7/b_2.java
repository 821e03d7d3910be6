package p7;

/** Stand-in: a provider type (get) merged into app/data/InjectableBase from another library; only its shape is needed there. */
public interface b_2 {
    Object get();
}
