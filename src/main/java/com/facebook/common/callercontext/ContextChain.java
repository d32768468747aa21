package com.facebook.common.callercontext;

import java.util.HashMap;
import java.util.Map;

/** A chain of named UI contexts ("tag:name" from the root down) with per-link extra data. */
public class ContextChain {
  public final String tag;
  public final String name;
  public final ContextChain parent;
  public final Map<String, String> extraData = new HashMap<>();

  public ContextChain(String tag, String name, ContextChain parent) {
    this.tag = tag;
    this.name = name;
    this.parent = parent;
  }

  /** The extra datum for the key, from this link or the nearest parent that has it. */
  public String getExtraData(String key) {
    for (ContextChain chain = this; chain != null; chain = chain.parent) {
      String value = chain.extraData.get(key);
      if (value != null) {
        return value;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    String link = tag + ":" + name;
    return parent == null ? link : parent + "/" + link;
  }
}
