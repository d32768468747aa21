package app.feed;

import com.facebook.graphql.query.GraphQlVariableQuery;

import java.util.List;

/**
 * A generated query whose variables are set by code (see GraphQlVariableQuery): by the variable's
 * name, or by its index in the query's tables of string, list and boolean variables.
 */
public class CommentQueryResult extends GraphQlVariableQuery {

  public CommentQueryResult(Class modelClass, int queryId, long persistedId, boolean isNodeList, boolean cacheable,
      int flags, String queryName, String rootField, long clientDocId) {
    super(modelClass, queryId, persistedId, isNodeList, cacheable, flags, queryName, rootField, clientDocId);
  }

  // Variables by index, under the names the generated callers use.
  public final void A0F(String value, int index) { addStringVariable(value, index); }

  public final void A0E(String value, int index) { addStringVariable(value, index); }

  public final void setStringParam(String value, int index) { addStringVariable(value, index); }

  public final void setStringParam(String name, String value) { setParam(name, value); }

  public final void setStringAt(String value, int index) { addStringVariable(value, index); }

  public final void setIndexedString(String value, int index) { addStringVariable(value, index); }

  public final void putIndexedParam(String value, int index) { addStringVariable(value, index); }

  public final void putInputParam(String value, int index) { addStringVariable(value, index); }

  /** The query's input object, by the index of its one object variable (sent as "input"). */
  public final void putInputParam(com.facebook.graphql.calls.GraphQlCallInput input, int index) { setParam("input", input); }

  public final void A0E(com.facebook.graphql.calls.GraphQlCallInput input, int index) { putInputParam(input, index); }

  public final void A0H(boolean value, int index) { addBooleanVariable(value, index); }

  public final void setBooleanParam(boolean value, int index) { addBooleanVariable(value, index); }

  public final void A0G(List value, int index) { addListVariable(value, index); }

  /** The image scale that picture sizes are asked for (index 3 is the query's "scale"). */
  public final void putScaleParam(double value, int index) { setParam("scale", value); }

  /** An int variable by index: 8 is the number of results asked for, 83 the screen density pictures are sized for. */
  public final void A0C(int value, int index) { setParam(index == 8 ? "first" : index == 83 ? "density" : "int_" + index, value); }

  // Variables by name.
  public final void A04(String name, Number value) { setParam(name, value); }

  public final void putNumberParam(String name, int value) { setParam(name, value); }

  public final void addIntVariable(String name, int value) { setParam(name, value); }

  public final void putIntVariable(String name, int value) { setParam(name, value); }

  public final void addNamedIntParam(String name, int value) { setParam(name, value); }

  public final void addNamedVariable(String name, int value) { setParam(name, value); }

  public final void A07(String name, String value) { setParam(name, value); }

  public final void putStringParam(String name, String value) { setParam(name, value); }

  public final void setString(String name, String value) { setParam(name, value); }

  public final void setVariable(String name, String value) { setParam(name, value); }

  public final void addStringValue(String name, String value) { setParam(name, value); }

  public final void addCursorVariable(String name, String value) { setParam(name, value); }

  public final void A03(String name, boolean value) { setParam(name, value); }

  public final void putBooleanParam(String name, boolean value) { setParam(name, value); }

  public final void addBooleanVariable(String name, boolean value) { setParam(name, value); }

  public final void putBooleanVariable(String name, boolean value) { setParam(name, value); }

  public final void putVariable(String name, Object value) { setParam(name, value); }

  public final void putIntParam(int value, int index) { A0C(value, index); }

  public final void putLongParam(long value, int index) { setParam("long_" + index, value); }

  public final void addBooleanParam(String name, boolean value) { setParam(name, value); }

  public final void setBooleanParam(String name, boolean value) { setParam(name, value); }

  public final void A05(String name, List value) { setParam(name, value); }

  public final void putListParam(String name, List value) { setParam(name, value); }
}
