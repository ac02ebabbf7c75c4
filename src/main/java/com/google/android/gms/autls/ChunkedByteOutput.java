/*
 * Collects written bytes into a list of filled chunks plus one current buffer, then joins them
 * into a ByteBlob without copying the earlier chunks again. When the buffer is full it is wrapped
 * as a chunk and replaced by a new buffer whose size grows with the total already flushed.
 * flushedCount holds the bytes already in chunks and position holds the bytes in the current
 * buffer, so size is their sum. Every method that reads or changes this state is synchronized on
 * the instance.
 */
package com.google.android.gms.autls;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ChunkedByteOutput extends OutputStream {
    private final int chunkSize;
    private final ArrayList chunks;
    private int flushedCount;
    private byte[] buffer;
    private int position;

    private static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The argument is ignored; the minimum chunk size and the first buffer are both fixed at 128
     * bytes.
     */
    ChunkedByteOutput(int i) {
        this.chunkSize = 128;
        this.chunks = new ArrayList();
        this.buffer = new byte[128];
    }

    private final void flushBuffer(int minSize) {
        this.chunks.add(new ByteChunk(this.buffer));
        this.flushedCount += this.buffer.length;
        // The new buffer is at least 128 bytes, at least the pending byte count, and at least half
        // the flushed total. Example: after three flushes of 128 bytes, flushedCount is 384, so
        // the next buffer holds max(128, max(1, 192)) = 192 bytes.
        int newSize = Math.max(this.chunkSize, Math.max(minSize, this.flushedCount >>> 1));
        this.buffer = new byte[newSize];
        this.position = 0;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(int b) {
        if (this.position == this.buffer.length) {
            flushBuffer(1);
        }
        this.buffer[this.position++] = (byte) b;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(byte[] bytes, int offset, int length) {
        // A write larger than the free room first fills the current buffer, then flushBuffer sizes
        // the next one to hold the whole rest, so a single flush is always enough.
        int room = this.buffer.length - this.position;
        if (length <= room) {
            System.arraycopy(bytes, offset, this.buffer, this.position, length);
            this.position += length;
        } else {
            System.arraycopy(bytes, offset, this.buffer, this.position, room);
            int rest = length - room;
            flushBuffer(rest);
            System.arraycopy(bytes, offset + room, this.buffer, 0, rest);
            this.position = rest;
        }
    }

    public final synchronized int size() {
        return this.flushedCount + this.position;
    }

    public final synchronized ByteBlob toByteString() {
        // A full buffer is handed over as is and replaced by an empty array; a partial one is
        // copied to its exact length so the chunk carries no unused trailing bytes.
        if (this.position >= this.buffer.length) {
            chunks.add(new ByteChunk(this.buffer));
            this.buffer = EMPTY_BYTES;
        } else if (this.position > 0) {
            chunks.add(new ByteChunk(Arrays.copyOf(this.buffer, this.position)));
        }
        // Moving the buffered count into flushedCount keeps size unchanged while position goes
        // back to zero.
        flushedCount += this.position;
        this.position = 0;
        return ByteBlob.fromChunks(chunks);
    }

    /**
     * Clears the chunks and both counters but keeps the current buffer array for reuse.
     */
    public final synchronized void reset() {
        this.chunks.clear();
        this.flushedCount = 0;
        this.position = 0;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString.Output@%s size=%d>",
                Integer.toHexString(System.identityHashCode(this)), size());
    }
}
