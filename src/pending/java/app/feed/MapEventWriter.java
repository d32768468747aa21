/*
 * Collects event fields into named maps of strings. startSection creates a fresh HashMap, stores
 * it in the supplied sections map under the section name and makes it current. Every put converts
 * its value to a String and writes it into the current section.
 */
package app.feed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class MapEventWriter implements EventWriter {

  /**
   * This is null until startSection runs, so any put before the first section throws
   * NullPointerException.
   */
  public Map currentSection;
  public final EventSink eventSink;
  public final Map sections;

  @Override
  public final void putDouble(String str, double d) {
    this.currentSection.put(str, String.valueOf(d));
  }

  @Override
  public final void putInt(String str, int i) {
    this.currentSection.put(str, String.valueOf(i));
  }

  @Override
  public final void putLong(String str, long j) {
    this.currentSection.put(str, String.valueOf(j));
  }

  @Override
  public final void putString(String str, String str2) {
    this.currentSection.put(str, str2);
  }

  @Override
  public final void putBoolean(String str, boolean z) {
    // String.valueOf turns true into "true" and 3 into "3", so readers of the map see only
    // strings.
    this.currentSection.put(str, String.valueOf(z));
  }

  @Override
  public final void putIntArray(String str, int[] iArr) {
    // Arrays.toString renders {1, 2} as "[1, 2]" and a null array as "null".
    this.currentSection.put(str, Arrays.toString(iArr));
  }

  @Override
  public final void putLongArray(String str, long[] jArr) {
    this.currentSection.put(str, Arrays.toString(jArr));
  }

  @Override
  public final void putStringArray(String str, String[] strArr) {
    this.currentSection.put(str, Arrays.toString(strArr));
  }

  @Override
  public final void startSection(String str) {
    this.currentSection = new HashMap();
    // Reusing a name replaces the earlier section's map in sections, and later puts go only to the
    // new map.
    this.sections.put(str, this.currentSection);
  }

  public MapEventWriter(EventSink eventSink, Map map) {
    this.eventSink = eventSink;
    this.sections = map;
  }
}
