/*
 * Reads a builder's settings into a final field; DEFAULT holds null settings.
 */
package app.feed;

public final class VariantConfig {
  public static final VariantConfig DEFAULT = new VariantConfig(new VariantConfigBuilder());
  public final PillButtonVariant settings;
  public VariantConfig(VariantConfigBuilder builder) {
    this.settings = builder.settings;
  }
}
