/*
 * Turns an optional GraphQL result into an ImageRequest. It follows the result data through
 * AHd(1033) and AHd(703) to an image node and parses its uri, and takes a title from another child
 * when one is present. The key always comes from params.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.Callable;

/**
 * Builds an image request from a GraphQL result, falling back to the
 * default uri and key when the result carries no image.
 */
public final class StagingGroundUriCallable implements Callable {

  public final ImageFetchChain params;

  public final GraphQLResult result;

  public StagingGroundUriCallable(ImageFetchChain params, GraphQLResult result) {
    this.params = params;
    this.result = result;
  }

  @Override
  public Object call() {
    // A null result goes straight to the fallback at the end.
    GraphQLResultHolder holder = this.result;
    if (holder != null) {
      GSTModelShape1S0000000 model = (GSTModelShape1S0000000) holder.resultData;
      if (model != null && model.AHd(1033) != null) {
        GSTModelShape1S0000000 imageModel = model.AHd(1033).AHd(703);
        if (imageModel != null) {
          Uri uri = ImageUriFactory.parse(imageModel.AHs(500));
          GSTModelShape1S0000000 titleModel = (GSTModelShape1S0000000) model.AHd(1033).A01(115008749,
            GSTModelShape1S0000000.class,
            408135373);
          // If parse returns null, the request falls back to params.uri but keeps any title found;
          // a missing title node gives a null title.
          return
            new ImageRequest(uri == null ? this.params.uri : uri,
              this.params.key,
              titleModel == null ? null : titleModel.AHs(461));
        }
      }
    }
    // Reached when the result, its data, AHd(1033) or the image node is absent: default uri and
    // key, no title.
    return new ImageRequest(this.params.uri, this.params.key, null);
  }
}
