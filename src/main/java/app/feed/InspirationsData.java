/*
 * Model value that returns its custom font nodes through one getter.
 */
package app.feed;

public interface InspirationsData extends ModelValue {
    CustomFontNodes getCustomFont();
}
