/*
 * Turns a story action link into an intent that opens the composer's living room share sheet from
 * a notification. It fills a ComposerLivingRoomDataBuilder from the link's target profile,
 * deciding the target type and parsing a group or page id. Each usable linked video becomes a
 * pre-selected video model, with a matching id list. The target type is also written into the
 * composer URI, and the finished living room data is attached to the returned intent as an extra.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LivingRoomShareIntentProvider implements StoryActionLinkIntentFactory {
    /**
     * Scoped provider through which the living room share config is looked up.
     */
    public ScopedProvider2 injector;

    public LivingRoomShareIntentProvider(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    @Override
    public final Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        String str;
        Intent intent = null;
        ComposerLivingRoomDataBuilder composerLivingRoomDataBuilder = new ComposerLivingRoomDataBuilder();
        composerLivingRoomDataBuilder.entryPoint = "NOTIFICATION";
        GraphQLProfile profile = graphQLStoryActionLink.AE2();
        if (profile != null) {
            composerLivingRoomDataBuilder.displayName = profile.ADY();
            String typeName = profile.getTypeName();
            // A Group or Page target needs a non-empty ADX(), parsed as a long id; a User target
            // needs none. For example, a Group with an empty ADX() fails the Group test, matches
            // neither Page nor User, and throws IllegalArgumentException.
            if ("Group".equals(typeName) && !TextUtils.isEmpty(profile.ADX())) {
                // Long.parseLong throws NumberFormatException if ADX() is not a decimal long; the
                // same applies to the Page branch.
                composerLivingRoomDataBuilder.groupId = Long.parseLong(profile.ADX());
                str = "GROUP";
            } else if ("Page".equals(typeName) && !TextUtils.isEmpty(profile.ADX())) {
                composerLivingRoomDataBuilder.pageId = Long.parseLong(profile.ADX());
                str = "PAGE";
            } else if ("User".equals(typeName)) {
                str = "USER";
            } else {
                throw new IllegalArgumentException("Invalid target type");
            }
        } else {
            // With no target profile the type defaults to USER, and no display name or ids are
            // set.
            str = "USER";
        }
        composerLivingRoomDataBuilder.targetType = str;
        ImmutableList videos = graphQLStoryActionLink.AF8();
        // With no linked videos, the pre-selected lists are left at the builder's defaults.
        if (!videos.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            ImmutableList.Builder builder2 = ImmutableList.builder();
            Iterator it = videos.iterator();
            while (it.hasNext()) {
                GraphQLVideo graphQLVideo = (GraphQLVideo) it.next();
                // Videos that are null or have an empty ADb() id are skipped.
                if (!(graphQLVideo == null || TextUtils.isEmpty(graphQLVideo.ADb()))) {
                    Object videoModel;
                    if (graphQLVideo == null) {
                        videoModel = null;
                    } else {
                        TreeJNI tree;
                        if (graphQLVideo == null) {
                            tree = null;
                        } else if (graphQLVideo.isValid()) {
                            tree = TreeCast.cast(graphQLVideo, GSTModelShape3S0000000.class, 651294136);
                        } else {
                            tree = GQLTypeModelMBuilderShape0S0000000.A0C(graphQLVideo).A0o().reinterpret(GSTModelShape3S0000000.class, 651294136);
                        }
                        String actorId = null;
                        if (tree != null) {
                            // The actor id is read only when the tree's nested object exists and
                            // stays null otherwise; the null is still written into the actor
                            // builder.
                            if (GSTModelShape3S0000000.A0B((GraphQLObject) tree) != null) {
                                actorId = GSTModelShape1S0000000.A2k((GraphQLObject) GSTModelShape3S0000000.A0B((GraphQLObject) tree));
                            }
                            GSMBuilderShape0S0000000 videoBuilder = BooleanFieldReader.newBuilder();
                            // Each new model gets a freshly generated unique id rather than the
                            // source video's id.
                            videoBuilder.A0D(String.valueOf(UniqueIdProvider.generate()), 6);
                            GSMBuilderShape0S0000000 actorBuilder = GSTModelShape1S0000000.A0j("Actor", 3);
                            actorBuilder.A0D(actorId, 13);
                            videoBuilder.A0B(actorBuilder.A06(40), 3);
                            videoBuilder.setTree("video", GSTModelShape3S0000000.A01(tree).A08());
                            videoModel = videoBuilder.A05();
                        } else {
                            videoModel = null;
                        }
                    }
                    // A model and its id are added together, so preSelectedVideos and
                    // preSelectedVideoIds keep the same length and order.
                    if (videoModel != null) {
                        builder.add(videoModel);
                        builder2.add(graphQLVideo.ADb());
                    }
                }
            }
            composerLivingRoomDataBuilder.preSelectedVideos = builder.build();
            Preconditions6.checkNotNull(composerLivingRoomDataBuilder.preSelectedVideos, "preSelectedVideos");
            composerLivingRoomDataBuilder.preSelectedVideoIds = builder2.build();
            Preconditions6.checkNotNull(composerLivingRoomDataBuilder.preSelectedVideoIds, "preSelectedVideoIds");
        }
        SessionIdProvider.get().toString();
        LivingRoomShareConfig livingRoomShareConfig = (LivingRoomShareConfig) ServiceLocator2.getScoped(1, 33147, this.injector);
        ComposerLivingRoomData composerLivingRoomData = new ComposerLivingRoomData(composerLivingRoomDataBuilder);
        IntentFactory intentFactory = (IntentFactory) ServiceLocator2.get(41987, livingRoomShareConfig.factoryProvider);
        // The URI arguments in order are the target type, the creation source, a null target id,
        // and true for open_prepop.
        Object[] objArr = new Object[4];
        objArr[0] = str;
        objArr[1] = "NOTIFICATION";
        objArr[2] = null;
        objArr[3] = Boolean.valueOf(true);
        Intent intentForUri = intentFactory.getIntentForUri(context, StringFormatUtil.formatStrLocaleSafe("fbinternal://composer?view=living_room_share_sheet&composer_config_type=%s&composer_creation_source=%s&composer_target_id=%s&open_prepop=%b", objArr));
        // If the factory resolves no intent, null is returned and the living room data is not
        // attached.
        if (intentForUri != null) {
            intentForUri.putExtra("composer_living_room_data", composerLivingRoomData);
        }
        intent = intentForUri;
        return intent;
    }
}
