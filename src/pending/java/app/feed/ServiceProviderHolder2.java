package app.feed;

public final class ServiceProviderHolder2 {
   public FetchFuture provider;
}
