/*
 * Fluent builder over BatchUploadRequest. Each setter calls copyOnWrite first, then hands the
 * builder's working instance to a static BatchUploadRequest method, and returns this so calls
 * chain. Because of copyOnWrite, a change made after build() goes to a fresh copy and leaves the
 * message already returned untouched.
 */
package app.measurement;

import tags.BuilderTag;

/**
 * Builder for {@link BatchUploadRequest} messages.
 */
public final class BatchUploadRequestBuilder extends LiteMessageBuilder<BatchUploadRequest, BatchUploadRequestBuilder> {

    public BatchUploadRequestBuilder(BuilderTag tag) {
        // The LiteMessageBuilder constructor starts from a new mutable instance made by the
        // default, never from the shared default itself.
        super(BatchUploadRequest.getDefaultInstance());
    }

    public BatchUploadRequestBuilder setEvent(int index, EventMessage event) {
        // Must come before any change to instance. Without it, a change after build() would alter
        // a message already handed out.
        copyOnWrite();
        BatchUploadRequest.setEvent(instance, index, event);
        return this;
    }

    public BatchUploadRequestBuilder addEvent(EventMessage event) {
        copyOnWrite();
        BatchUploadRequest.addEvent(instance, event);
        return this;
    }

    public BatchUploadRequestBuilder addAllEvents(Iterable<EventMessage> events) {
        copyOnWrite();
        BatchUploadRequest.addAllEvents(instance, events);
        return this;
    }

    public BatchUploadRequestBuilder removeEvent(int index) {
        copyOnWrite();
        BatchUploadRequest.removeEvent(instance, index);
        return this;
    }

    /**
     * Clearing also goes through copyOnWrite, so a message already built keeps its events.
     */
    public BatchUploadRequestBuilder clearEvents() {
        copyOnWrite();
        BatchUploadRequest.clearEvents(instance);
        return this;
    }

    public BatchUploadRequestBuilder setBatchId(String value) {
        copyOnWrite();
        BatchUploadRequest.setBatchId(instance, value);
        return this;
    }

    /**
     * No ordering check against setEndTimeMillis is made here; each time is stored as given.
     */
    public BatchUploadRequestBuilder setStartTimeMillis(long value) {
        copyOnWrite();
        BatchUploadRequest.setStartTimeMillis(instance, value);
        return this;
    }

    public BatchUploadRequestBuilder setEndTimeMillis(long value) {
        copyOnWrite();
        BatchUploadRequest.setEndTimeMillis(instance, value);
        return this;
    }
}
