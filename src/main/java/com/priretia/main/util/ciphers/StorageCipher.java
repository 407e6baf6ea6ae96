/*
 * Contract for encrypting and decrypting byte arrays. Either call may throw any Exception.
 */
package com.priretia.main.util.ciphers;

public interface StorageCipher {
    byte[] encrypt(byte[] data) throws Exception;
    byte[] decrypt(byte[] data) throws Exception;
}
