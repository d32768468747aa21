/*
 * Handles the result of a page query for the page recommendations composer launcher. On success
 * with data it dismisses the progress dialog and then does one of two things. If one nested field
 * of the result is present, it hands off to the activity's A00. Otherwise it builds a GraphQLPage
 * from the result and starts PageRecommendationsComposerActivity for result with a composer
 * configuration. On error it logs and dismisses the dialog.
 */
package app.feed;

import android.app.Dialog;
import android.content.Intent;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.local.pagerecommendations.composer.activity.PageRecommendationsComposerActivity;
import com.facebook.local.pagerecommendations.composerlauncher.PageRecommendationsComposerLauncherActivity;

public final class PageRecommendationFetchCallback extends AbstractFutureCallback {
    public final PageRecommendationsComposerLauncherActivity activity;
    public final Dialog progressDialog;

    public PageRecommendationFetchCallback(PageRecommendationsComposerLauncherActivity activity, Dialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        BaseResult graphQLResult = (GraphQLResult) result;
        // A null result or null data returns without dismissing the progress dialog.
        if (!(graphQLResult == null || graphQLResult.data == null)) {
            this.progressDialog.dismiss();
            // The chain AHd(1148), AHd(1290), AHs(199) is checked link by link. If any link is
            // null, the composer path below runs, and if all are present the activity's A00 runs
            // instead.
            if (((GSTModelShape1S0000000) graphQLResult.data).AHd(1148) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1148).AHd(1290) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1148).AHd(1290).AHs(199) == null) {
                ActivityLaunchInfo activityLaunchInfo = this.activity.A02;
                GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) graphQLResult.data;
                if (gSTModelShape1S0000000.AHd(1148) == null) {
                    // With no AHd(1148) object nothing can be built, so the method returns with
                    // the dialog already dismissed and nothing launched.
                    return;
                }
                GQLTypeModelMBuilderShape0S0000000 pageBuilder = GraphQLPage.A09();
                pageBuilder.A1J(gSTModelShape1S0000000.AHd(1148).AHs(199), 155);
                pageBuilder.A1J(gSTModelShape1S0000000.AHd(1148).AHs(199), 229);
                pageBuilder.A1K(gSTModelShape1S0000000.AHd(1148).AHs(283), 8);
                pageBuilder.A1J(gSTModelShape1S0000000.AHd(1148).AHs(283), 232);
                pageBuilder.A1L(gSTModelShape1S0000000.AHd(1148).getBooleanValue(-1083822870), 89);
                GraphQLImage graphQLImage = null;
                // The page image is set only when AHd(1512) exists and its AHs(500) string is
                // non-empty. Otherwise null is passed to A13.
                if (!(gSTModelShape1S0000000.AHd(1148).AHd(1512) == null || StringUtil.isNullOrEmpty(gSTModelShape1S0000000.AHd(1148).AHd(1512).AHs(500)))) {
                    GQLTypeModelMBuilderShape0S0100000 imageBuilder = GraphQLImage.A09();
                    imageBuilder.A0z(gSTModelShape1S0000000.AHd(1148).AHd(1512).AHs(500), 28);
                    graphQLImage = imageBuilder.A0c();
                }
                pageBuilder.A13(graphQLImage, 2);
                GraphQLPage buildPage = pageBuilder.A0g();
                ComposerContext composerContext = ComposerContext.PAGE_SURFACE_REX_TAB;
                boolean z = false;
                // hasMedia is true only when every object along the chain exists and A3k(15) is
                // greater than 0. A count of 3 gives true, and a count of 0 or any missing link
                // gives false.
                if (!(graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1148) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1148).AHd(1295) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1148).AHd(1295).AHd(1292) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1148).AHd(1295).AHd(1292).A3k(15) <= 0)) {
                    z = true;
                }
                if (buildPage != null) {
                    // The configuration uses the PAGE_SURFACE_REX_TAB context, the default entry
                    // point and a recommendation model that holds the built page and the hasMedia
                    // flag.
                    ComposerConfigurationBuilder create = ComposerConfigFactory.create(composerContext, "PAGE_REVIEW_NOTIFICATION");
                    create.setEntryPoint(ComposerEntryPoint2.DEFAULT);
                    PageRecommendationModelBuilder pageRecommendationModelBuilder = new PageRecommendationModelBuilder();
                    pageRecommendationModelBuilder.page = buildPage;
                    pageRecommendationModelBuilder.hasMedia = z;
                    create.pageRecommendationModel = new ComposerPageRecommendationModel(pageRecommendationModelBuilder);
                    ComposerConfiguration build = create.build();
                    Intent intent = new Intent(activityLaunchInfo.context, PageRecommendationsComposerActivity.class);
                    intent.putExtra("page_recommendations_composer_config", build);
                    intent.putExtra("page_recommendations_type_unset", true);
                    intent.putExtra("page_recommendations_eligible_for_media_card", true);
                    // The activity is started for result with request code 10126, using the
                    // context from the activity's A02 launch info.
                    IntentLauncher.startActivityForResult(intent, 10126, activityLaunchInfo.context);
                    return;
                }
                return;
            }
            PageRecommendationsComposerLauncherActivity.A00(this.activity);
        }
    }

    @Override
    public void onError(Throwable t) {
        // This logs and dismisses the dialog. The activity is not touched.
        Logger2.logError(getClass(), "error fetching Page to recommend");
        this.progressDialog.dismiss();
    }
}
