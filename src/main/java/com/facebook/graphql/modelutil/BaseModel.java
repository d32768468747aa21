package com.facebook.graphql.modelutil;

/**
 * Shared marker of the model builders: UNSET stands for a field that was never set, as opposed to
 * one set to null.
 */
public final class BaseModel {
  public static final Object UNSET = new Object();
  public static final Object MISSING = UNSET;

  private BaseModel() {
  }
}
