/*
 * Reads a lifetime out of an ID token and copies collections into object arrays, and it keeps
 * shared instances and provider defaults in its companion object. getTokenLifetime splits the
 * token, Base64-decodes the second part into claims, and subtracts the issued-at time from the
 * expiry. toObjectArray and toObjectArrayInto walk the collection's iterator rather than trusting
 * its size. They grow the array when the iterator yields more elements than the size reported, and
 * trim it when the iterator yields fewer.
 */
package app.util

import android.util.Base64
import app.measurement.FlagSupplier
import auth.service.QueueProvider
import auth.service.RegistryProvider
import auth.service.StringProvider
import auth.service.TokenClaims
import com.google.android.gms.common.internal.Preconditions
import components.ComponentMarker
import flags.FlagProvider
import parsing.JsonParser
import parsing.TokenSplitter
import java.io.UnsupportedEncodingException
import java.util.TreeSet

class CollectionUtils : InstanceFactory, ComponentMarker, FlagProvider {
    companion object {
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun getTokenLifetime(idToken: String): Long {
            // An empty token is rejected here, before any splitting or decoding happens.
            Preconditions.checkNotEmpty(idToken)
            val parser: TokenSplitter = TokenSplitter(
                JsonParser(
                    StringProvider(), 12
                )
            )
            val tokenParts: List<String> = parser.split(idToken)
            // The claims live at index 1, so a token with fewer than two parts cannot be read, and
            // the whole token is put in the message.
            if (tokenParts.size < 2) {
                throw RuntimeException("Invalid idToken $idToken")
            }
            val claims =
                try {
                    // The payload is decoded with the URL-safe alphabet, without padding or line
                    // wraps, and then read as UTF-8 text.
                    TokenClaims.parse(
                        String(
                            Base64.decode(
                                tokenParts[1],
                                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                            ),
                            Charsets.UTF_8
                        )
                    )
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException("Unable to decode token", e)
                }
            // The lifetime is in the same unit as the claims, so issuedAt 1000 and expiry 4600
            // give 3600.
            return (claims.expiry as Long - claims.issuedAt as Long)
        }

        @JvmField
        val defaultQueue = QueueProvider(0)

        @JvmField
        val INSTANCE = CollectionUtils()

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // An empty collection gets the shared zero-length EMPTY_ARRAY, not a new array.
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iter = collection.iterator()
            // The size can be non-zero while the iterator is already exhausted, and that case also
            // yields EMPTY_ARRAY.
            if (!iter.hasNext()) {
                return EMPTY_ARRAY
            }
            var r = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                r[i++] = iter.next()
                // A full array with elements still waiting is grown, while an iterator that ends
                // early gets a copy trimmed to i elements.
                if (i >= r.size) {
                    if (!iter.hasNext()) {
                        return r
                    }
                    // grow array by 50%
                    var cap = (i * 3 + 1).ushr(1)
                    // For i = 10, the new capacity is (31 >>> 1) = 15. When i * 3 + 1 overflows,
                    // cap comes out no larger than i, so it is clamped to 2147483645, or
                    // OutOfMemoryError is thrown once i has reached that limit.
                    if (cap <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        cap = 2147483645
                    }
                    r = r.copyOf<Any?>(cap)
                } else if (!iter.hasNext()) return r.copyOf<Any?>(i)
            }
        }

        @JvmStatic
        fun toObjectArrayInto(collection: Collection<*>, dest: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                // Setting the first slot to null marks dest as holding no elements.
                if (dest.isNotEmpty()) dest[0] = null
                return dest
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (dest.isNotEmpty()) dest[0] = null
                return dest
            }
            // dest is filled in place when it is big enough; otherwise a new array of dest's
            // runtime component type is made, sized to the collection.
            var r = if (size <= dest.size) {
                dest
            } else
                dest.javaClass.getComponentType()?.let { java.lang.reflect.Array.newInstance(it, size) } as Array<Any?>
            var i = 0
            while (true) {
                val j = i + 1
                r[i] = it.next()
                if (j >= r.size) {
                    if (!it.hasNext()) {
                        return r
                    }
                    // This uses the same 50% growth and overflow clamp as toObjectArray, so j = 4
                    // grows to 6.
                    var cap = (j * 3 + 1).ushr(1)
                    if (cap <= j) {
                        if (j >= 2147483645) throw OutOfMemoryError()
                        cap = 2147483645
                    }
                    r = r.copyOf<Any?>(cap)
                } else if (!it.hasNext()) {
                    // j is below r.size here, so the slot right after the last element is nulled
                    // as an end marker inside dest.
                    if (r === dest) {
                        dest[j] = null
                        return dest
                    } else {
                        return r.copyOf<Any?>(j)
                    }
                }
                i = j
            }
        }

        @JvmField
        val SHARED_INSTANCE = CollectionUtils()

        @JvmField
        val defaultRegistry2 = RegistryProvider(0)
    }

    override fun getVersionCode(): Any {
        return FlagSupplier.instance.get().value().toInt()
    }

    /**
     * Each call returns a new empty TreeSet, which orders its elements naturally.
     */
    override fun createSortedSet() = TreeSet<Any>()
}
