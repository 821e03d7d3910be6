package app.lang;

/** kotlin.Unit under the name the files use: {@code INSTANCE} is Unit.INSTANCE. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
