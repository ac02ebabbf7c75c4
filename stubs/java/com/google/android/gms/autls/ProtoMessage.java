package com.google.android.gms.autls;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the protobuf lite runtime's message base. dynamicMethod is called with 1-based
 * operation numbers: 4 makes a new instance, 5 a new builder. Fields are written in the protobuf
 * wire format, numbered 1, 2, ... in their order of declaration (String and ByteBlob as
 * length-delimited, int as varint); the message-info strings are not needed for that.
 */
public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    protected static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
        DEFAULTS.put(type, instance);
    }

    protected static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        return info;
    }

    protected final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    private List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Unknown fields are not kept, so a number read by parseMessage but not declared here is never
     * written back, unlike protobuf.
     */
    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            int number = 1;
            for (Field field : fields()) {
                Object value = field.get(this);
                if (value instanceof Integer) {
                    if ((Integer) value != 0) {
                        writeVarint(out, number << 3);
                        writeVarint(out, (Integer) value);
                    }
                } else {
                    byte[] bytes = value instanceof String
                            ? ((String) value).getBytes(StandardCharsets.UTF_8)
                            : ((ByteBlob) value).toByteArray();
                    if (bytes.length > 0) {
                        writeVarint(out, number << 3 | 2);
                        writeVarint(out, bytes.length);
                        out.write(bytes, 0, bytes.length);
                    }
                }
                number++;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * Unlike protobuf, which throws InvalidProtocolBufferException and reads fixed32 and fixed64
     * at their fixed widths, this throws IllegalArgumentException on truncated input, reads every
     * non-length-delimited value as one varint and ignores the registry.
     */
    protected static ProtoMessage parseMessage(ProtoMessage defaultInstance, byte[] data, ProtoExtensionRegistry registry) {
        ProtoMessage message = (ProtoMessage) defaultInstance.dynamicMethod(4, null, null);
        List<Field> fields = message.fields();
        int[] pos = {0};
        try {
            while (pos[0] < data.length) {
                int tag = (int) readVarint(data, pos);
                int number = tag >>> 3;
                long value = readVarint(data, pos);
                if ((tag & 7) == 2) {
                    int start = pos[0];
                    pos[0] += (int) value;
                    if (pos[0] > data.length) {
                        throw new IllegalArgumentException("truncated message");
                    }
                    if (number <= fields.size()) {
                        Field field = fields.get(number - 1);
                        byte[] bytes = java.util.Arrays.copyOfRange(data, start, pos[0]);
                        field.set(message, field.getType() == String.class
                                ? new String(bytes, StandardCharsets.UTF_8) : new ByteBlob(bytes));
                    }
                } else if (number <= fields.size()) {
                    fields.get(number - 1).setInt(message, (int) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return message;
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Masks to 32 bits, so -1 is written as the five bytes FF FF FF FF 0F, where protobuf
        // sign-extends a negative int32 to ten bytes.
        value &= 0xFFFFFFFFL;
        while (value >= 0x80) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] data, int[] pos) {
        long result = 0;
        for (int shift = 0; ; shift += 7) {
            if (pos[0] >= data.length) {
                throw new IllegalArgumentException("truncated message");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
    }
}
