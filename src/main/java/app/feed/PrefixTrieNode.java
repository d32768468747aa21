/*
 * Node of a binary prefix trie; terminal ends a stored prefix.
 */
package app.feed;

public final class PrefixTrieNode {
  public PrefixTrieNode left;
  public PrefixTrieNode right;
  public boolean terminal = false;
}
