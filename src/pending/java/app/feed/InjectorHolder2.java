package app.feed;

public final class InjectorHolder2 {
   public ScopedProvider injector;

   /**
    * Holds only the scoped injector; there is no other state.
    */
   public InjectorHolder2(InjectorLike injectorLike) {
      this.injector = new ScopedProvider(1, injectorLike);
   }
}
