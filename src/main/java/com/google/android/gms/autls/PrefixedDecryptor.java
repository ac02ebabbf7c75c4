/*
 * Decrypts AES-GCM ciphertexts that may begin with a key-specific output prefix. decrypt checks
 * and strips the prefix, then decryptWithNonce splits off a 12-byte IV and passes the rest,
 * ciphertext plus tag, with the associated data to AesGcmCipher. create builds an instance from
 * key material, reading the raw key bytes through KeyAccessToken.
 */
package com.google.android.gms.autls;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedDecryptor implements ByteDecryptor {
  private final AesGcmCipher aead;
  private final byte[] outputPrefix;

  private PrefixedDecryptor(final byte[] key, final byte[] outputPrefix)
      throws GeneralSecurityException {
    aead = new AesGcmCipher(key);
    this.outputPrefix = outputPrefix;
  }

  public static ByteDecryptor create(AesGcmKeyMaterial keysetHandle)
      throws GeneralSecurityException {
    return new PrefixedDecryptor(
        keysetHandle.getKeyBytes().toByteArray(KeyAccessToken.get()), keysetHandle.getOutputPrefix().toBytes());
  }

  private final byte[] decryptWithNonce(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    // 28 is the 12-byte IV plus the 16-byte GCM tag, the shortest input a valid message can have.
    if (ciphertext.length < 28) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    byte[] iv = Arrays.copyOf(ciphertext, 12);
    ByteBuffer ct =
        ByteBuffer.wrap(ciphertext, 12, ciphertext.length - 12);
    return aead.decryptBuffer(ct, iv, associatedData);
  }

  @Override
  public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    // An empty prefix means the whole input is IV plus ciphertext; otherwise input that does not
    // start with the prefix is rejected before any decryption. Example: with a 5-byte prefix, a
    // 40-byte input leaves 35 bytes, which split into a 12-byte IV and 23 bytes for the cipher.
    if (outputPrefix.length == 0) {
      return decryptWithNonce(ciphertext, associatedData);
    } else if (ByteArrays.isPrefix(outputPrefix, ciphertext)) {
      return decryptWithNonce(
          Arrays.copyOfRange(ciphertext, outputPrefix.length, ciphertext.length), associatedData);
    } else {
      throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
    }
  }
}
