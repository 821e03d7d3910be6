package c4;

/** Stand-in: a type merged into app/data/PlatformBridge from another library; only its name is needed there. */
public class gy {
}
