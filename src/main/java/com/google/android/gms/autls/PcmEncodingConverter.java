/*
 * Audio processor that turns 8-bit, float, 24-bit, 32-bit and big-endian PCM into 16-bit PCM,
 * written low byte first. onConfigure accepts those encodings and reports a 16-bit output format.
 * queueInput switches on inputAudioFormat.encoding and throws IllegalStateException for any
 * encoding it has no case for. It sizes the output from the input byte count, and for wider
 * samples keeps only the two most significant bytes.
 */
package com.google.android.gms.autls;

import static android.media.AudioFormat.ENCODING_PCM_16BIT;
import static android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED;
import static android.media.AudioFormat.ENCODING_PCM_32BIT;
import static android.media.AudioFormat.ENCODING_PCM_8BIT;
import static android.media.AudioFormat.ENCODING_PCM_FLOAT;

import java.nio.ByteBuffer;

/**
 * Converts PCM audio in other encodings to 16-bit PCM.
 */
public final class PcmEncodingConverter extends AudioProcessor {

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // Sample the position and limit up front.
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Output size follows from bytes per sample: 8-bit doubles, 4-byte samples halve, 3-byte
        // samples keep two of every three bytes (9 in gives 6 out), and 16-bit input keeps its
        // size.
        int size = limit - position;
        int outputSize;
        switch (inputAudioFormat.encoding) {
            case ENCODING_PCM_8BIT:
                outputSize = size * 2;
                break;
            case ENCODING_PCM_FLOAT:
            case ENCODING_PCM_32BIT:
            case 1610612736: // 32-bit big endian
                outputSize = size / 2;
                break;
            case ENCODING_PCM_24BIT_PACKED:
            case 1342177280: // 24-bit big endian
                outputSize = (size / 3) * 2;
                break;
            case 268435456: // 16-bit big endian
                outputSize = size;
                break;
            default:
                throw new IllegalStateException();
        }
        ByteBuffer buffer = replaceOutputBuffer(outputSize);
        switch (inputAudioFormat.encoding) {
            case ENCODING_PCM_8BIT:
                for (int i = position; i < limit; i++) {
                    buffer.put((byte) 0);
                    // Unsigned 8-bit centred on 128 becomes signed by subtracting 128 and goes
                    // into the high byte over a zero low byte, so 128 gives silence and 255 gives
                    // 127 * 256 = 32512.
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            case ENCODING_PCM_FLOAT:
                for (int i = position; i < limit; i += 4) {
                    // getFloat uses the input buffer's byte order. The value is clamped to [-1, 1]
                    // and scaled by 32767, so 0.5 gives 16383, written as 0xFF then 0x3F.
                    float floatVal = inputBuffer.getFloat(i);
                    floatVal = Math.max(-1.0f, Math.min(floatVal, 1.0f));
                    short shortVal = (short) (floatVal * Short.MAX_VALUE);
                    buffer.put((byte) (shortVal & 0xff));
                    buffer.put((byte) ((shortVal >> 8) & 0xff));
                }
                break;
            case ENCODING_PCM_24BIT_PACKED:
                for (int i = position; i < limit; i += 3) {
                    // Keeps the upper two bytes of each little-endian 24-bit sample and drops the
                    // lowest.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            case ENCODING_PCM_32BIT:
                for (int i = position; i < limit; i += 4) {
                    // Keeps bytes 2 and 3, the upper half of each little-endian 32-bit sample.
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
            case 268435456:
                for (int i = position; i < limit; i += 2) {
                    // Swaps each byte pair to turn big-endian order into low-byte-first order.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }
                break;
            case 1342177280:
                for (int i = position; i < limit; i += 3) {
                    // Big-endian samples put the most significant byte first, so the second byte
                    // is written as the low byte and the first as the high byte, and the rest is
                    // dropped; the 4-byte case below does the same.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }
                break;
            case 1610612736:
                for (int i = position; i < limit; i += 4) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }
                break;
            default:
                throw new IllegalStateException();
        }
        // The loops read by absolute index, which leaves the input position untouched, so it is
        // moved to the limit to mark all input consumed. flip then makes the written bytes
        // readable from the start of the output.
        inputBuffer.position(inputBuffer.limit());
        buffer.flip();
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat)
            throws UnhandledFormatException {
        switch (inputAudioFormat.encoding) {
            case ENCODING_PCM_8BIT:
            case ENCODING_PCM_FLOAT:
            case ENCODING_PCM_24BIT_PACKED:
            case ENCODING_PCM_32BIT:
            case 268435456:
            case 1342177280:
            case 1610612736:
                return new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount,
                        ENCODING_PCM_16BIT);
            case ENCODING_PCM_16BIT:
                // Input already in the output encoding needs no conversion.
                return AudioFormat.NOT_SET;
            default:
                throw new UnhandledFormatException("Unhandled input format:", inputAudioFormat);
        }
    }
}
