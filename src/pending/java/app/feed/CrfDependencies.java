/*
 * Bundles what a ranked feed loader needs: a scoped provider built from the injector, plus the
 * coordinator, story factory and loader config that the caller passes in.
 */
package app.feed;

public final class CrfDependencies {
   public ScopedProvider2 contextHolder;

   public DataCoordinator listener;
   public StoryFactory resultSink;
   public DataLoaderConfig inputParams;

   public CrfDependencies(InjectorContext injector,final DataCoordinator _listener, StoryFactory _resultSink, DataLoaderConfig _inputParams) {
      contextHolder = new ScopedProvider2(1, injector);
      listener = _listener;
      resultSink = _resultSink;
      inputParams = _inputParams;
   }
}
