/*
 * The tests check small measurement helpers: the flags give fixed defaults and the suppliers
 * return one shared instance. ProtoWriter sizes follow protobuf varint, tag and length-prefix
 * rules, the schema registry caches one schema per message class, and the enum verifier accepts a
 * fixed range.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LiteMessageTest {

    @Test
    public void flagsAnswerTheirDefaultsThroughTheirHolders() {
        // The holder's flags answer their defaults, with no setup beforehand.
        FlagHolder holder = FlagHolderSupplier.INSTANCE.get();
        assertTrue(holder.isEnabled());    // measurement.client.firebase_feature_rollout.v1.enable
        assertFalse(holder.isActive());    // measurement.integration.disable_firebase_instance_id
        assertSame(holder, FlagHolderSupplier.INSTANCE.get());
        assertTrue(new FirebaseFeatureRolloutFlag().isEnabled());
        assertFalse(new FirebaseInstanceIdFlag().isEnabled());
        // initialize is called before the group supplier is read, and the two reads then give a
        // single instance.
        FlagGroupSupplier.initialize();
        assertSame(FlagGroupSupplier.INSTANCE.get(), FlagGroupSupplier.INSTANCE.get());
    }

    @Test
    public void protoWriterComputesEncodedSizes() {
        // A varint stores 7 bits per byte, so 127 takes one byte and 128 takes two.
        assertEquals(1, ProtoWriter.computeUInt32SizeNoTag(127));
        assertEquals(2, ProtoWriter.computeUInt32SizeNoTag(128));
        // As uint32, -1 is 2^32 − 1, which takes five bytes; as int32 it is sign-extended to 64
        // bits, which takes ten.
        assertEquals(5, ProtoWriter.computeUInt32SizeNoTag(-1));
        assertEquals(10, ProtoWriter.computeInt32SizeNoTag(-1));
        // 1 << 14 is 16384, which needs 15 bits, or three 7-bit groups.
        assertEquals(3, ProtoWriter.computeInt32SizeNoTag(1 << 14));
        assertEquals(1, ProtoWriter.computeUInt64SizeNoTag(0L));
        // 1L << 34 needs 35 bits, five groups; 1L << 62 needs 63 bits, nine groups; and -1L uses
        // all 64 bits, ten groups.
        assertEquals(5, ProtoWriter.computeUInt64SizeNoTag(1L << 34));
        assertEquals(9, ProtoWriter.computeUInt64SizeNoTag(1L << 62));
        assertEquals(10, ProtoWriter.computeUInt64SizeNoTag(-1L));
        // A tag is the field number shifted left by 3 plus the wire type, so field 15 gives at
        // most 127, one byte, and field 16 gives at least 128, two bytes.
        assertEquals(1, ProtoWriter.computeTagSize(15));
        assertEquals(2, ProtoWriter.computeTagSize(16));
        // A one-byte length prefix plus the UTF-8 bytes: h takes 1, é 2, € 3, and the surrogate
        // pair is one code point of 4, 10 in all.
        assertEquals(1 + 10, ProtoWriter.computeStringSizeNoTag("h\u00e9\u20ac\uD83D\uDE00"));
        assertEquals(1 + 2, ProtoWriter.computeStringSizeNoTag("a\uD800"));   // unpaired surrogate: '?' on encoding
        // A byte field costs its length prefix plus its content, so an empty one costs just the
        // one-byte zero length.
        assertEquals(1 + 3, ProtoWriter.computeBytesSize(new ByteSequence(new byte[3])));
        assertEquals(1, ProtoWriter.computeBytesSize(ByteSequence.EMPTY));

        AtomicInteger asked = new AtomicInteger();
        // The stub schema counts its calls and reports 300 bytes.
        ProtoSchema<BaseMessage> schema = message -> {
            asked.incrementAndGet();
            return 300;
        };
        EventMessage nested = new EventMessage.Builder().build();
        // 300 needs a 2-byte length varint, giving 2 + 300; adding field 1's one-byte tag gives 1
        // + 2 + 300.
        assertEquals(2 + 300, ProtoWriter.computeMessageSize(nested, schema));
        assertEquals(1 + 2 + 300, ProtoWriter.computeMessageSizeWithTag(1, nested, schema));
        assertEquals(1, asked.get());   // the size is kept on the message
        // An empty request sized with the registry's schema still costs one byte, its zero length
        // prefix.
        assertEquals(1, ProtoWriter.computeMessageSize(BatchUploadRequest.newBuilder().build(),
                SchemaRegistry.INSTANCE.schemaFor(BatchUploadRequest.class)));
    }

    @Test
    public void schemaRegistryKeepsOneSchemaPerMessageClass() {
        // schemaFor builds a FieldProtoSchema on the class's default instance with the lite
        // extension handlers.
        ProtoSchema<ConfigMessage> schema = SchemaRegistry.INSTANCE.schemaFor(ConfigMessage.class);
        assertTrue(schema instanceof FieldProtoSchema);
        assertSame(ConfigMessage.getDefaultInstance(), ((FieldProtoSchema<?>) schema).info.getDefaultInstance());
        assertSame(ExtensionHandlers.LITE, ((FieldProtoSchema<?>) schema).extensions);
        // The second call returns the cached schema, not a new one.
        assertSame(schema, SchemaRegistry.INSTANCE.schemaFor(ConfigMessage.class));
        // A class that is not a message is refused with UnsupportedOperationException, and null
        // fails with NullPointerException.
        assertThrows(UnsupportedOperationException.class, () -> SchemaRegistry.INSTANCE.schemaFor(String.class));
        assertThrows(NullPointerException.class, () -> SchemaRegistry.INSTANCE.schemaFor(null));
    }

    @Test
    public void enumVerifierAcceptsZeroToFourOnly() {
        // isValid is true for 0 through 4 and false just outside that range on either side.
        for (int i = 0; i <= 4; i++) {
            assertTrue(IsValidEnumVerifier.INSTANCE.isValid(i));
        }
        assertFalse(IsValidEnumVerifier.INSTANCE.isValid(-1));
        assertFalse(IsValidEnumVerifier.INSTANCE.isValid(5));
    }
}
