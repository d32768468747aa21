package app.feed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A GraphQL operation to send: its name, the root field it asks for, the model class its answer is
 * read into, and its variables by name.
 */
public class GraphQlQuery {
  public Class modelClass;
  public String queryName;
  public String rootField;
  private final Map<String, Object> variables = new LinkedHashMap<>();

  public GraphQlQuery() {
  }

  protected GraphQlQuery(Class modelClass, String queryName, String rootField) {
    this.modelClass = modelClass;
    this.queryName = queryName;
    this.rootField = rootField;
  }

  public boolean isMutation() {
    return false;
  }

  /** Sets one variable; a GraphQlCallInput or list value is sent as a JSON object or array. */
  public void setParam(String name, Object value) {
    variables.put(name, value);
  }

  public void putString(String name, String value) {
    setParam(name, value);
  }

  public void putList(String name, List value) {
    setParam(name, value);
  }

  public void putBoolean(String name, Boolean value) {
    setParam(name, value);
  }

  public Map<String, Object> getVariables() {
    return Collections.unmodifiableMap(variables);
  }
}
