/*
 * Keeps an input object's fields in one insertion-ordered map, and every typed put method funnels
 * into put. A second put under the same name replaces the value but keeps the field's first
 * position, and getValues hands out a read-only view.
 */
package com.facebook.graphql.calls;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The input object of a GraphQL call (a mutation's "input"): values by field name.
 */
public class GraphQlCallInput {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public void put(String name, Object value) {
    values.put(name, value);
  }

  public void putString(String name, String value) {
    put(name, value);
  }

  public void putStringValue(String name, String value) {
    putString(name, value);
  }

  public void putBoolean(String name, Boolean value) {
    put(name, value);
  }

  public void putInt(String name, Integer value) {
    put(name, value);
  }

  public void putDouble(String name, Double value) {
    put(name, value);
  }

  public void putList(String name, List value) {
    put(name, value);
  }

  public void setList(String name, List value) {
    putList(name, value);
  }

  public void putInputObject(String name, GraphQlCallInput value) {
    put(name, value);
  }

  /**
   * The view shows later puts, because it wraps the live map rather than copying it.
   */
  public Map<String, Object> getValues() {
    return Collections.unmodifiableMap(values);
  }
}
