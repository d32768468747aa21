/*
 * Holds one ArtItemHolder value plus a version counter that each synchronized set bumps.
 */
package app.feed;

public final class ValueHolder2 {
  public ArtItemHolder value;
  public int version;

  public ValueHolder2() {
    this.version = 0;
    this.value = null;
  }

  public final synchronized void setValue(ArtItemHolder artItemHolder) {
    this.version++;
    this.value = artItemHolder;
  }
}
