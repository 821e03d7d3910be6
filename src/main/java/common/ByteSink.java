package common;

/**
 * Something bytes are written to (the base of app.measurement.ProtoWriter; it calls nothing on it).
 */
public abstract class ByteSink {
}
