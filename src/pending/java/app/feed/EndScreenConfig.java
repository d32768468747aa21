/*
 * Holds an EndScreenStyle alongside a fixed size range from 0 to Integer.MAX_VALUE.
 */
package app.feed;

public final class EndScreenConfig {
  public final ComponentSpecConstant sizeRange = new BorderFactory(0, Integer.MAX_VALUE);
  public final EndScreenStyle style;
  
  public EndScreenConfig(EndScreenStyle style) {
    this.style = style;
  }
}
