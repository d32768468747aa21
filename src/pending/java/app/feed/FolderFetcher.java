/*
 * Builds a GraphQL request for the folder tagged "INBOX", with one size parameter scaled to the
 * screen density, and returns the future from the GraphQL service it sends the request to.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.query.StringQueryShape;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class FolderFetcher {
  public ScopedProvider2 injector;
  public final Context context;

  public FolderFetcher(InjectorContext injectorContext, Context context) {
    injector = new ScopedProvider2(1, injectorContext);
    this.context = context;
  }

  public final ListenableFuture fetchFolder(int num) {
    StringQueryShape query;
    int i2;
    ImmutableList immutableList;
    float f;
    GraphQLRequest2 request;
    f = context.getResources().getDisplayMetrics().density;
    query = new StringQueryShape(398);
    immutableList = ImmutableList.of("INBOX");
    query.putListParam("folder_tag", immutableList);
    // The base value 40 is multiplied by the display density and then truncated to an int, so a
    // density of 1.75 gives 70 and a density of 1.33 gives 53.
    i2 = 40;
    query.putIntParam(num, 107);
    query.putIntParam((int) (i2 * f), 45);
    request = GraphQLRequest2.of(query);
    // FETCH_AND_FILL is set before the request is handed to the service so that the fetch runs
    // under that policy.
    request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);

    return ((GraphQLService2) ServiceLocator2.getService(0, 8766, injector)).fetch(request);
  }
}
