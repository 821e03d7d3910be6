package app.lang;

/** The name the files use for Kotlin's {@code kotlin.Unit}: {@code INSTANCE} is its one value. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
