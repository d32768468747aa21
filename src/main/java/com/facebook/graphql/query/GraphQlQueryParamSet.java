package com.facebook.graphql.query;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Variables for a query, by name, handed to GraphQlQuery.setParams.
 */
public class GraphQlQueryParamSet {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public GraphQlQueryParamSet setParam(String name, Object value) {
    values.put(name, value);
    return this;
  }

  /** setParam, under the names generated callers use: a string variable, and an input object. */
  public GraphQlQueryParamSet A05(String name, String value) {
    return setParam(name, value);
  }

  /** A boolean variable. */
  public GraphQlQueryParamSet A03(String name, int value) {
    return setParam(name, value);
  }

  public GraphQlQueryParamSet A02(String name, boolean value) {
    return setParam(name, value);
  }

  public GraphQlQueryParamSet A01(String name, Object value) {
    return setParam(name, value);
  }

  public Map<String, Object> getValues() {
    return Collections.unmodifiableMap(values);
  }
}
