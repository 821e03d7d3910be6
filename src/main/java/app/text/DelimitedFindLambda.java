/*
 * Searches a character sequence, from a start index, for the earliest position where any delimiter
 * in a list occurs. It returns a Pair of that position and the matching delimiter's length, or
 * null when nothing matches. A case-sensitive search for exactly one delimiter goes to
 * StringUtils.indexOfDefault. Every other search walks the positions one by one and tries each
 * delimiter at each position, through regionMatchesCase for Strings and
 * StringUtils.regionMatchesImpl otherwise.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.lang.Pair;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class DelimitedFindLambda extends Lambda implements Function2 {

    /**
     * Delimiters are tried in list order at each position, so when two match at the same position
     * the one listed first wins.
     */
    public final List<String> delimiters;
    public final boolean ignoreCase;


    public DelimitedFindLambda(List<String> delimiters, boolean ignoreCase) {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }


    @Override
    public final Object invoke(Object receiver, Object start) {
        CharSequence sequence = (CharSequence) receiver;
        int startIndex = ((Number) start).intValue();
        Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
        List<String> delimiters = this.delimiters;
        boolean ignoreCase = this.ignoreCase;
        Pair result = null;
        Pair found;
        search: {
            // An empty delimiter list takes the scanning branch, where nothing can match, so it
            // ends with null.
            if (!ignoreCase && delimiters.size() == 1) {
                int size = delimiters.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String delimiter = delimiters.get(0);
                int index = StringUtils.indexOfDefault(sequence, delimiter, startIndex, false, 4);
                // A negative index from the helper is taken as no match.
                if (index >= 0) {
                    Integer position = index;
                    found = new Pair<>(position, delimiter);
                } else {
                    found = null;
                }
            } else {
                // A negative start is raised to 0, and the range runs up to and including
                // sequence.length(), one past the last character.
                IntProgression range = new IntRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length());
                if (sequence instanceof String) {
                    int last = range.getLast();
                    // A start beyond the end of the range skips the scan and gives null.
                    if (startIndex <= last) {
                        while (true) {
                            Iterator<String> iterator = delimiters.iterator();
                            Object candidate;
                            String delimiter;
                            // Stops at the first delimiter that matches at startIndex; when the
                            // iterator runs out, candidate is set to null to mean that no
                            // delimiter fits here.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                // With String.regionMatches a non-empty delimiter never fits at
                                // position length(), so only an empty delimiter can match there.
                                candidate = iterator.next();
                                delimiter = (String) candidate;
                            } while (!TextStringsKt.regionMatchesCase(delimiter, 0, (String) sequence, startIndex, delimiter.length(), ignoreCase));
                            // For "a,b;c" with delimiters [";", ","] and start 0, position 0 fails
                            // both delimiters and position 1 matches ",", so the result is (1, 1).
                            String match = (String) candidate;
                            if (match != null) {
                                Integer position = startIndex;
                                found = new Pair<>(position, match);
                                break search;
                            }
                            // The last position is checked before incrementing, so the loop ends
                            // after trying it instead of stepping past the range.
                            if (startIndex == last) {
                                break;
                            }
                            startIndex++;
                        }
                        found = null;
                    } else {
                        found = null;
                    }
                } else {
                    int last = range.getLast();
                    if (startIndex <= last) {
                        while (true) {
                            Iterator<String> iterator = delimiters.iterator();
                            Object candidate;
                            String delimiter;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                delimiter = (String) candidate;
                            } while (!StringUtils.regionMatchesImpl(delimiter, sequence, startIndex, delimiter.length(), ignoreCase));
                            String match = (String) candidate;
                            if (match != null) {
                                Integer position = startIndex;
                                found = new Pair<>(position, match);
                                break search;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex++;
                        }
                        found = null;
                    } else {
                        found = null;
                    }
                }
            }
        }
        // Turn (index, delimiter) into (index, delimiter length)
        if (found != null) {
            Object first = found.first;
            Integer length = ((String) found.second).length();
            result = new Pair<>(first, length);
        }
        // Null when neither branch found a match.
        return result;
    }

}
