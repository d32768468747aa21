/*
 * Future callback that keeps a PickerController2 reference and ignores every result and error.
 */
package app.feed;

public final class NoOpSubscriber3 extends AbstractFutureCallback {
   public final PickerController2 owner;

   public NoOpSubscriber3(PickerController2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onNext(Object value) {
   }

   @Override
   public final void onError(Throwable error) {
   }
}
