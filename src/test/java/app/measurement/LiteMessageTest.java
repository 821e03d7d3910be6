package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LiteMessageTest {

    @Test
    public void flagsAnswerTheirDefaultsThroughTheirHolders() {
        FlagHolder holder = ValueHolderA.INSTANCE.get();
        assertTrue(holder.isEnabled());    // measurement.client.firebase_feature_rollout.v1.enable
        assertFalse(holder.isActive());    // measurement.integration.disable_firebase_instance_id
        assertSame(holder, ValueHolderA.INSTANCE.get());
        assertTrue(new FirebaseFeatureFlagA().isEnabled());
        assertFalse(new FirebaseInstanceIdFlag().isEnabled());
        FirebaseFeatureFlagB.initialize();
        assertSame(FirebaseFeatureFlagB.INSTANCE.get(), FirebaseFeatureFlagB.INSTANCE.get());
    }

    @Test
    public void builderSetsFieldsAndListsAddAndClear() {
        EventMessage first = EventMessage.getDefaultInstance();
        EventMessage second = new EventMessage.Builder().build();
        BatchUploadRequestBuilder builder = BatchUploadRequest.newBuilder()
                .setBatchId("batch-1").setStartTimeMillis(100L).setEndTimeMillis(200L)
                .addEvent(first).addAllEvents(Arrays.asList(second, first));

        BatchUploadRequest request = builder.build();
        assertEquals("batch-1", request.getBatchId());
        assertTrue(request.hasStartTimeMillis() && request.hasEndTimeMillis());
        assertEquals(100L, request.getStartTimeMillis());
        assertEquals(200L, request.getEndTimeMillis());
        assertEquals(Arrays.asList(first, second, first), request.getEventsList());
        assertFalse(request.hasEventCount());

        BatchUploadRequest changed = builder.removeEvent(0).setEvent(0, first).build();
        assertEquals(Arrays.asList(first, first), changed.getEventsList());
        assertEquals(0, builder.clearEvents().build().getEventsSize());
        assertEquals(3, request.getEventsSize());   // a built message keeps its values
        assertEquals("batch-1", changed.getBatchId());
        assertThrows(UnsupportedOperationException.class, () -> request.getEventsList().add(first));
        assertEquals("", BatchUploadRequest.getDefaultInstance().getBatchId());

        ConfigMessage config = ConfigMessage.newBuilder().setName("config").build();
        assertEquals("config", config.getName());
        assertEquals(0, config.getItemsSize());
        assertSame(ConfigSettings.getDefaultInstance(), config.getSettings());
    }

    @Test
    public void protoWriterComputesEncodedSizes() {
        assertEquals(1, ProtoWriter.computeUInt32SizeNoTag(127));
        assertEquals(2, ProtoWriter.computeUInt32SizeNoTag(128));
        assertEquals(5, ProtoWriter.computeUInt32SizeNoTag(-1));
        assertEquals(10, ProtoWriter.computeInt32SizeNoTag(-1));
        assertEquals(3, ProtoWriter.computeInt32SizeNoTag(1 << 14));
        assertEquals(1, ProtoWriter.computeUInt64SizeNoTag(0L));
        assertEquals(5, ProtoWriter.computeUInt64SizeNoTag(1L << 34));
        assertEquals(9, ProtoWriter.computeUInt64SizeNoTag(1L << 62));
        assertEquals(10, ProtoWriter.computeUInt64SizeNoTag(-1L));
        assertEquals(1, ProtoWriter.computeTagSize(15));
        assertEquals(2, ProtoWriter.computeTagSize(16));
        assertEquals(1 + 10, ProtoWriter.computeStringSizeNoTag("h\u00e9\u20ac\uD83D\uDE00"));
        assertEquals(1 + 2, ProtoWriter.computeStringSizeNoTag("a\uD800"));   // unpaired surrogate: '?' on encoding
        assertEquals(1 + 3, ProtoWriter.computeBytesSize(new ByteSequence(new byte[3])));
        assertEquals(1, ProtoWriter.computeBytesSize(ByteSequence.EMPTY));

        AtomicInteger asked = new AtomicInteger();
        ProtoSchema<BaseMessage> schema = message -> {
            asked.incrementAndGet();
            return 300;
        };
        EventMessage nested = new EventMessage.Builder().build();
        assertEquals(2 + 300, ProtoWriter.computeMessageSize(nested, schema));
        assertEquals(1 + 2 + 300, ProtoWriter.computeMessageSizeWithTag(1, nested, schema));
        assertEquals(1, asked.get());   // the size is kept on the message
        assertEquals(1, ProtoWriter.computeMessageSize(BatchUploadRequest.newBuilder().build(),
                SchemaRegistry.INSTANCE.schemaFor(BatchUploadRequest.class)));
    }

    @Test
    public void schemaRegistryKeepsOneSchemaPerMessageClass() {
        ProtoSchema<ConfigMessage> schema = SchemaRegistry.INSTANCE.schemaFor(ConfigMessage.class);
        assertTrue(schema instanceof FieldProtoSchema);
        assertSame(ConfigMessage.getDefaultInstance(), ((FieldProtoSchema<?>) schema).info.getDefaultInstance());
        assertSame(ExtensionHandlers.LITE, ((FieldProtoSchema<?>) schema).extensions);
        assertSame(schema, SchemaRegistry.INSTANCE.schemaFor(ConfigMessage.class));
        assertThrows(UnsupportedOperationException.class, () -> SchemaRegistry.INSTANCE.schemaFor(String.class));
        assertThrows(NullPointerException.class, () -> SchemaRegistry.INSTANCE.schemaFor(null));
    }

    @Test
    public void enumVerifierAcceptsZeroToFourOnly() {
        for (int i = 0; i <= 4; i++) {
            assertTrue(IsValidEnumVerifier.INSTANCE.isValid(i));
        }
        assertFalse(IsValidEnumVerifier.INSTANCE.isValid(-1));
        assertFalse(IsValidEnumVerifier.INSTANCE.isValid(5));
    }

    @Test
    public void exceptionsCarryTheirMessages() {
        assertTrue(ProtocolParseException.truncatedMessage().getMessage().contains("input has been truncated"));
        assertTrue(ProtocolParseException.negativeSize().getMessage().contains("claimed to have negative size"));
        assertEquals("Failed to parse the message.", ProtocolParseException.parseFailure().getMessage());
        assertEquals("Protocol message had invalid UTF-8.", ProtocolParseException.invalidUtf8().getMessage());
        ProtocolParseException wireType = new InvalidWireTypeException();
        assertEquals("Protocol message tag had invalid wire type.", wireType.getMessage());
        IOException cause = new IOException("full");
        CodedOutputSpaceException space = new CodedOutputSpaceException("pos 3", cause);
        assertTrue(space.getMessage().endsWith("ran out of space.: pos 3"));
        assertSame(cause, space.getCause());
        assertEquals(FieldType.BYTE_STRING.defaultValue, ByteSequence.EMPTY);
    }
}
