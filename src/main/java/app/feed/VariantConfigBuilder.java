/*
 * Mutable settings value that VariantConfig reads once, at construction.
 */
package app.feed;

public final class VariantConfigBuilder {
  public PillButtonVariant settings;
}
