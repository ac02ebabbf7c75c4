package com.google.android.gms.autls;

/** Stand-in for the crypto library's AES-GCM key: its secret bytes and its output prefix. */
public final class AesGcmKeyMaterial {
    private final SecretBytes keyBytes;
    private final PrefixBytes outputPrefix;

    public AesGcmKeyMaterial(byte[] key, byte[] outputPrefix) {
        this.keyBytes = new SecretBytes(key);
        this.outputPrefix = new PrefixBytes(outputPrefix);
    }

    public SecretBytes getKeyBytes() {
        return keyBytes;
    }

    public PrefixBytes getOutputPrefix() {
        return outputPrefix;
    }

    /** Secret key bytes, handed out only against an access token. */
    public static final class SecretBytes {
        private final byte[] bytes;

        SecretBytes(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] toByteArray(KeyAccessToken token) {
            if (token == null) {
                throw new NullPointerException("token");
            }
            return bytes.clone();
        }
    }

    /** Bytes that prefix each ciphertext made with this key. */
    public static final class PrefixBytes {
        private final byte[] bytes;

        PrefixBytes(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] toBytes() {
            return bytes.clone();
        }
    }
}
