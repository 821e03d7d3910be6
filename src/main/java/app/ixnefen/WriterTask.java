/*
 * Runs on one thread for one IxneFenWriter, reading that writer's queue and channel fields. Frames
 * go out in the order take hands them over.
 */
package app.ixnefen;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The writer thread's work: takes the queued frames in order and writes each one whole to the
 * writer's channel. It ends after the close frame (opcode 8) or when interrupted.
 */
public final class WriterTask implements Runnable {
    public final IxneFenWriter writer;

    public WriterTask(IxneFenWriter writer) {
        this.writer = writer;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // take blocks until a frame is queued. The cast means the queue may hold only
                // ByteBuffers.
                ByteBuffer frame = (ByteBuffer) writer.queue.take();
                // Keeps the low four bits of the first byte: 0x88 gives 8 and ends the task after
                // this frame, while 0x81 gives 1 and the loop goes on. get(0) is absolute, so the
                // buffer's position is left alone.
                boolean close = (frame.get(0) & 15) == 8;
                // A channel write may take only part of the buffer, so it is repeated until
                // nothing remains.
                while (frame.hasRemaining()) {
                    writer.channel.write(frame);
                }
                if (close) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            // Interrupted: the writer stops.
        } catch (IOException e) {
            // Only the message is kept, not the cause, and the exception ends the thread.
            throw new IxneFenException("IO Exception: " + e.getMessage());
        }
    }
}
