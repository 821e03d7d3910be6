/*
 * Holds one DefaultFlagHolder behind a single shared supplier.
 */
package app.measurement;

import common.SupplierUtils;

/**
 * Memoized supplier of a {@link FlagHolder}.
 */
public final class FlagHolderSupplier implements ValueSupplier<FlagHolder>
{

    public static final FlagHolderSupplier INSTANCE;

    public final ValueSupplier<FlagHolder> supplier;

    static
    {
        INSTANCE = new FlagHolderSupplier();
    }

    public FlagHolderSupplier()
    {
        // The holder is made when the static block creates INSTANCE, not on the first get.
        supplier = SupplierUtils.memoize(new InstanceSupplier(new DefaultFlagHolder()));
    }

    @Override
    public final FlagHolder get()
    {
        return supplier.get();
    }
}
