/*
 * Request subclass that turns the inherited screen and cache settings into a GraphQL query for a
 * video. It fills numbered variable slots, then applies cache duration and priority to the built
 * request.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class VideoDashRequest extends FetchRequest {
    public ScopedProvider2 dashConfigProvider;

    public VideoDashRequest(VideoDashRequestBuilder builder) {
        super(builder);
        InjectorContext locator = ServiceLocator2.get(builder.context);
        // The provider is scoped to the builder's context and later supplies the input placed in
        // slot 8.
        this.dashConfigProvider = new ScopedProvider2(1, locator);
    }

    @Override
    public final GraphQLRequest2 buildGraphQuery() {
        GQSQStringShape0S0000000 qb = new GQSQStringShape0S0000000(333);
        qb.addStringVariable(videoId, 10);
        qb.addBooleanVariable(true, 55);
        qb.addStringVariable("HD", 96);
        qb.addStringVariable("MPEG_DASH", 97);
        qb.addStringVariable("MPEG_DASH", 94);
        qb.putIntParam(halfWidth, 89);
        qb.putIntParam(adHeight, 88);
        qb.putScaleParam(pixelRatio.toDouble(), 3);
        qb.addStringVariable(fetchPolicy.toString(), 73);
        qb.putIntParam(2500, 18);
        qb.putIntParam(super.screenHeight, 17);
        qb.putIntParam(screenWidth, 50);
        qb.addBooleanVariable(true, 24);
        qb.addStringVariable(sourceName, 122);
        qb.putInputParam(((SessionCache2) ServiceLocator2.getService(0, 16797, dashConfigProvider)).getInput(), 8);
        qb.addStringVariable(transformName, 119);

        // Narrow screens add their dimensions in two more slots; for example, width 720 adds them
        // and width 1080 does not.
        if (screenWidth < 960) {
            qb.putIntParam(screenWidth, 119);
            qb.putIntParam(super.screenHeight, 118);
        }

        GraphQLRequest2 request = GraphQLRequest2.create(qb);
        // cacheDuration is the builder's cacheDurationSeconds, which the FetchRequest constructor
        // copied.
        request.setCacheDuration(cacheDuration);
        request.setPriority(priority);
        return request;
    }

    @Override
    public final boolean isReadDbEnabled() {
        return imageSizing.readDB;
    }
}
