package com.google.android.gms.autls;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the crypto library's AES-GCM primitive; javax.crypto does the work (128-bit tag). */
public final class AesGcmCipher {
    private final SecretKeySpec key;

    public AesGcmCipher(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public byte[] decryptBuffer(ByteBuffer ciphertext, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        ByteBuffer out = ByteBuffer.allocate(cipher.getOutputSize(ciphertext.remaining()));
        cipher.doFinal(ciphertext, out);
        return java.util.Arrays.copyOf(out.array(), out.position());
    }
}
