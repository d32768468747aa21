/*
 * Groups an object recognition method and a suggested text method, each created once per manager,
 * with a provider built from the injector context. The shared caller context is created for
 * ObjectRecModule.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ObjectRecManager implements CallerContextable {
   public static final CallerContext CALLER_CONTEXT = CallerContext.forClass(ObjectRecModule.class);
   public static final String __redex_internal_original_name = "com.facebook.objectrec.manager.ObjectRecManager";
   public final LazyProvider2 provider;
   public final ObjectRecognitionMethod captionMethod = new ObjectRecognitionMethod();
   public final SuggestedTextMethod suggestedTextMethod = new SuggestedTextMethod();

   public ObjectRecManager(InjectorContext injectorContext) {
      this.provider = ProviderFactory.create(injectorContext);
   }
}
