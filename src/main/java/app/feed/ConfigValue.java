/*
 * Plain mutable holder pairing an on/off flag with a text label.
 */
package app.feed;

public final class ConfigValue
{

    public boolean enabled;
    public String label;
}
