package app.feed;

import com.facebook.crypto.keychain.KeyChain;

/**
 * Holds a key store and the given key chain, wrapped in KeyChainWrapper with a null cipher config.
 */
public final class CryptoFactory {
  public final KeyStore2 keyStore;
  public final KeyChain keyChain;

  public CryptoFactory(KeyStore2 keyStore, KeyChain keyChain) {
    this.keyStore = keyStore;
    this.keyChain = new KeyChainWrapper(keyChain, /* cipherConfig */ null);
  }
}
