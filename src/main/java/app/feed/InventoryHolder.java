/*
 * Holds two raw maps filled by a store inventory query: restored-purchase params and store
 * purchases.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class InventoryHolder {
   public Map restoredPurchases = new HashMap();
   public Map purchases = new HashMap();
}
