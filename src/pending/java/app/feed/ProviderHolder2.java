package app.feed;

public final class ProviderHolder2 {
   /**
    * Mutable holder; provider stays null until a caller assigns it.
    */
   public FetchFuture provider;
}
