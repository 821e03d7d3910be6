/*
 * Holds one upload batch as a lite message: an events list, a batch id, start and end times and an
 * event count, with presence recorded as bits in bitField. The static setters change a given
 * instance and OR in presence bits, while the getters and has-methods read them back. The events
 * list starts as the shared empty list and is replaced by a mutable copy before its first write,
 * so every list mutator calls ensureEventsMutable first. newBuilder asks the shared default
 * instance for a builder.
 */
package app.measurement;

import java.util.List;
import java.util.Objects;

/**
 * Message holding a list of events, an identifier and start and end times.
 */
public final class BatchUploadRequest extends LiteMessage<BatchUploadRequest, BatchUploadRequestBuilder> implements LiteMessageContract
{
    /**
     * Single instance created in the static block and registered with LiteMessage;
     * getDefaultInstance and dynamicMethod ordinal 5 both return it.
     */
    private static final BatchUploadRequest DEFAULT_INSTANCE;
    private long startTimeMillis;
    /**
     * Presence bits: 1 batchId, 2 start time, 4 end time, 8 event count; the setters here only OR
     * bits in and never clear one.
     */
    private int bitField;
    private long endTimeMillis;
    private int eventCount;

    /**
     * Begins as the shared empty list; ensureEventsMutable swaps in a copy before any change.
     */
    private ProtoList<EventMessage> events = (ProtoList<EventMessage>) (ProtoList) ArrayProtoList.EMPTY;

    private String batchId = "";

    static
    {
        BatchUploadRequest defaultInstance = new BatchUploadRequest();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(BatchUploadRequest.class, defaultInstance);
    }

    public static void clearEvents(BatchUploadRequest message)
    {
        // Restores the shared empty list rather than clearing in place, so a list already returned
        // by getEventsList is left unchanged.
        message.events = (ProtoList<EventMessage>) (ProtoList) ArrayProtoList.EMPTY;
    }

    // Dispatch on the method ordinal: 1 initialization state, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int method)
    {
        // Example: dynamicMethod(6) gives ordinal 5 and returns DEFAULT_INSTANCE; dynamicMethod(2)
        // gives ordinal 1, matches no branch and returns null.
        int ordinal = method - 1;
        if (ordinal != 0)
        {
            if (ordinal != 2)
            {
                if (ordinal != 3)
                {
                    if (ordinal != 4)
                    {
                        if (ordinal != 5)
                        {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BatchUploadRequestBuilder(null);
                }
                return new BatchUploadRequest();
            }
            // EventMessage.class is the only class entry, matching the element type of events.
            Object[] objects = {"", "", EventMessage.class, "", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static BatchUploadRequestBuilder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BatchUploadRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static void setEvent(BatchUploadRequest message, int index, EventMessage event)
    {
        // Must come before the set, because the list may still be the immutable shared empty one.
        message.ensureEventsMutable();
        message.events.set(index, event);
    }

    public static void addEvent(BatchUploadRequest message, EventMessage event)
    {
        message.ensureEventsMutable();
        message.events.add(event);
    }

    public static void addAllEvents(BatchUploadRequest message, Iterable events)
    {
        message.ensureEventsMutable();
        BaseMessage.addAll(events, message.events);
    }

    public static void removeEvent(BatchUploadRequest message, int index)
    {
        message.ensureEventsMutable();
        message.events.remove(index);
    }

    public static void setBatchId(BatchUploadRequest message, String value)
    {
        // Null is rejected before any field or bit changes, so a failed call leaves the message as
        // it was.
        Objects.requireNonNull(value);

        message.batchId = value;
        message.bitField |= 1;
    }

    public static void setStartTimeMillis(BatchUploadRequest message, long value)
    {
        message.startTimeMillis = value;
        message.bitField |= 2;
    }

    public static void setEndTimeMillis(BatchUploadRequest message, long value)
    {
        message.endTimeMillis = value;
        message.bitField |= 4;
    }

    /**
     * Presence is kept apart from the value, so a stored 0 and an unset count can be told apart.
     */
    public final boolean hasEventCount()
    {
        return (bitField & 8) != 0;
    }

    public final int getEventCount()
    {
        return eventCount;
    }

    public final void ensureEventsMutable()
    {
        // Copy-on-write: the copy replaces the field, so later mutators see isMutable true and
        // skip copying.
        ProtoList<EventMessage> tmp = this.events;
        if (!tmp.isMutable())
        {
            this.events = LiteMessage.mutableCopy(tmp);
        }
    }

    public final List<EventMessage> getEventsList()
    {
        // Returns the live list, not a copy, so it reflects later edits until the field is
        // replaced by a copy or by clearEvents.
        return this.events;
    }

    public final int getEventsSize()
    {
        return this.events.size();
    }

    public final EventMessage getEvent(int position)
    {
        return this.events.get(position);
    }

    public final String getBatchId()
    {
        return batchId;
    }

    public final boolean hasStartTimeMillis()
    {
        return (bitField & 2) != 0;
    }

    public final long getStartTimeMillis()
    {
        return startTimeMillis;
    }

    public final boolean hasEndTimeMillis()
    {
        return (bitField & 4) != 0;
    }

    public final long getEndTimeMillis()
    {
        return endTimeMillis;
    }
}
