package coroutines.eventloop;

/** kotlin.jvm.internal.DefaultConstructorMarker under the name app/data/PlatformBridge uses. */
public final class z_2 {
    private z_2() {
    }
}
