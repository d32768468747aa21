/*
 * Encrypts a string with Blowfish in CBC mode with PKCS5 padding, taking both the key and the IV
 * from one key string, and returns Base64 text.
 */
package app.feed;

import android.util.Base64;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BlowfishCipher {
    public static String encrypt(String plaintext, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (plaintext == null || key == null || plaintext.isEmpty() || key.isEmpty()) {
            throw new IllegalArgumentException("Invalid Input");
        }
        int length = key.length();
        StringBuilder transformation = new StringBuilder("Blowfish");
        // The transformation uses File.separatorChar as its delimiter, which gives
        // "Blowfish/CBC/PKCS5Padding" where that character is '/', as on Android.
        char separator = File.separatorChar;
        Cipher cipher = Cipher.getInstance(transformation.append(separator).append("CBC").append(separator)
                .append("PKCS5Padding").toString());
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "Blowfish");
        // A 16-character ASCII key splits into two 8-byte halves, which matches Blowfish's 8-byte
        // block and so makes a usable IV. An odd length such as 15 splits into 7 and 8, the
        // lengths differ, and the NullPointerException below is thrown.
        int half = length >> 1;
        byte[] firstHalf = key.substring(0, half).getBytes();
        byte[] secondHalf = key.substring(half, length).getBytes();
        if (firstHalf != null && secondHalf != null) {
            int halfLength = firstHalf.length;
            if (halfLength == secondHalf.length) {
                // The IV is the XOR of the key's two halves
                byte[] iv = new byte[halfLength];
                for (int i = 0; i < halfLength; i++) {
                    iv[i] = (byte) (firstHalf[i] ^ secondHalf[i]);
                }
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                // Text becomes bytes through the platform default charset, and Base64.DEFAULT adds
                // line breaks to the output.
                return Base64.encodeToString(cipher.doFinal(plaintext.getBytes()), Base64.DEFAULT);
            }
        }
        throw new NullPointerException("Invalid IV");
    }
}
