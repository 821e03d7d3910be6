package app.measurement;

import common.SupplierUtils;

/**
 * Memoized supplier of a {@link FlagHolder}.
 */
public final class ValueHolderA implements ValueSupplier<FlagHolder>
{

    public static final ValueHolderA INSTANCE;

    public final ValueSupplier<FlagHolder> supplier;

    static
    {
        INSTANCE = new ValueHolderA();
    }

    public ValueHolderA()
    {
        supplier = SupplierUtils.memoize(new InstanceSupplier(new DefaultFlagHolder()));
    }

    @Override
    public final FlagHolder get()
    {
        return supplier.get();
    }
}
