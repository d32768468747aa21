/*
 * Validates an address plus prefix length. The prefix must be at least 1, at most 32 for IPv4 and
 * at most 128 for IPv6. Only IPv4 or IPv6 addresses are accepted.
 */
package app.feed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

public final class Subnet {
  public static final Class<Subnet> TAG = Subnet.class;

  public final InetAddress address;
  public final int prefixLength;

  public Subnet(InetAddress inetAddress, int prefixLength) {
    this.address = inetAddress;
    // The length checks run first. A prefix of 0 fails here, and 33 with an IPv4 address fails the
    // IPv4 check. A null address with prefix 5 passes both length checks and throws at the last
    // branch.
    if (prefixLength <= 0) {
      throw new IllegalArgumentException("Invalid prefix length: " + prefixLength);
    } else if ((address instanceof Inet6Address) && (prefixLength > 128)) {
      throw new IllegalArgumentException("Invalid IPv6 prefix length: " + prefixLength);
    } else if ((address instanceof Inet4Address) && (prefixLength > 32)) {
      throw new IllegalArgumentException("Invalid IPv4 prefix length: " + prefixLength);
    } else if (!(address instanceof Inet6Address) && !(address instanceof Inet4Address)) {
      throw new IllegalArgumentException("Invalid InetAddress: " + address);
    } else {
      this.prefixLength = prefixLength;
    }
  }
}
