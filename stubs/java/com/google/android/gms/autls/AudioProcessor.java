package com.google.android.gms.autls;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Stand-in for the media library's audio processor base: configure, queue input, take output. */
public abstract class AudioProcessor {
    protected AudioFormat inputAudioFormat = AudioFormat.NOT_SET;
    protected AudioFormat pendingOutputAudioFormat = AudioFormat.NOT_SET;
    private ByteBuffer buffer = ByteBuffer.allocate(0);
    private ByteBuffer outputBuffer = buffer;

    /**
     * Unlike the media library's base processor, which holds a new input format as pending until
     * flush() and returns NOT_SET when inactive, this sets inputAudioFormat at once and always
     * returns onConfigure's result.
     */
    public final AudioFormat configure(AudioFormat format) throws UnhandledFormatException {
        inputAudioFormat = format;
        pendingOutputAudioFormat = onConfigure(format);
        return pendingOutputAudioFormat;
    }

    protected abstract AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledFormatException;

    public abstract void queueInput(ByteBuffer inputBuffer);

    protected final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    public final ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = ByteBuffer.allocate(0);
        return output;
    }
}
