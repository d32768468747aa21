package app.feed;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import java.util.List;
import java.util.Map;

/**
 * A GraphQL operation to send: its name, the root field it asks for, the model class its answer is
 * read into, and its variables by name.
 */
public class GraphQlQuery {
  public Class modelClass;
  public int queryId;
  public long persistedId;
  public String queryName;
  /** The field the query asks of the root; null when the answer is the whole data object. */
  public String rootField;
  /** The query's variables, by name. */
  public final GraphQlQueryParamSet params = new GraphQlQueryParamSet();
  /** The ids of the fields the query asks for (null: all of them). */
  public java.util.Set fieldSet;

  public GraphQlQuery() {
  }

  public GraphQlQuery(Class modelClass, int queryId, long persistedId, boolean isNodeList, boolean cacheable, int flags,
      String queryName, String rootField, long clientDocId) {
    this.modelClass = modelClass;
    this.queryId = queryId;
    this.persistedId = persistedId;
    this.queryName = queryName;
    this.rootField = rootField;
  }

  public boolean isMutation() {
    return false;
  }

  /** Sets one variable; a GraphQlCallInput or list value is sent as a JSON object or array. */
  public void setParam(String name, Object value) {
    params.setParam(name, value);
  }

  public void setInputVariable(String name, GraphQlCallInput input) {
    setParam(name, input);
  }

  public void putString(String name, String value) {
    setParam(name, value);
  }

  public void setStringVariable(String name, String value) {
    setParam(name, value);
  }

  public void setString(String name, String value) {
    setParam(name, value);
  }

  public void setInt(String name, Integer value) {
    setParam(name, value);
  }

  /** An enum variable goes by its server value (the constant's toString). */
  public void setEnum(String name, Enum value) {
    setParam(name, value.toString());
  }

  public void setList(String name, List value) {
    setParam(name, value);
  }

  public void putList(String name, List value) {
    setParam(name, value);
  }

  public void putBoolean(String name, Boolean value) {
    setParam(name, value);
  }

  /** Sets every variable of the set. */
  public void setParams(GraphQlQueryParamSet params) {
    for (Map.Entry<String, Object> entry : params.getValues().entrySet()) {
      this.params.setParam(entry.getKey(), entry.getValue());
    }
  }

  public Map<String, Object> getVariables() {
    return params.getValues();
  }
}
