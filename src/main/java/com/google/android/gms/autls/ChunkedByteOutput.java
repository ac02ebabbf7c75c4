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

    ChunkedByteOutput(int i) {
        this.chunkSize = 128;
        this.chunks = new ArrayList();
        this.buffer = new byte[128];
    }

    private final void flushBuffer(int minSize) {
        this.chunks.add(new ByteChunk(this.buffer));
        this.flushedCount += this.buffer.length;
        int newSize = Math.max(this.chunkSize, Math.max(minSize, this.flushedCount >>> 1));
        this.buffer = new byte[newSize];
        this.position = 0;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(int i) {
        if (this.position == this.buffer.length) {
            flushBuffer(1);
        }
        byte[] bArr = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        bArr[i2] = (byte) i;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(byte[] bArr, int i, int i2) {
        int i3 = this.buffer.length - this.position;
        if (i2 <= i3) {
            System.arraycopy(bArr, i, this.buffer, this.position, i2);
            this.position += i2;
        } else {
            System.arraycopy(bArr, i, this.buffer, this.position, i3);
            int i4 = i2 - i3;
            flushBuffer(i4);
            System.arraycopy(bArr, i + i3, this.buffer, 0, i4);
            this.position = i4;
        }
    }

    public final synchronized int size() {
        return this.flushedCount + this.position;
    }

    public final synchronized ByteBlob toByteString() {
        int currentBufferSize = this.position;
        byte[] currentBuffer = this.buffer;
        if (currentBufferSize >= currentBuffer.length) {
            chunks.add(new ByteChunk(this.buffer));
            this.buffer = EMPTY_BYTES;
        } else if (currentBufferSize > 0) {
            chunks.add(new ByteChunk(Arrays.copyOf(currentBuffer, currentBufferSize)));
        }
        flushedCount += this.position;
        this.position = 0;
        return ByteBlob.fromChunks(chunks);
    }

    public final synchronized void reset() {
        this.chunks.clear();
        this.flushedCount = 0;
        this.position = 0;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.toHexString(System.identityHashCode(this));
        objArr[1] = size();
        return String.format("<ByteString.Output@%s size=%d>", objArr);
    }
}
