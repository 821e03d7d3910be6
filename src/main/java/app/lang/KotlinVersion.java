/*
 * Holds a fixed major.minor.patch version. It checks each part is in 0..255 and packs them into
 * one int that drives comparison, equality and hashing.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();

    public final int major;
    public final int minor;
    public final int patch;
    public final int packedVersion;

    @Override
    public int compareTo(Object o) {
        KotlinVersion other = (KotlinVersion) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Subtraction cannot overflow: each packed value fits in 24 bits and is never negative.
        // The sign therefore orders versions by major, then minor, then patch.
        return packedVersion - other.packedVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        KotlinVersion other = null;
        if (obj instanceof KotlinVersion) {
            other = (KotlinVersion) obj;
        }
        if (other == null) {
            return false;
        }
        return packedVersion == other.packedVersion;
    }

    @Override
    public int hashCode() {
        return packedVersion;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public KotlinVersion() {
        major = 1;
        minor = 8;
        patch = 22;
        if (!new IntRange(0, 255).contains(major) || !new IntRange(0, 255).contains(minor) ||
                !new IntRange(0, 255).contains(patch)) {
            throw new IllegalArgumentException(
                    "Version components are out of range: 1.8.22");
        }
        // Each component takes one byte: 1,8,22 packs to 65536 + 2048 + 22 = 67606.
        packedVersion = major << 16 | minor << 8 | patch;
    }
}
