/*
 * Connects the music picker query to paging. buildQuery turns a MusicPickerRequest and the query
 * arguments into a query, adding only the fields that are set. parseResponse turns the result into
 * a PageInfo3. Each container in the result is rebuilt so that its item and every sub item carry a
 * title string read from the response. A missing result or a missing node list gives
 * PageInfo3.EMPTY.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class MusicPickerDataLoader
  implements ConnectionConfig
{
  public ScopedProvider2 mServiceLocator;
  
  public MusicPickerDataLoader(InjectorContext context)
  {
    this.mServiceLocator = new ScopedProvider2(1, context);
  }
  
  @Override
  public final PageInfo3 parseResponse(GraphQLResult result, Object data)
  {
    GSTModelShape1S0000000 rawResult = (GSTModelShape1S0000000)((GraphQLResultHolder)result).mResult;
    if (rawResult != null)
    {
      ImmutableList nodes = rawResult.AHd(1011).A04(100526016, GSTModelShape1S0000000.class, -810852926);
      if (nodes != null)
      {
        // Read once and applied to every item and sub item in the loop.
        String titleKey = rawResult.AHd(1011).AHs(17);
        ArrayList containers = new ArrayList();
        Iterator containerIterator = nodes.iterator();
        while (containerIterator.hasNext())
        {
          GSTModelShape1S0000000 container = (GSTModelShape1S0000000)containerIterator.next();
          ArrayList subItems = new ArrayList();
          GSMBuilderShape0S0000000 itemBuilder = GSTModelShape1S0000000.A0h(container.AHd(773), 9);
          GSTModelShape1S0000000 nestedTree = null;
          // Without an item, or without a builder for it, nestedTree stays null and the rebuilt
          // container gets a null item.
          if ((container.AHd(773) != null) && (itemBuilder != null))
          {
            itemBuilder.A0D(titleKey, 0);
            nestedTree = itemBuilder.A06(52);
          }
          Iterator subItemIterator = container.AHq(407).iterator();
          while (subItemIterator.hasNext())
          {
            GSMBuilderShape0S0000000 rawSubItem = GSTModelShape1S0000000.A0h((GSTModelShape1S0000000)subItemIterator.next(), 9);
            // A sub item that yields no builder is dropped, so sub_items can be shorter than the
            // source list.
            if (rawSubItem != null)
            {
              rawSubItem.A0D(titleKey, 0);
              subItems.add(rawSubItem.A06(52));
            }
          }
          TreeBuilderJNI treeBuilder = null;
          // The new container starts as a copy of the source; its item and sub_items are then
          // overwritten with the rewritten versions.
          if ((container != null) && ((container instanceof Tree)) && (container.isValid())) {
            treeBuilder = (GSMBuilderShape0S0000000)GraphQLServiceHolder.get().newTreeBuilder("MusicPickerDisplayableContainer", GSMBuilderShape0S0000000.class, -810852926, container);
          }
          treeBuilder.setTree("item", nestedTree);
          treeBuilder.setTreeList("sub_items", ImmutableList.copyOf(subItems));
          containers.add((GSTModelShape1S0000000)treeBuilder.getResult(GSTModelShape1S0000000.class, -810852926));
        }
        GSTModelShape1S0000000 pageInfo = (GSTModelShape1S0000000)rawResult.AHd(1011).A01(883555422, GSTModelShape1S0000000.class, 601031759);
        if (pageInfo != null) {
          // With page info, the page holds the rewritten containers plus two strings and two
          // booleans from the page info, in that order.
          return new PageInfo3(ImmutableList.copyOf(containers), pageInfo.AHs(430), pageInfo.AHs(136), pageInfo.AHt(58), pageInfo.AHt(56));
        }
        // Without page info, the original nodes are returned instead of the rewritten containers,
        // with null cursors and both flags false.
        return new PageInfo3(nodes, null, null, false, false);
      }
    }
    return PageInfo3.EMPTY;
  }
  
  @Override
  public final GraphQlQuery buildQuery(MusicPickerQueryArgs args, Object requestData)
  {
    MusicPickerRequest requestHolder = (MusicPickerRequest)requestData;
    GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(413);
    GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(196);
    // Each field is added only when non-null, so an empty request sends only page size and session
    // id; mExtra and mStyle are never read.
    if (requestHolder.mTitle != null) {
      request.A0G(requestHolder.mTitle, 114);
    }
    if (requestHolder.mTag != null)
    {
      // A tag and an artist each become a nested input holding a kind string, TAG or ARTIST, plus
      // the value, and both are attached with the same key.
      GQLCallInputCInputShape1S0000000 tag = new GQLCallInputCInputShape1S0000000(195);
      tag.A0G("TAG", 147);
      tag.A0G(requestHolder.mTag, 50);
      request.A0C(tag, 6);
    }
    if (requestHolder.mCursor != null) {
      request.A0G(requestHolder.mCursor, 10);
    }
    if (requestHolder.mPageToken != null) {
      request.A0G(requestHolder.mPageToken, 94);
    }
    if (requestHolder.mAlbum != null) {
      request.A0G(requestHolder.mAlbum, 71);
    }
    if (requestHolder.mGenre != null) {
      request.A0G(requestHolder.mGenre, 78);
    }
    if (requestHolder.mArtist != null)
    {
      GQLCallInputCInputShape1S0000000 artist = new GQLCallInputCInputShape1S0000000(195);
      artist.A0G("ARTIST", 147);
      artist.A0G(requestHolder.mArtist, 50);
      request.A0C(artist, 6);
    }
    // Page size and session id come from the arguments and are always set, whatever the request
    // holds.
    request.A0F(args.mPageSize, 5);
    request.A0G(args.mSessionId, 30);
    query.A0E(request, 10);
    return query;
  }
}
