package app.feed;

/**
 * What an operation answered: its model, read as data (a GraphQL call's answer is one, see
 * GraphQLResultHolder).
 */
public class OperationResult {
  public final Object data;

  public OperationResult(Object data) {
    this.data = data;
  }
}
