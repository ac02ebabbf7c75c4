package com.google.android.gms.autls;

import java.security.GeneralSecurityException;

/** Stand-in for the crypto library's AEAD decryption interface. */
public interface ByteDecryptor {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
