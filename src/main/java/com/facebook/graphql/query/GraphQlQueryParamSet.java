/*
 * Gathers a query's variables by name, in the order each name was first set; setting a name again
 * replaces its value without moving it.
 */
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

  /**
   * Returns a read-only view, so callers cannot change the variables, yet later setParam calls
   * still show through it.
   */
  public Map<String, Object> getValues() {
    return Collections.unmodifiableMap(values);
  }
}
