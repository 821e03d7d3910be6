/*
 * One shared supplier that wraps a single DefaultFlagGroup.
 */
package app.measurement;

import common.SupplierUtils;

/**
 * Memoized supplier of a {@link FlagGroup}.
 */
public final class FlagGroupSupplier implements ValueSupplier<FlagGroup> {

    public static final FlagGroupSupplier INSTANCE;

    public final ValueSupplier<FlagGroup> supplier;

    static {
        INSTANCE = new FlagGroupSupplier();
    }

    public FlagGroupSupplier() {
        // The DefaultFlagGroup is built here, once per supplier, before SupplierUtils.memoize sees
        // it.
        supplier = SupplierUtils.memoize(new InstanceSupplier(new DefaultFlagGroup()));
    }

    /**
     * Calls initialize on every call, so calling it twice initialises the group twice.
     */
    public static void initialize() {
        FlagGroup flags = INSTANCE.get();
        flags.initialize();
    }

    @Override
    public final FlagGroup get() {
        return supplier.get();
    }
}
