/*
 * Builds one shared encryptor lazily from the aes_key string and encrypts text so that each call
 * uses a fresh IV, which is stored in front of the cipher text.
 */
package com.ixvafen.ykwy.utils;

import android.util.Base64;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.BaseApp;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the key of the aes_key setting, which the server shares. The result is Base64 of
 * a random 16-byte IV followed by the cipher text.
 */
public class AESCrypt {
    private static AESCrypt instance;
    private final SecretKeySpec key;

    private AESCrypt(String key) {
        // The key is the UTF-8 bytes of the setting; AES takes only 16, 24 or 32 bytes, and
        // Cipher.init rejects any other length.
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public static synchronized AESCrypt getInstance() {
        if (instance == null) {
            instance = new AESCrypt(BaseApp.getContext().getString(R.string.aes_key));
        }
        return instance;
    }

    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        // A new random IV per call makes the same text encrypt differently each time; it is stored
        // in front so the other side can decrypt.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Example: 5 bytes of text pad to one 16-byte block, so out holds 32 bytes and Base64
        // gives 44 characters, and DEFAULT also appends a newline.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.DEFAULT);
    }
}
