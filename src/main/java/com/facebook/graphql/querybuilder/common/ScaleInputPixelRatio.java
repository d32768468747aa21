package com.facebook.graphql.querybuilder.common;

/** The pixel ratio that a query asks its images at; sent by its server value ("1"). */
public enum ScaleInputPixelRatio {
  NUMBER_1(1.0);

  private final double ratio;

  ScaleInputPixelRatio(double ratio) {
    this.ratio = ratio;
  }

  public double toDouble() {
    return ratio;
  }

  @Override
  public String toString() {
    return String.valueOf((int) ratio);
  }
}
