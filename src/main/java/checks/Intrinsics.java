package checks;

/** Another name the files use for Kotlin's Intrinsics; the members are those of {@link d3.m_2}. */
public final class Intrinsics extends d3.m_2 {
}
