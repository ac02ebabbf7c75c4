/*
 * Protobuf-lite style message with a name, a numeric status code and a byte payload. A shared
 * empty default instance is created and registered in the static initializer. Builders and parsing
 * both start from that default instance. The base class calls dynamicMethod to ask for message
 * info, new instances, builders or the default. The static setters write fields directly and
 * reject a null name or payload.
 */
package com.google.android.gms.autls;

import java.util.Objects;

public final class ClientInfoProto extends ProtoMessage implements ProtoMessageOrBuilder {

    static final ClientInfoProto DEFAULT_INSTANCE;

    String name;
    int statusCode;
    ByteBlob payload;

    private ClientInfoProto() {
        super();
        name = "";
        payload = ByteBlob.EMPTY;
    }

    public static ClientInfoBuilder newBuilder() {
        // The base class builds the builder from DEFAULT_INSTANCE through dynamicMethod, so the
        // cast relies on dynamicMethod returning a ClientInfoBuilder.
        return (ClientInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfoProto parseFrom(byte[] data, ProtoExtensionRegistry extensionRegistry) {
        return (ClientInfoProto) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void setName(ClientInfoProto proto, String name) {
        proto.name = Objects.requireNonNull(name);
    }

    static void setPayload(ClientInfoProto proto, ByteBlob payload) {
        proto.payload = Objects.requireNonNull(payload);
    }

    static void setStatus(ClientInfoProto proto, StatusCode status) {
        // Only the numeric value is stored; a null status throws NullPointerException.
        proto.statusCode = status.getNumber();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: code 1 gives the byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the default instance, while code 2 and unknown codes give
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ClientInfoProto();
            case 4:
                return new ClientInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ClientInfoProto();
        ProtoMessage.registerDefaultInstance(ClientInfoProto.class, DEFAULT_INSTANCE);
    }

    public final StatusCode getStatus() {
        // A stored number with no matching StatusCode is reported as UNRECOGNIZED instead of null.
        StatusCode result = StatusCode.forNumber(statusCode);
        return result == null ? StatusCode.UNRECOGNIZED : result;
    }

    public final ByteBlob getPayload() {
        return payload;
    }

    public final String getName() {
        return name;
    }
}
