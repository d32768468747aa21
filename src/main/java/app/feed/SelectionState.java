/*
 * Mutable holder for selected ids, a query, a label and a limit that starts null.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class SelectionState {
   public Set<String> selectedIds = new HashSet();
   public String query = "";
   public String label = "";
   public Integer limit;
}
