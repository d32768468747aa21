/*
 * Holds the IPv4 and IPv6 trie roots for one traffic type's policy.
 */
package app.feed;

public final class SubnetTriePair {
  public final PrefixTrieNode ipv4Root;
  public final PrefixTrieNode ipv6Root;

  public SubnetTriePair(PrefixTrieNode ipv4Root, PrefixTrieNode ipv6Root) {
    this.ipv4Root = ipv4Root;
    this.ipv6Root = ipv6Root;
  }
}
