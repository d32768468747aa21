/*
 * Immutable record built through static factories and sent between processes as a Parcel. Most
 * factories set only the calling class name and leave the tags and chain null; the of overloads
 * add tags, and the chain factories attach a ContextChain. writeToParcel writes the four names and
 * then the chain from its root, and CREATOR reads them back in that same order, rebuilding each
 * parent before its child.
 */
package com.facebook.common.callercontext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names the caller of a fetch (class name, analytics tags and the UI context chain) for logging
 * and attribution.
 */
public class CallerContext implements Parcelable {
  public final String callingClassName;
  public final String analyticsTag;
  public final String moduleAnalyticsTag;
  public final String featureTag;
  public final ContextChain contextChain;

  public CallerContext(String callingClassName, String analyticsTag, String moduleAnalyticsTag,
      String featureTag, ContextChain contextChain) {
    this.callingClassName = callingClassName;
    this.analyticsTag = analyticsTag;
    this.moduleAnalyticsTag = moduleAnalyticsTag;
    this.featureTag = featureTag;
    this.contextChain = contextChain;
  }

  /** The caller context of a fetch that names no caller. */
  public static final CallerContext UNKNOWN = new CallerContext("Unknown", null, null, null, null);

  /**
   * Base factory that the name-based aliases delegate to: only the class name is set, so getTag
   * gives "unknown" and toString gives, for example, "Feed(null,null,null)".
   */
  public static CallerContext A09(String callingClassName) {
    return new CallerContext(callingClassName, null, null, null, null);
  }

  /**
   * This and the next four factories are aliases of A09 and give identical results.
   */
  public static CallerContext fromTag(String callingClassName) {
    return A09(callingClassName);
  }

  public static CallerContext create(String callingClassName) {
    return A09(callingClassName);
  }

  public static CallerContext fromName(String callingClassName) {
    return A09(callingClassName);
  }

  public static CallerContext forName(String callingClassName) {
    return A09(callingClassName);
  }

  public static CallerContext forTag(String callingClassName) {
    return A09(callingClassName);
  }

  /**
   * With one tag, that tag fills both analyticsTag and moduleAnalyticsTag: of("Feed", "news") has
   * "news" in both.
   */
  public static CallerContext of(String callingClassName, String analyticsTag) {
    return new CallerContext(callingClassName, analyticsTag, analyticsTag, null, null);
  }

  public static CallerContext of(String callingClassName, String analyticsTag,
      String moduleAnalyticsTag) {
    return new CallerContext(callingClassName, analyticsTag, moduleAnalyticsTag, null, null);
  }

  public static CallerContext of(String callingClassName, String analyticsTag,
      String moduleAnalyticsTag, String featureTag) {
    return new CallerContext(callingClassName, analyticsTag, moduleAnalyticsTag, featureTag, null);
  }

  /**
   * Uses the simple name, so Outer.Inner gives "Inner" and an anonymous class gives an empty name.
   */
  public static CallerContext A04(Class<?> callingClass) {
    return A09(callingClass.getSimpleName());
  }

  public static CallerContext forClass(Class<?> callingClass) {
    return A04(callingClass);
  }

  public static CallerContext fromClass(Class<?> callingClass) {
    return A04(callingClass);
  }

  public static CallerContext of(Class<?> callingClass, String analyticsTag) {
    return of(callingClass.getSimpleName(), analyticsTag);
  }

  /** A caller context named after the chain's innermost link. */
  public static CallerContext fromContextChain(ContextChain chain) {
    // A null chain gives a null class name, which A0G then returns and toString prints as "null".
    return new CallerContext(chain == null ? null : chain.name, null, null, null, chain);
  }

  public static CallerContext fromContextChain(String callingClassName, ContextChain chain) {
    return new CallerContext(callingClassName, null, null, null, chain);
  }

  /** The same caller, placed in the given context chain. */
  public static CallerContext withContextChain(CallerContext callerContext, ContextChain chain) {
    // Without a caller context the result is named after the chain; otherwise the four names are
    // copied and the given chain replaces the old one rather than extending it.
    if (callerContext == null) {
      return fromContextChain(chain);
    }
    return new CallerContext(callerContext.callingClassName, callerContext.analyticsTag,
        callerContext.moduleAnalyticsTag, callerContext.featureTag, chain);
  }

  /** The calling class name. */
  public String A0G() {
    return callingClassName;
  }

  /** The analytics tag, or "unknown" when none was given. */
  public String getTag() {
    return analyticsTag == null ? "unknown" : analyticsTag;
  }

  @Override
  public String toString() {
    // For example, names Feed and news with no module or feature tag and a chain
    // app:Main/feed:Story print as "Feed(news,null,null,app:Main/feed:Story)".
    return callingClassName + "(" + analyticsTag + "," + moduleAnalyticsTag + "," + featureTag
        + (contextChain == null ? "" : "," + contextChain) + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** The four names, then the context chain from its root down (each link's tag, name, extras). */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(callingClassName);
    parcel.writeString(analyticsTag);
    parcel.writeString(moduleAnalyticsTag);
    parcel.writeString(featureTag);
    writeChain(parcel, contextChain);
  }

  /**
   * Writes a presence flag, then recurses into the parent before this link, so links land root
   * first: root app:Main with child feed:Story writes 1, 1, 0, app, Main, root map, feed, Story,
   * child map.
   */
  private static void writeChain(Parcel parcel, ContextChain chain) {
    if (chain == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    writeChain(parcel, chain.parent);
    parcel.writeString(chain.tag);
    parcel.writeString(chain.name);
    parcel.writeMap(chain.extraData);
  }

  /**
   * Mirrors writeChain: a 0 flag ends the recursion with null, and each parent is rebuilt before
   * its child so the child can reference it.
   */
  private static ContextChain readChain(Parcel parcel) {
    if (parcel.readInt() == 0) {
      return null;
    }
    ContextChain parent = readChain(parcel);
    // Java evaluates arguments left to right, so the first string read is the tag and the second
    // the name, matching the write order.
    ContextChain chain = new ContextChain(parcel.readString(), parcel.readString(), parent);
    parcel.readMap(chain.extraData, ContextChain.class.getClassLoader());
    return chain;
  }

  public static final Parcelable.Creator<CallerContext> CREATOR = new Parcelable.Creator<CallerContext>() {
    @Override
    public CallerContext createFromParcel(Parcel parcel) {
      return new CallerContext(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
          readChain(parcel));
    }

    @Override
    public CallerContext[] newArray(int size) {
      return new CallerContext[size];
    }
  };
}
