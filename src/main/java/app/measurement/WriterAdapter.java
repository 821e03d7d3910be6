package app.measurement;

/**
 * Field-writer view of a {@link ProtoWriter} (the type of {@code ProtoWriter.out}; nothing calls it).
 */
public final class WriterAdapter {
}
