/*
 * Pairs a Bundle of extras with a string tag in public mutable fields.
 */
package app.feed;

import android.os.Bundle;

public final class BundleWithTag {
  public Bundle extras;
  public String tag;

  public BundleWithTag(Bundle bundle, String str) {
    this.extras = bundle;
    this.tag = str;
  }
}
