/*
 * An immutable pair: both fields are final and set once by the constructor.
 */
package model;

/** One point of the statistics chart: a day (yyyy-MM-dd) and its value. */
public final class DateValue {
    public final String date;
    public final int value;

    public DateValue(String date, int value) {
        this.date = date;
        this.value = value;
    }
}
