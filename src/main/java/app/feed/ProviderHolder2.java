/*
 * Mutable holder for one future, which stays null until assigned.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
public final class ProviderHolder2 {
   public ListenableFuture provider;
}
