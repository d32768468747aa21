/*
 * Same mapping as StoryModelExtractor: the result's data is returned as a GSTModelShape, and the
 * stored loader is not used.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.base.Function;

public final class StoryModelExtractorAlt implements Function {

   public final BitmapLoader dataSource;

   public StoryModelExtractorAlt( BitmapLoader ds ) {
      this.dataSource = ds;
   }

   @Override
   public Object apply(Object result) {
      GraphQLResultHolder gqlResult = (GraphQLResult) result;
      GSTModelShape story = null;

      // A null result gives null. Data of another type throws ClassCastException on the cast.
      if (gqlResult != null) {
         story = (GSTModelShape) gqlResult.data;
      }

      return story;
   }
}
