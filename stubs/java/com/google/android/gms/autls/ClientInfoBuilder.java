package com.google.android.gms.autls;

/** Stand-in for ClientInfoProto's generated builder. */
public final class ClientInfoBuilder {
    private final ClientInfoProto instance = (ClientInfoProto) ClientInfoProto.getDefaultInstance().dynamicMethod(4, null, null);

    ClientInfoBuilder(Object unused) {
    }

    public ClientInfoBuilder setName(String name) {
        ClientInfoProto.setName(instance, name);
        return this;
    }

    public ClientInfoBuilder setStatus(StatusCode status) {
        ClientInfoProto.setStatus(instance, status);
        return this;
    }

    public ClientInfoBuilder setPayload(ByteBlob payload) {
        ClientInfoProto.setPayload(instance, payload);
        return this;
    }

    /**
     * Hands out the builder's own instance, so later setters change it too; protobuf's builders
     * copy on the next write.
     */
    public ClientInfoProto build() {
        return instance;
    }
}
