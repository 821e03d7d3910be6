/*
 * One shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package defaults;

import java.util.Collections;
import java.util.List;

import model.DateValue;

/** The statistics chart's empty entry list. */
public final class StatisticsDefaults {
    public static final List<DateValue> EMPTY = Collections.emptyList();
}
