/*
 * Navigation arguments for the add-task screen: a request key used for the fragment result, and a
 * date. fromBundle reads both strings and throws IllegalArgumentException if either is absent or
 * null. equals, hashCode and toString cover both fields.
 */
package app.ui.click;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
public final class AddTaskFragmentArgs implements NavArgs {

  public final String date;
  public final String requestKey;

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AddTaskFragmentArgs) {
        AddTaskFragmentArgs args = (AddTaskFragmentArgs) other;
        if (Intrinsics.areEqual(requestKey, args.requestKey)
            && Intrinsics.areEqual(date, args.date)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Relies on both fields being non-null, which fromBundle guarantees; a direct constructor call
    // with a null field makes this throw NullPointerException.
    return requestKey.hashCode() * 31 + date.hashCode();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AddTaskFragmentArgs(requestKey=");
    builder.append(requestKey);
    builder.append(", date=");
    builder.append(date);
    builder.append(')');
    return builder.toString();
  }

  public AddTaskFragmentArgs(String requestKey, String date) {
    super();
    this.requestKey = requestKey;
    this.date = date;
  }

  public static final AddTaskFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    bundle.setClassLoader(AddTaskFragmentArgs.class.getClassLoader());
    String requestKey;
    // requestKey is checked first, so when both arguments are missing the error names requestKey.
    if (bundle.containsKey("requestKey")) {
      requestKey = bundle.getString("requestKey");
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
    }

    if (bundle.containsKey("date")) {
      String date = bundle.getString("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      } else {
        return new AddTaskFragmentArgs(requestKey, date);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
  }
}
