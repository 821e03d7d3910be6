/*
 * Wraps byte payloads in WebSocket-style client frames and queues them for a writer thread. send()
 * calls frame() to build each frame, checks the close state, and adds the frame to the shared
 * queue. It starts the thread on the first frame sent. The constructor only names the thread, so
 * nothing runs until send() is called. After closed is set, at most one close frame can still be
 * queued. send() is synchronized, so its check of closeSent, its update of it and the thread start
 * cannot interleave between callers.
 */
package app.ixnefen;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public final class IxneFenWriter {
  public LinkedBlockingQueue queue;
  /**
   * The thread is created here but started lazily in send(), so a writer that never sends never
   * starts it.
   */
  public final Thread writerThread = Owner.threadFactory.newThread(new WriterTask(this));
  public Owner owner;
  /**
   * Volatile because it is set outside send() and read inside it. A single closed flag blocks
   * every later frame except one close frame.
   */
  public volatile boolean closed = false;
  /**
   * Read and written only inside the synchronized send(), so only that lock guards it.
   */
  public boolean closeSent = false;
  public WritableByteChannel channel;
  public final Random random = new Random();

  public IxneFenWriter(Owner owner, int clientId) {
    Object threadInitializer = Owner.threadInitializer;
    String threadName = "IxneFenWriter-" + clientId;
    // Throws NullPointerException if the shared thread initializer has not been set before any
    // writer is built.
    Objects.requireNonNull(threadInitializer);
    this.writerThread.setName(threadName);
    this.owner = owner;
    this.queue = new LinkedBlockingQueue();
  }

  public final ByteBuffer frame(byte opcode, byte[] data) {
    int length = data.length;
    int headerLength;
    // Header size is 2 bytes, plus 0, 2 or 8 extended-length bytes, plus the 4 mask bytes: 6, 8 or
    // 14. For example, a 200-byte payload takes the middle case, giving an 8-byte header and a
    // 208-byte buffer.
    if (length >= 126 && length <= '\uffff') {
      headerLength = 8;
    } else if (length > '\uffff') {
      headerLength = 14;
    } else {
      headerLength = 6;
    }

    ByteBuffer buffer = ByteBuffer.allocate(headerLength + data.length);
    // The high bit marks the frame as final, so each call sends a whole message in one frame.
    buffer.put((byte)(opcode | 128));
    // Payload length, always with the mask bit set
    if (length < 126) {
      buffer.put((byte)(length | 128));
    } else if (length <= '\uffff') {
      // -2 is 126 with the mask bit set, flagging a 16-bit length. Lengths above 32767 become
      // negative shorts but still write the right two unsigned big-endian bytes.
      buffer.put((byte)-2);
      buffer.putShort((short)length);
    } else {
      // -1 is 127 with the mask bit set, flagging a 64-bit length. The upper four bytes are zero
      // because an int length always fits in the lower four.
      buffer.put((byte)-1);
      buffer.putInt(0);
      buffer.putInt(length);
    }

    // Client frames carry a random 4-byte mask applied to the payload
    byte[] mask = new byte[4];
    this.random.nextBytes(mask);
    buffer.put(mask);

    for (int i = 0; i < data.length; i++) {
      buffer.put((byte)(data[i] ^ mask[i % 4]));
    }

    Buffer plain = buffer;
    // Flip sets the limit to the bytes written and rewinds to 0, so the queued buffer reads from
    // the first header byte.
    plain.flip();
    return buffer;
  }

  public final synchronized void send(byte opcode, byte[] data) {
    ByteBuffer frame = this.frame(opcode, data);
    // Opcode 8 is the close frame; only one may still go out after closing
    if (this.closed && (this.closeSent || opcode != 8)) {
      throw new IxneFenException("Shouldn't be sending");
    } else {
      if (opcode == 8) {
        this.closeSent = true;
      }

      this.queue.add(frame);
      // The writer thread starts with the first queued frame.
      if (this.writerThread.getState() == Thread.State.NEW) {
        this.writerThread.start();
      }
    }
  }
}
