/*
 * Bundles a query name, an id, a set of parameter names and a map of parameter indexes into one
 * object whose fields are fixed at construction, and prints them field by field.
 */
package app.feed;

import java.util.Map;
import java.util.Set;

public final class QueryConfig2 {
   public final String queryName;
   public final String id;
   public final Set paramNames;
   public final Map paramIndexes;

   public QueryConfig2(String queryName, String id, Set paramNames, Map paramIndexes) {
      this.queryName = queryName;
      this.id = id;
      this.paramNames = paramNames;
      this.paramIndexes = paramIndexes;
   }

   @Override
   public final String toString() {
      // The output starts with RelayPrefetcher.QueryConfig(, puts each field on its own indented
      // line such as queryName: Q, and ends with a closing parenthesis; the set and map print
      // through their own toString.
      StringBuilder builder = (new StringBuilder("RelayPrefetcher.QueryConfig(\n  queryName: ")).append(this.queryName).append(",\n  id: ").append(this.id).append(",\n  paramNames: ").append(this.paramNames).append(",\n  paramIndexes: ").append(this.paramIndexes).append("\n)");
      String text = builder.toString();
      return text;
   }
}
