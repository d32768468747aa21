/*
 * Per-injector singleton that tracks non-embedded tray fragments and holds the support
 * FragmentManager of the FragmentActivity behind its context. getInstance creates it lazily
 * through SingletonHolder under a class-wide lock. BaseSocialPlayerTrayFragment adds itself to
 * fragments in onCreate.
 */
package app.feed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;

import java.util.Set;

public final class SocialPlayerFragmentsCleaner {
   public static SingletonHolder holder;
   public final FragmentManager composerContext;
   public final Set<BaseSocialPlayerTrayFragment> fragments;

   public SocialPlayerFragmentsCleaner(Context context) {
      this.fragments = SetFactory.newSet();
      Object activity = ContextUtil.unwrap(context, FragmentActivity.class);
      // Throws NullPointerException with this message when the context does not unwrap to a
      // FragmentActivity, so construction never ends with a null manager.
      Preconditions.checkNotNull(activity, "SocialPlayerFragmentsCleaner can be used only from FragmentActivity");
      this.composerContext = ((FragmentActivity)activity).getSupportFragmentManager();
   }

   public static final SocialPlayerFragmentsCleaner getInstance(InjectorContext injector) {
      synchronized(SocialPlayerFragmentsCleaner.class) {
         // acquire and release are paired in try/finally, so the holder is released even if
         // construction throws. The class lock serialises every caller, so only one instance is
         // created per injector scope.
         holder = SingletonHolder.acquire(holder);

         try {
            if(holder.needsCreation(injector)) {
               InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
               Context context = AppContextProvider.getContext(scopedInjector);
               holder.A00 = new SocialPlayerFragmentsCleaner(context);
            }

            return (SocialPlayerFragmentsCleaner)holder.A00;
         } finally {
            holder.release();
         }
      }
   }
}
