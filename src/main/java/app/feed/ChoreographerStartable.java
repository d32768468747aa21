/*
 * Declares start and reset operations; nothing here fixes their call order.
 */
package app.feed;

public interface ChoreographerStartable {

    void reset();

    void start();
}
