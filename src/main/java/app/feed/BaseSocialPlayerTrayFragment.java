/*
 * Base for tray fragments that work in one of two modes, fixed at construction. When the mode
 * equals ComponentTypes.EMBEDDED, the final lifecycle overrides pass onCreate, onCreateView,
 * onViewCreated and onDestroyView on to tray hooks that subclasses implement. Otherwise the
 * fragment returns an empty View and only adds itself to the SocialPlayerFragmentsCleaner's
 * fragment set. Because the lifecycle methods are final, subclasses override the tray hooks
 * instead.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseSocialPlayerTrayFragment extends BaseFragment2 {
   public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.fragments.BaseSocialPlayerTrayFragment";
   public final boolean embedded;
   /**
    * Assigned only for non-embedded instances, in onCreate, so it stays null when the fragment is
    * embedded.
    */
   public SocialPlayerFragmentsCleaner cleaner;

   public BaseSocialPlayerTrayFragment(Integer fragmentMode) {
      this.embedded = fragmentMode == ComponentTypes.EMBEDDED;
   }

   /**
    * Called only in embedded mode; its result becomes the fragment's view.
    */
   public abstract View createTrayView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

   public void onTrayTeardown() {
   }

   public void onTrayViewCreated(View view, Bundle savedInstanceState) {
   }

   public void onTrayCreate(Bundle savedInstanceState) {
   }

   /** The player showed (visible) or hid the tray. */
   public void onTrayVisibilityChanged(boolean visible, boolean animated) {
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (this.embedded) {
         return this.createTrayView(inflater, container, savedInstanceState);
      } else {
         // Non-embedded instances still have to return a view, so they get a blank one with no
         // tray content.
         return new View(inflater.getContext());
      }
   }

   @Override
   public final void onDestroyView() {
      if (this.embedded) {
         // Teardown runs before super.onDestroyView, so the hook still sees the view the base
         // class is about to destroy.
         this.onTrayTeardown();
      }

      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // The base class finishes its own setup first, so the tray hook sees a fully created view.
      super.onViewCreated(view, savedInstanceState);
      if (this.embedded) {
         this.onTrayViewCreated(view, savedInstanceState);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.embedded) {
         this.onTrayCreate(savedInstanceState);
      } else {
         // Non-embedded trays only register themselves with the cleaner
         this.cleaner = SocialPlayerFragmentsCleaner.getInstance(ServiceLocator2.get(this.getContext()));
         // Adding to a set means a fragment created twice is held only once.
         this.cleaner.fragments.add(this);
      }

   }
}
