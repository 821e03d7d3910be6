/*
 * The tests run under Robolectric, so android.util.Base64 and android.os.Process work on the JVM.
 * Each test builds its inputs, calls the class as a user would and checks the results. Several
 * tests also check behaviour under change or concurrency: iterators during removal, a lazy asked
 * from two threads, and a writer whose own thread writes frames until a close frame.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.collections.IndexedMap;
import app.collections.SafeIterableMap;
import app.descriptor.FieldDescriptor;
import app.ixnefen.IxneFenException;
import app.ixnefen.IxneFenWriter;
import app.ixnefen.Owner;
import app.lang.AtomicLazy;
import app.lang.KotlinVersion;
import app.lang.Pair;
import app.lang.Result;
import app.lang.SynchronizedLazy;
import app.lang.UnsafeLazy;
import app.model.ReadOnlyList;
import app.text.DelimitedFindLambda;
import app.text.TextStringsKt;
import app.util.CollectionUtils;
import app.util2.NamedThreadFactory;
import kotlin.jvm.functions.Function0;
/** The library-like code's public calls, as a caller makes them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {

    /**
     * Drains an iterator of map entries into their keys, in iteration order. It consumes the
     * iterator, so a partly used one yields only the keys still ahead.
     */
    private static List<Object> keys(java.util.Iterator<?> it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(((Map.Entry<?, ?>) it.next()).getKey());
        }
        return out;
    }

    @Test
    public void safeIterableMapKeepsOrderAndNeverReplaces() {
        SafeIterableMap<String, Integer> map = new SafeIterableMap<>();
        // putIfAbsent returns null for a new key. For a present key it returns the current value
        // and leaves that value alone, so 'b' stays 2 after 20 is offered.
        assertNull(map.putIfAbsent("a", 1));
        map.putIfAbsent("b", 2);
        map.putIfAbsent("c", 3);
        assertEquals(Integer.valueOf(2), map.putIfAbsent("b", 20));
        assertEquals(Integer.valueOf(2), map.find("b").value);
        // Iteration follows insertion order, a, b, c, not hash order.
        assertEquals(Arrays.asList("a", "b", "c"), keys(map.iterator()));
        // remove returns the removed value, and returns null once the key is gone.
        assertEquals(Integer.valueOf(1), map.remove("a"));
        assertNull(map.remove("a"));
        // toString lists the entries in order as key=value inside brackets.
        assertEquals("[b=2, c=3]", map.toString());

        // IndexedMap is checked through the same calls; after removal, both contains and find
        // report the key as absent.
        IndexedMap<String, Integer> indexed = new IndexedMap<>();
        indexed.putIfAbsent("x", 1);
        assertTrue(indexed.contains("x"));
        indexed.remove("x");
        assertFalse(indexed.contains("x"));
        assertNull(indexed.find("x"));
    }

    @Test
    public void iteratorsSurviveRemovalDuringIteration() {
        SafeIterableMap<String, Integer> map = new SafeIterableMap<>();
        for (String k : new String[]{"a", "b", "c", "d"}) {
            map.putIfAbsent(k, 0);
        }
        // The iterator is made before the removals, so this checks that it skips entries removed
        // ahead of it: after 'a', removing 'b' and 'd' leaves only 'c'.
        java.util.Iterator<Map.Entry<String, Integer>> it = map.iterator();
        assertEquals("a", it.next().getKey());
        map.remove("b");   // the next entry
        map.remove("d");   // the last entry
        assertEquals(Collections.singletonList("c"), keys(it));

        // supportRemoval follows the live list: it sees additions and steps past removals.
        java.util.Iterator<?> live = map.supportRemoval();
        assertEquals("a", ((Map.Entry<?, ?>) live.next()).getKey());
        map.remove("a");
        map.putIfAbsent("e", 0);
        // 'a' had already been returned, so removing it does not change what follows, and 'e',
        // added after the iterator was made, is still reached: c, then e.
        assertEquals(Arrays.asList("c", "e"), keys(live));
    }

    @Test
    public void laziesComputeOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // One counter is shared by every lazy, so runs counts the initializers across the test:
        // one for the unsafe lazy, one for the atomic lazy and one for the synchronized lazy, 3 in
        // all.
        Function0<Integer> init = () -> runs.incrementAndGet();
        UnsafeLazy<Integer> unsafe = new UnsafeLazy<>(init);
        // toString reports the uninitialized state without running the initializer.
        assertEquals("Lazy value not initialized yet.", unsafe.toString());
        assertEquals(Integer.valueOf(1), unsafe.getValue());
        assertEquals(Integer.valueOf(1), unsafe.getValue());
        AtomicLazy<Integer> atomic = new AtomicLazy<>(init);
        // Reading the atomic lazy twice gives one value and one more run, so runs reaches 2.
        assertEquals(atomic.getValue(), atomic.getValue());
        assertEquals(2, runs.get());

        // Two threads ask at once; the synchronized lazy runs its initializer once.
        CountDownLatch inside = new CountDownLatch(1);
        SynchronizedLazy<Integer> sync = new SynchronizedLazy<>((Function0<Integer>) () -> {
            // The latch opens once the other thread is inside the initializer. The 100 ms sleep
            // keeps it there while this thread calls getValue, so this call must wait rather than
            // run the initializer a second time.
            inside.countDown();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The checked exception is wrapped because Function0's invoke declares no checked
                // exceptions.
                throw new IllegalStateException(e);
            }
            return runs.incrementAndGet();
        });
        // A one-element array lets the lambda store its result, since locals captured by a lambda
        // must be effectively final.
        Integer[] seen = new Integer[1];
        Thread other = new Thread(() -> seen[0] = sync.getValue());
        other.start();
        inside.await();
        Integer mine = sync.getValue();
        other.join();
        // Both threads see the same value, and runs moves only from 2 to 3, which shows the
        // initializer ran once.
        assertEquals(mine, seen[0]);
        assertEquals(3, runs.get());
    }

    @Test
    public void pairResultAndVersion() {
        // Pair equality compares both parts and accepts a null part.
        assertEquals(new Pair<>(1, null), new Pair<>(1, null));
        assertNotEquals(new Pair<>(1, 2), new Pair<>(2, 1));
        // Swapped pairs also hash differently, so the hash depends on the order of the parts, not
        // just on which parts they are.
        assertNotEquals(new Pair<>(1, 2).hashCode(), new Pair<>(2, 1).hashCode());
        IllegalStateException boom = new IllegalStateException();
        // exceptionOrNull returns the very throwable inside a Failure, and null for any other
        // value, such as a plain string.
        assertSame(boom, Result.exceptionOrNull(new Result.Failure(boom)));
        assertNull(Result.exceptionOrNull("a value"));
        // 67606 equals 1×65536 + 8×256 + 22, the three parts of 1.8.22 packed into one int.
        assertEquals("1.8.22", KotlinVersion.CURRENT.toString());
        assertEquals(67606, KotlinVersion.CURRENT.packedVersion);
        // A KotlinVersion made with no arguments compares equal to CURRENT.
        assertEquals(0, KotlinVersion.CURRENT.compareTo(new KotlinVersion()));
    }

    @Test
    public void textHelpers() {
        // Every occurrence is replaced, not just the first.
        assertEquals("x-y-z", TextStringsKt.replaceAllOccurrences("x.y.z", ".", "-"));
        // An empty search string matches before each character and at the end, so 'ab' becomes
        // '-a-b-'.
        assertEquals("-a-b-", TextStringsKt.replaceAllOccurrences("ab", "", "-"));
        String same = "abc";
        // With no match, the same String instance comes back rather than a copy.
        assertSame(same, TextStringsKt.replaceAllOccurrences(same, "q", "-"));
        // isBlankText counts the no-break space U+00A0 as blank, along with space and tab.
        assertTrue(TextStringsKt.isBlankText(" \t\u00A0"));
        assertFalse(TextStringsKt.isBlankText(" a "));
        // Three characters are compared from index 1 of each string, 'ord' against 'ORd', and they
        // match only when the last flag ignores case.
        assertTrue(TextStringsKt.regionMatchesCase("Word", 1, "xORd", 1, 3, true));
        assertFalse(TextStringsKt.regionMatchesCase("Word", 1, "xORd", 1, 3, false));

        // toIntOrNull accepts a leading minus or plus sign and reaches Integer.MIN_VALUE exactly.
        assertEquals(Integer.valueOf(-42), TextStringsKt.toIntOrNull("-42"));
        assertEquals(Integer.valueOf(7), TextStringsKt.toIntOrNull("+7"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), TextStringsKt.toIntOrNull("-2147483648"));
        // The result is null for empty text, a lone sign, trailing junk and values above
        // Integer.MAX_VALUE; 2147483648 is one more than that limit. Each input is passed as the
        // assertion message, so a failure names it.
        for (String bad : new String[]{"", "-", "12a", "2147483648", "99999999999"}) {
            assertNull(bad, TextStringsKt.toIntOrNull(bad));
        }
    }

    @Test
    public void delimiterSearch() {
        // The first delimiter in list order wins at a position, and the result is (index, length).
        DelimitedFindLambda find = new DelimitedFindLambda(Arrays.asList("a", "ab"), false);
        // In 'xab', both 'a' and 'ab' start at index 1. 'a' is first in the list, so the result is
        // (1, 1) and not (1, 2).
        assertEquals(new Pair<>(1, 1), find.invoke("xab", 0));
        // When no delimiter is found, the result is null rather than a pair.
        assertNull(find.invoke("xyz", 0));
        // The search starts at the given index: from 2 in 'a, b, c', the first ', ' is at index 4,
        // length 2.
        assertEquals(new Pair<>(4, 2), new DelimitedFindLambda(Collections.singletonList(", "), false).invoke("a, b, c", 2));
        // Other CharSequences use the general region compare; a negative start counts from 0.
        assertEquals(new Pair<>(2, 2), new DelimitedFindLambda(Arrays.asList("Q", "cd"), true).invoke(new StringBuilder("abCD"), -3));
    }

    @Test
    public void tokenLifetimeAndArrayHelpers() {
        // The middle part is JSON in URL-safe Base64 without padding or line breaks. The first and
        // last parts are arbitrary text.
        String payload = Base64.encodeToString("{\"iat\":1000,\"exp\":4600}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The lifetime is exp minus iat: 4600 − 1000 = 3600.
        assertEquals(3600L, CollectionUtils.getTokenLifetime("header." + payload + ".signature"));
        // A token with no dots is rejected with a RuntimeException whose message includes the
        // token.
        RuntimeException e = assertThrows(RuntimeException.class, () -> CollectionUtils.getTokenLifetime("nodots"));
        assertEquals("Invalid idToken nodots", e.getMessage());

        List<String> words = Arrays.asList("b", "a", "c");
        // toObjectArray copies the list in order; an empty list gives the shared EMPTY_ARRAY
        // instance rather than a new array.
        assertArrayEquals(words.toArray(), CollectionUtils.toObjectArray(words));
        assertSame(CollectionUtils.EMPTY_ARRAY, CollectionUtils.toObjectArray(Collections.emptyList()));
        // A larger destination is filled in place and the same array is returned. The slot right
        // after the last element is set to null and later slots keep their values, as in the
        // toArray(T[]) contract.
        Object[] dest = {"x", "x", "x", "x", "x"};
        assertSame(dest, CollectionUtils.toObjectArrayInto(words, dest));
        assertArrayEquals(new Object[]{"b", "a", "c", null, "x"}, dest);
        // A destination that is too small gives a new array of its component type, here String[],
        // sized to the list.
        Object[] grown = CollectionUtils.toObjectArrayInto(words, new String[1]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[]{"b", "a", "c"}, grown);

        // The set sorts by natural order, so b, a, c comes back as a, b, c.
        @SuppressWarnings("unchecked")
        Set<Object> sorted = (Set<Object>) CollectionUtils.INSTANCE.createSortedSet();
        sorted.addAll(words);
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(sorted));
    }

    @Test
    public void namedThreadsRunAtBackgroundPriority() throws Exception {
        // A name is the prefix plus the counter, which starts at the given AtomicLong value of 5
        // and rises by one per thread: w-5, then w-6.
        NamedThreadFactory factory = new NamedThreadFactory("w-", new AtomicLong(5));
        int[] priority = new int[1];
        // The priority is read inside the running thread through its own tid, since
        // Process.getThreadPriority takes a Linux thread id.
        Thread first = factory.newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("w-5", first.getName());
        // This second thread is never started; it only checks the naming.
        assertEquals("w-6", factory.newThread(() -> { }).getName());
        first.start();
        first.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    @Test
    public void writerFramesAreMaskedAndSized() {
        IxneFenWriter writer = new IxneFenWriter(new Owner(), 1);
        byte[] data = new byte[125];
        Arrays.fill(data, (byte) 7);
        // 125 bytes still fit the 7-bit length field, so the header is 2 bytes plus a 4-byte mask:
        // 6 + 125.
        ByteBuffer frame = writer.frame((byte) 1, data);
        assertEquals(6 + 125, frame.remaining());
        assertEquals((byte) 0x81, frame.get(0));       // FIN + text
        assertEquals((byte) (0x80 | 125), frame.get(1)); // mask bit + length
        byte[] unmasked = new byte[125];
        // Payload byte i was XORed with mask byte i mod 4, held at offsets 2 to 5; XORing again
        // restores the data.
        for (int i = 0; i < 125; i++) {
            unmasked[i] = (byte) (frame.get(6 + i) ^ frame.get(2 + i % 4));
        }
        assertArrayEquals(data, unmasked);

        // 126 bytes no longer fit in 7 bits, so the length byte holds 126, or 0xFE with the mask
        // bit, and a 2-byte length follows, giving 2 + 2 + 4 = 8 header bytes.
        ByteBuffer medium = writer.frame((byte) 2, new byte[126]);
        assertEquals(8 + 126, medium.remaining());
        assertEquals((byte) 0xFE, medium.get(1));
        assertEquals(126, medium.getShort(2));
        // 65536 is more than 2 bytes can hold, so the length byte is 127, or 0xFF with the mask
        // bit, and an 8-byte length follows: 2 + 8 + 4 = 14 header bytes.
        ByteBuffer large = writer.frame((byte) 2, new byte[65536]);
        assertEquals(14 + 65536, large.remaining());
        assertEquals((byte) 0xFF, large.get(1));
        assertEquals(65536L, large.getLong(2));
    }

    @Test
    public void writerThreadSendsUntilTheCloseFrame() throws Exception {
        IxneFenWriter writer = new IxneFenWriter(new Owner(), 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The channel is set before anything is sent, so the writer's thread has somewhere to
        // write.
        writer.channel = Channels.newChannel(out);
        // The frame goes to the writer's own thread, and the output is checked only after that
        // thread has ended.
        writer.send((byte) 1, "hi".getBytes(StandardCharsets.UTF_8));
        // Once closed is set, data frames are refused, yet one close frame (opcode 8) is still
        // accepted; a second close frame throws.
        writer.closed = true;
        IxneFenException refused = assertThrows(IxneFenException.class, () -> writer.send((byte) 1, new byte[1]));
        assertEquals("Shouldn't be sending", refused.getMessage());
        writer.send((byte) 8, new byte[0]);
        assertThrows(IxneFenException.class, () -> writer.send((byte) 8, new byte[0]));

        // The thread stops after writing the close frame; join waits up to 5 seconds for that.
        writer.writerThread.join(5000);
        assertFalse(writer.writerThread.isAlive());
        byte[] written = out.toByteArray();
        // The output holds the 8-byte text frame ('hi': 6 header bytes + 2) and the 6-byte empty
        // close frame, 14 bytes in all.
        assertEquals(8 + 6, written.length);
        assertEquals((byte) 0x81, written[0]);
        // Unmasking the first payload byte with the first mask byte gives 'h'.
        assertEquals('h', (byte) (written[6] ^ written[2]));
        // 0x88 is FIN plus opcode 8, the first byte of the close frame at offset 8.
        assertEquals((byte) 0x88, written[8]);
    }

    @Test
    public void descriptorsAndReadOnlyLists() {
        // of(name) equals a descriptor with that name and an empty map, and a non-empty map makes
        // them differ, so equality includes the map.
        assertEquals(FieldDescriptor.of("a"), new FieldDescriptor("a", Collections.emptyMap()));
        assertNotEquals(FieldDescriptor.of("a"),
                new FieldDescriptor("a", Collections.singletonMap(Integer.class, 1)));

        List<String> backing = new ArrayList<>(Collections.singletonList("x"));
        // ReadOnlyList is a view: writes through it throw, while changes to the backing list show
        // through it.
        ReadOnlyList<String> view = new ReadOnlyList<>(backing);
        assertThrows(UnsupportedOperationException.class, () -> view.add("y"));
        assertThrows(UnsupportedOperationException.class, () -> view.remove(0));
        backing.add("z");
        assertEquals(Arrays.asList("x", "z"), view);
    }
}
