/*
 * Holds one ScopedProvider2, created from the given context, in a public field.
 */
package app.feed;

public final class ExecutorHolder3 {
  public ScopedProvider2 executor;
  
  public ExecutorHolder3(InjectorContext context) {
    executor = new ScopedProvider2(1, context);
  }
}
