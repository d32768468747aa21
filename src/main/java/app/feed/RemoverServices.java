/*
 * Bundles four services from one injector so a caller such as the recommendation remover can reach
 * them through one object; three come from getInstance, while the dispatcher is built new for each
 * RemoverServices.
 */
package app.feed;

public final class RemoverServices {
   public final GraphQLService2 sessionHelper;
   public final TaskRunner3 cacheHelper;
   public final MutationHelper cloudStore;
   public final FeedUnitDispatcher flowLogger;

   public RemoverServices(InjectorContext injector) {
      this.sessionHelper = GraphQLService2.getInstance(injector);
      this.cacheHelper = TaskRunner3.getInstance(injector);
      this.cloudStore = MutationHelper.getInstance(injector);
      this.flowLogger = new FeedUnitDispatcher(injector);
   }
}
