/*
 * Mutable per-frame holder with a fixed name, a list of buffers, an index and a timestamp that
 * both start at -1, a finished flag and a retry count starting at 0.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class FrameRecord {
  public List buffers;
  public int index;
  public final String name;
  public long timestampUs;
  public boolean finished;
  public int retries;

  public FrameRecord(String name) {
    this.index = -1;
    this.timestampUs = -1L;
    this.finished = false;
    this.retries = 0;
    this.buffers = new ArrayList<>();
    this.name = name;
  }
}
