/*
 * Mutable holder pairing a priority with a NuxInfo and a description that starts empty.
 */
package app.feed;

public final class NuxSession {
  public int priority;
  public NuxInfo info;
  public String description = "";
}
