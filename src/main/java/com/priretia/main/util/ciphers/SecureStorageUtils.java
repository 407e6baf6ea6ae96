/*
 * Stores string values encrypted in a private SharedPreferences file, keyed by the MD5 of the
 * caller's key and Base64 encoded. The constructor opens the preferences and calls
 * StorageCipher18Implementation.moveSecretFromPreferencesIfNeeded. The cipher itself is created
 * lazily on the first encrypt or decrypt. encrypt goes through write, and decrypt goes through
 * read and decodeRawValue. Both public paths catch their exceptions, so failures show only in
 * logs.
 */
package com.priretia.main.util.ciphers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;

import me.goldze.mvvmhabit.utils.SignUtilsKt;
import me.goldze.mvvmhabit.utils.Utils;

public class SecureStorageUtils {
    private static final String TAG = "SecureStorageUtils";
    private static final String SHARED_PREFERENCES_NAME = "encryptValue";
    private static final String ELEMENT_PREFERENCES_KEY_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIHNlY3VyZSBzdG9yYWdlCg";
    private StorageCipher storageCipher;
    private SharedPreferences preferences;
    private Charset charset;
    private Context applicationContext;

    public SecureStorageUtils() {
        try {
            applicationContext = Utils.getContext();
            //获取储存对象
            preferences = applicationContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            charset = Charset.forName("UTF-8");

            StorageCipher18Implementation.moveSecretFromPreferencesIfNeeded(preferences, applicationContext);
        } catch (Exception e) {
            Log.e(TAG, "Registration failed", e);
        }
    }

    /**
     * Creation is retried on each call while the cipher is still null, since a failed creation is
     * only logged.
     */
    private void ensureInitStorageCipher() {
        if (storageCipher == null) {
            try {
                storageCipher = new StorageCipher18Implementation(applicationContext);
            } catch (Exception e) {
                Log.e(TAG, "StorageCipher initialization failed", e);
            }
        }
    }

    private void write(String key, String value) throws Exception {
        byte[] encryptedValue64 = storageCipher.encrypt(value.getBytes(charset));
        SharedPreferences.Editor editor = preferences.edit();
        // The key is hashed here, so callers pass the plain key. commit writes synchronously.
        editor.putString(SignUtilsKt.md5Encode(key), Base64.encodeToString(encryptedValue64, Base64.DEFAULT));
        editor.commit();
    }

    private String read(String key) throws Exception {
        // Unlike write, this takes the already-hashed key, because decrypt hashes it before
        // calling.
        String securedEncodedValue = preferences.getString(key, null);
        Log.e(TAG, securedEncodedValue);
        return decodeRawValue(securedEncodedValue);
    }

    /**
     * Hashes the key the same way write does, so the plain key given to encrypt removes the same
     * entry.
     */
    public void delete(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(SignUtilsKt.md5Encode(key));
        editor.commit();
    }

    private String decodeRawValue(String value) throws Exception {
        // A missing value yields null rather than an error.
        if (value == null) {
            return null;
        }

        byte[] securedValue = Base64.decode(value, Base64.DEFAULT);
        byte[] rawValue = storageCipher.decrypt(securedValue);
        return new String(rawValue, charset);
    }

    /**
     * 加密
     */
    public void encrypt(String key, String value) {
        ensureInitStorageCipher();
        try {
            write(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解密
     */
    public String decrypt(String key) {
        // An absent key or a caught read failure yields the empty string.
        String defaultValue = "";
        String keyEncrypt = SignUtilsKt.md5Encode(key);
        if (preferences.contains(keyEncrypt)) {
            ensureInitStorageCipher();
            try {
                defaultValue = read(keyEncrypt);
            } catch (Exception e) {
                Log.e(TAG, "Reading stored value failed", e);
            }
        }
        return defaultValue;
    }
}
