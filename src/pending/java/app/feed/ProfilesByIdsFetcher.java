/*
 * Loads profiles for the fixed list of IDs carried in the params. showProfileList builds a query
 * from those IDs, the page count and the session id, then fetches it through a cache wrapper on
 * the fetch executor. It unwraps the result directly on the completing thread and maps it with
 * PersonTagListMapper on the transform executor. The final future goes to futureProcessor together
 * with the caller's mapper. destroy clears the cache wrapper, and the static buildActorModels
 * turns fetched actor models into GraphQLActor objects.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ProfilesByIdsFetcher implements ProfileListFlyout {
    public final ActionDispatcher3 futureProcessor;
    public final ExecutorService fetchExecutor;
    public final ExecutorService transformExecutor;
    public final ImageSizeConfig sessionProvider;
    public final MutationHelper queryConfig;
    /**
     * Both showProfileList and destroy obtain the cache wrapper through this scoped provider.
     */
    public ScopedProvider2 component;

    public ProfilesByIdsFetcher(InjectorContext injector) {
        this.component = new ScopedProvider2(2, injector);
        this.futureProcessor = GlobalServices.getInstance(injector);
        this.fetchExecutor = ExecutorProvider.getFetchExecutor(injector);
        this.transformExecutor = ExecutorProvider.getTransformExecutor(injector);
        this.sessionProvider = ImageSizeConfig.getInstance(injector);
        this.queryConfig = MutationHelper.getInstance(injector);
    }

    @Override
    public final void showProfileList(ProfileListParams params, AbstractFutureCallback mapper,
                                       ResultCallback8 resultCallback, boolean sessionMismatch, String cursor,
                                       CallerContext callerContext) {
        ImmutableList profileIds = params.profileIds;

        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(594);
        query.addListVariable(profileIds, 14);
        query.putIntParam(MutationHelper.getPageCount().intValue(), 79);
        query.addStringVariable(sessionProvider.getSessionId().toString(), 99);

        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // FETCH_AND_FILL is set on every request built here.
        request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);

        CacheWrapper cacheWrapper =
            (CacheWrapper)ServiceLocator2.getService(1, 8782, this.component);
        // The bare query id is used as the request key, so repeated calls share one key, unlike
        // the seen-by fetcher, which appends a counter.
        String queryId = ((GraphQlQuery3) request.getQuery()).queryId;

        final ListenableFuture unityResult = cacheWrapper.fetch(queryId, request,
            new PersonTagListListener(this, resultCallback), fetchExecutor);

        // The unwrap step runs on DirectExecutor, on whichever thread completes the fetch; only
        // the mapping step moves to the transform executor.
        ListenableFuture transformed1 = Futures.transform(unityResult,
            new ResultUnwrapper(), DirectExecutor.INSTANCE);

        ListenableFuture transformed2 = Futures.transform(transformed1,
            new PersonTagListMapper(this), transformExecutor);

        // The mapper receives the outcome of the whole fetch, unwrap and map chain.
        futureProcessor.track(transformed2, mapper);
    }

    @Override
    public final void destroy() {
        ((CacheWrapper)ServiceLocator2.getService(1, 8782, this.component)).clear();
    }

    @Override
    public final ProfileType getFlyoutView() {
        return ProfileType.PROFILES_BY_IDS;
    }

    @Override
    public final boolean isShowing() {
        return false;
    }

    /**
     * Builds a list of GraphQLActor objects from a list of actor models (GSTModelShape1S0000000).
     *
     * @param actorModels List of GSTModelShape1S0000000 nodes
     * @return List of GraphQLActor objects
     */
    public static List buildActorModels(List actorModels) {
        // The list is presized to the input and gets one actor per model, in input order; a null
        // input list throws NullPointerException.
        ArrayList actors = new ArrayList(actorModels.size());

        for (GSTModelShape1S0000000 actorModel : (List<GSTModelShape1S0000000>) actorModels) {
            // Build the image model for the actor's profile picture
            GQLTypeModelMBuilderShape0S0100000 imageBuilder = GraphQLImage.newBuilder();
            // The profile picture is built from the model's nested object field, with two integer
            // fields set to 0.
            imageBuilder.setImageModel(
                GSTModelShape1S0000000.fromModelValue((ModelNode) actorModel.getObjectField(130)), 28);
            imageBuilder.setIntField(0, 25);
            imageBuilder.setIntField(0, 13);
            GraphQLImage imageModel = imageBuilder.buildImage();

            GQLTypeModelMBuilderShape0S0000000 actorBuilder =
                GraphQLActor.newBuilder(actorModel.getTypeName());
            actorBuilder.bindFieldByIndex(actorModel.getStringField(199), 155);
            actorBuilder.setStringFieldByIndex(actorModel.getStringField(283), 8);
            actorBuilder.setSecondaryImage(imageModel, 2);
            // The actor also carries a boolean copied from the model.
            actorBuilder.setField(-617021961, actorModel.getBoolean());

            actors.add(actorBuilder.buildActor());
        }

        return actors;
    }
}
