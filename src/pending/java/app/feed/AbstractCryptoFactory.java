/*
 * Abstract holder of a key store and a SecureRandom that builds Crypter instances for a given key
 * chain, always configured with CipherConfig.KEY_256.
 */
package app.feed;

import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

public abstract class AbstractCryptoFactory {
    public final KeyStore2 keyProvider;
    public final SecureRandom random;

    public AbstractCryptoFactory(KeyStore2 keyProvider, SecureRandom random) {
        this.keyProvider = keyProvider;
        this.random = random;
    }

    public final Crypter createCrypter(KeyChain keyChain) {
        return new Crypter(keyChain, keyProvider, CipherConfig.KEY_256);
    }
}
