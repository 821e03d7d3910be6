package app.lang;

/**
 * The name the files use for {@code kotlin.Unit}: {@code INSTANCE} is Unit's only value (the class
 * itself serves only as a type argument).
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
