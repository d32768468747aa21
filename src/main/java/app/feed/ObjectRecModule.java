/*
 * Empty injector module class that declares no bindings and only carries a name constant.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ObjectRecModule extends AbstractInjectorModule implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.objectrec.module.ObjectRecModule";
}
