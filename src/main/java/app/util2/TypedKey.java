/*
 * Value key of a ConfigSnapshot type and a label, with AutoValue generating equality over both.
 */
package app.util2;

import app.model.ConfigSnapshot;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TypedKey {
    public abstract ConfigSnapshot type();

    public abstract String label();
}
