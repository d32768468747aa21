package com.facebook.graphservice.modelutil;

/** A response node read by field key: a child node, or a string. */
public interface GraphModel {
  GraphModel getModel(int key);

  String getString(int key);
}
