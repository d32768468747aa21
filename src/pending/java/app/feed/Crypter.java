/*
 * Encrypts and decrypts whole byte arrays with a key chain and a CipherConfig, laying data out as
 * config header, body and config tail. Both methods first call ensureReady on the key store, then
 * drive a native CipherHybrid through its start, body and end steps.
 */
package app.feed;

import com.facebook.cipher.jni.CipherHybrid;
import com.facebook.cipher.jni.DecryptHybrid;
import com.facebook.cipher.jni.EncryptHybrid;
import com.facebook.crypto.keychain.KeyChain;

import java.util.Arrays;

public final class Crypter {
    public final CryptoContext streamCipher;
    public final CryptoFactory keyVerifier;
    public final KeyStore2 keyProvider;

    public Crypter(KeyChain keyChain, KeyStore2 keyProvider, CipherConfig config) {
        this.streamCipher = new CryptoContext(keyProvider, config, keyChain);
        this.keyVerifier = new CryptoFactory(keyProvider, keyChain);
        this.keyProvider = keyProvider;
    }

    public final byte[] decrypt(byte[] plaintext, CryptoKey key) throws DecryptionException {
        CryptoContext ctx = this.streamCipher;
        ctx.keyStore.ensureReady();
        int inLength = plaintext.length;
        // Body length is input length minus header and tail; for example, a 100-byte input with a
        // 12-byte header and a 16-byte tail gives 72 bytes, and input shorter than both makes new
        // byte[] throw NegativeArraySizeException.
        int outLength = inLength - (ctx.config.getHeaderLength() + ctx.config.getTailLength());
        byte[] out = new byte[outLength];
        CipherHybrid decrypter = new CipherHybrid(ctx.config.cipherId, ctx.keyChain);
        DecryptHybrid dec = decrypter.createDecrypt(key.keyBytes, 0, key.keyBytes.length);
        byte[] header = Arrays.copyOfRange(plaintext, 0, ctx.config.getHeaderLength());
        dec.start(header);
        int off = header.length;
        dec.read(plaintext, off, out, 0, outLength);
        // The tail bytes after the body go to end, which reports whether they check out; false
        // raises DecryptionException.
        boolean computed = dec.end(Arrays.copyOfRange(plaintext, off + outLength, inLength));
        if (!computed) {
            throw new DecryptionException();
        }
        return out;
    }

    public final byte[] encrypt(byte[] data, CryptoKey key) {
        CryptoContext ctx = this.streamCipher;
        ctx.keyStore.ensureReady();
        int DATA_LENGTH = data.length;
        byte[] result = new byte[DATA_LENGTH + ctx.config.getHeaderLength() + ctx.config.getTailLength()];
        CipherHybrid decrypter = new CipherHybrid(ctx.config.cipherId, ctx.keyChain);
        EncryptHybrid enc = decrypter.createEncrypt(key.keyBytes, 0, key.keyBytes.length);
        byte[] b0 = enc.start();
        System.arraycopy(b0, 0, result, 0, b0.length);
        enc.write(data, 0, result, b0.length, DATA_LENGTH);
        byte[] b1 = enc.end();
        // The end bytes are written flush with the end of result, after the header and body.
        System.arraycopy(b1, 0, result, result.length - b1.length, b1.length);
        return result;
    }
}
