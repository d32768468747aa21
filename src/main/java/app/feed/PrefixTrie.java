/*
 * Builds a binary trie from subnet prefixes so that one walk over an address's bits can find a
 * covering prefix. Each subnet walks its address bits from the most significant bit down, creating
 * nodes as it goes, and marks its last node as terminal.
 */
package app.feed;

public final class PrefixTrie {
  public PrefixTrieNode root = new PrefixTrieNode();

  public PrefixTrie(Iterable<Subnet> subnetList) {
    nextSubnet:
    for (Subnet subnet : subnetList) {
      PrefixTrieNode current = root;
      int prefix = subnet.prefixLength;
      byte[] byteArray = subnet.address.getAddress();

      for (int i = 0; i < prefix; ++i) {
        // bits are walked most significant first within each byte
        boolean bit_set = ((byteArray[i >> 3] & 0xff) & (1 << (7 - i & 7))) != 0;

        if (bit_set) {
          if (current.left == null) current.left = new PrefixTrieNode();
          current = current.left;
        } else {
          if (current.right == null) current.right = new PrefixTrieNode();
          current = current.right;
        }

        // a shorter prefix already covers this subnet
        if (current.terminal) {
          continue nextSubnet;
        }
      }
      // Children are dropped because a terminal node already covers every longer prefix beneath
      // it.
      current.terminal = true;
      current.right = null;
      current.left = null;
    }
  }

  public PrefixTrie() {}
}
