/*
 * Creates a Connection for a given process specification, leaving how to implementations.
 */
package app.feed;

public interface ConnectionFactory {
    Connection createConnection(ProcessSpec processSpec);
}
