/*
 * Builds ConfigSnapshot values directly through the AutoValue-generated constructors and checks
 * copyWith with equals, which AutoValue bases on every property.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** copyWith replaces the session's duration, finished flag and (when given) token, and nothing else. */
public class ConfigSnapshotTest {

    /**
     * The same arguments always give equal values, so calling this again with the same token
     * yields an expected copy of the unchanged original.
     */
    private static ConfigSnapshot snapshot(String token) {
        ConfigSnapshot.Session session = new AutoValue_ConfigSnapshot_Session("s1", 10L, 5L, "title", 2, false,
                null, null, null, null, new AutoValue_ConfigSnapshot_Session_SessionToken(token));
        return new AutoValue_ConfigSnapshot("en", 3, "url", "name", "type", "tag", null, session);
    }

    @Test
    public void copyWithChangesOnlyTheSession() {
        ConfigSnapshot original = snapshot("old");
        ConfigSnapshot copy = original.copyWith(90L, true, "new");
        assertNotSame(original, copy);
        // Compared with a newly built snapshot to show that copyWith left the original as it was.
        assertEquals(snapshot("old"), original);
        assertEquals(Long.valueOf(90L), copy.session().durationMs());
        assertTrue(copy.session().finished());
        assertEquals("new", copy.session().token().token());
        assertEquals("s1", copy.session().sessionId());
        assertEquals("en", copy.locale());
        assertEquals(3, copy.version());

        // A null token keeps the old one.
        ConfigSnapshot kept = original.copyWith(1L, false, null);
        assertEquals("old", kept.session().token().token());
        assertFalse(kept.session().finished());
        // Two copies made with the same arguments are equal, so copyWith depends on nothing beyond
        // its inputs and the original.
        assertEquals(original.copyWith(1L, false, null), kept);
    }
}
