package app.measurement;

import java.util.function.Supplier;

/**
 * Stand-in for the measurement library's flag supplier (the library is not served):
 * {@code instance.get()} gives the current flags and {@code value()} the flag's value. No remote
 * configuration is loaded here, so the flag keeps its default, 0.
 */
public final class FlagSupplier implements Supplier<FlagSupplier.Flags> {
    public static final FlagSupplier instance = new FlagSupplier();

    private final Flags flags = new Flags(0L);

    @Override
    public Flags get() {
        return flags;
    }

    public static final class Flags {
        private final long value;

        Flags(long value) {
            this.value = value;
        }

        public long value() {
            return value;
        }
    }
}
