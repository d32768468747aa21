package app.feed;

import com.facebook.crypto.keychain.KeyChain;

/**
 * Bundles a key store, a cipher config and a key chain, wrapping the given key chain in
 * KeyChainWrapper together with that config.
 */
public final class CryptoContext {
  public final KeyStore2 keyStore;
  public final CipherConfig config;
  public final KeyChain keyChain;

  public CryptoContext(KeyStore2 keyStore, CipherConfig config, KeyChain keyChain) {
    this.keyStore = keyStore;
    this.config = config;
    this.keyChain = new KeyChainWrapper(keyChain, config);
  }
}
