/*
 * Single abstract mapping from one int to another, with the rule left to subclasses.
 */
package app.feed;

public abstract class IntMapper {
  public abstract int map(int input);
}
