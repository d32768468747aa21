/*
 * Mutable holder for one future, which stays null until assigned.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
public final class ServiceProviderHolder2 {
   public ListenableFuture provider;
}
