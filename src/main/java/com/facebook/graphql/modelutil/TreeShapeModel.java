package com.facebook.graphql.modelutil;

import app.feed.ModelValue;

import com.facebook.graphservice.tree.TreeJNI;

/** Static readers of a response model by field slot, for callers that hold it as a ModelValue. */
public final class TreeShapeModel {
  private TreeShapeModel() {}

  public static String getString(ModelValue model, int slot) {
    return ((TreeJNI) model).getStringValue(slot);
  }

  public static double getDouble(ModelValue model, int slot) {
    return ((TreeJNI) model).getDoubleValue(slot);
  }
}
