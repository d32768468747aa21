/*
 * Service operation handler that accepts only the live-with-viewer eligibility operation type. For
 * that type, it runs LiveWithViewerEligibleMethod with the parcelled parameter through the
 * injected runner. Any other type is rejected with an exception.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.video.videostreaming.livewithprotocol.LiveWithViewerEligibleParam;

public final class LiveWithViewerEligibleHandler implements SyncControllers {
   public ScopedProvider2 injector;

   public LiveWithViewerEligibleHandler(InjectorContext injectorContext) {
      this.injector = new ScopedProvider2(2, injectorContext);
   }

   @Override
   public final OperationResult handleOperation(OperationParams params) {
      String type = params.type;
      if ("live_with_viewer_eligible_type".equals(type)) {
         // The parameter must be stored under live_with_viewer_eligible_key. Once the run call
         // returns, the result is always OperationResult.SUCCESS.
         LiveWithViewerEligibleParam param = (LiveWithViewerEligibleParam)params.extras.getParcelable("live_with_viewer_eligible_key");
         ((LiveWithViewerEligibilityRunner)ServiceLocator2.getInstance(0, 8549, this.injector)).run((LiveWithViewerEligibleMethod)ServiceLocator2.getInstance(1, 34031, this.injector), param);
         return OperationResult.SUCCESS;
      } else {
         // The exception carries the unrecognised type string, so the caller can see which
         // operation reached this handler.
         throw new OperationException(type);
      }
   }
}
