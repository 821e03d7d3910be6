package app.measurement;

import java.util.logging.Logger;

import common.ByteSink;
import markers.WriterTag;

/**
 * Abstract writer for protocol message fields, with helpers that compute encoded sizes.
 */
public abstract class ProtoWriter extends ByteSink {
    public static final Logger LOGGER = Logger.getLogger(ProtoWriter.class.getName());
    public static final boolean USE_UNSAFE = UnsafeAccess.ARRAY_ACCESS_SUPPORTED;
    public WriterAdapter out;

    public ProtoWriter() {
    }

    public ProtoWriter(WriterTag tag) {
    }

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeSFixed32(int fieldNumber, int value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeBytes(int fieldNumber, ByteSequence value);

    public abstract void writeByte(byte value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeSInt32NoTag(int value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeFixed64NoTag(long value);

    /**
     * Compute the number of bytes that would be needed to encode a {@code bytes} field,
     * including the length prefix.
     */
    public static int computeBytesSize(ByteSequence value) {
        int length = value.size();
        return computeUInt32SizeNoTag(length) + length;
    }

    /**
     * Compute the number of bytes that would be needed to encode an embedded message field,
     * including the length prefix.
     */
    public static int computeMessageSize(ProtoMessage value, ProtoSchema schema) {
        BaseMessage message = (BaseMessage) value;
        int length = message.getCachedSize();
        if (length == -1) {
            length = schema.getSerializedSize(message);
            message.setCachedSize(length);
        }
        return computeUInt32SizeNoTag(length) + length;
    }


    @Deprecated
    public static int computeMessageSizeWithTag(int fieldNumber, ProtoMessage value, ProtoSchema schema) {
        int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        BaseMessage message = (BaseMessage) value;
        int length = message.getCachedSize();
        if (length == -1) {
            length = schema.getSerializedSize(message);
            message.setCachedSize(length);
        }
        return tagSize + computeUInt32SizeNoTag(length) + length;
    }

    /**
     * Compute the number of bytes that would be needed to encode a tag.
     */
    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    /**
     * Compute the number of bytes that would be needed to encode an {@code int32} field.
     */
    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        } else {
            // Must sign-extend.
            return 10;
        }
    }

    /**
     * Compute the number of bytes that would be needed to encode a {@code uint32} field.
     */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (0xffffffff << 7)) == 0) {
            return 1;
        }
        if ((value & (0xffffffff << 14)) == 0) {
            return 2;
        }
        if ((value & (0xffffffff << 21)) == 0) {
            return 3;
        }
        if ((value & (0xffffffff << 28)) == 0) {
            return 4;
        }
        return 5;
    }


    public static int computeUInt64SizeNoTag(long value) {
        // handle two popular special cases up front ...
        if ((value & (~0L << 7)) == 0L) {
            return 1;
        }
        if (value < 0L) {
            return 10;
        }
        // ... leaving us with 8 remaining, which we can divide and conquer
        int n = 2;
        if ((value & (~0L << 35)) != 0L) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            n += 1;
        }
        return n;
    }


    public static int computeStringSizeNoTag(final String value) {
        int length;
        try {
            length = Utf8Codec.encodedLength(value);
        } catch (InvalidSurrogateException e) {
            length = value.getBytes(ProtoInternal.UTF_8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }
}
