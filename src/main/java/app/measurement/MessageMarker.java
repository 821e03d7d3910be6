package app.measurement;

/**
 * Marker interface with no members.
 */
public interface MessageMarker {

}
