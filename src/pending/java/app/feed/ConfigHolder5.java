/*
 * Declares a single constant, DEFAULT, holding a DefaultConfigHolder instance.
 */
package app.feed;

public interface ConfigHolder5 {

    ConfigHolder5 DEFAULT = new DefaultConfigHolder();

}
