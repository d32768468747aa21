/*
 * Copies the logged-in user's profile fields from a GraphQL fetch result into shared preferences,
 * one key per field, and starts downloading a personalized watermark image. onSuccess walks from
 * the result's data down to a nested user node. When that node exists, each non-empty string is
 * written and committed on its own, the paid creator status is always written, and the migration
 * flag is set if ProfileStore.needsMigration says so. A null result or null data is logged as a
 * warning and a failed fetch as an error; nothing is stored in either case.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLKototoroPaidCreatorStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.File;

public final class LoggedInUserFetchCallback implements ResultCallback8 {
    /**
     * Its provider backs every ProfileStore and watermark downloader lookup, and it is handed to
     * WatermarkCallback.
     */
    public final LoggedInUserHolder owner;

    public LoggedInUserFetchCallback(LoggedInUserHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException for any other result type; a null result or null data
        // skips to the warning below.
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            if (data != null) {
                LoggedInUserHolder loggedInUserHolder = owner;
                GSTModelShape1S0000000 tree1 = (GSTModelShape1S0000000) data;
                // Each level of the path is checked because a missing level means there is no user
                // node. In that case nothing is written and the method returns without any
                // warning, since the return below ends this branch.
                if (tree1 != null && tree1.AHd(2149) != null && tree1.AHd(2149).AHd(22) != null) {
                    GSTModelShape1S0000000 tree2 = tree1.AHd(2149).AHd(22);
                    // A field is written only when non-empty, so a missing or empty value leaves
                    // whatever the key already held. Each write fetches the store again, opens its
                    // own editor and commits that one key.
                    if (!StringUtil.isEmpty(tree2.AHs(185))) {
                        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                        String value = tree2.AHs(185);
                        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, profileStore.injector)).edit();
                        editor.putString(KototoroPrefKeys.USER_FIELD_185, value);
                        editor.commit();
                    }
                    if (!StringUtil.isEmpty(tree2.AHs(283))) {
                        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                        String value = tree2.AHs(283);
                        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, profileStore.injector)).edit();
                        editor.putString(KototoroPrefKeys.USER_FIELD_283, value);
                        editor.commit();
                    }
                    // This value lives one level deeper, so its parent node is null-checked before
                    // the string is read.
                    if (tree2.AHd(1491) != null && !StringUtil.isEmpty(tree2.AHd(1491).AHs(500))) {
                        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                        String value = tree2.AHd(1491).AHs(500);
                        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, profileStore.injector)).edit();
                        editor.putString(KototoroPrefKeys.USER_IMAGE_URI, value);
                        editor.commit();
                    }
                    if (!StringUtil.isEmpty(tree2.AHs(92))) {
                        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                        String value = tree2.AHs(92);
                        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, profileStore.injector)).edit();
                        editor.putString(KototoroPrefKeys.USER_FIELD_92, value);
                        editor.commit();
                    }
                    if (!StringUtil.isEmpty(tree2.AHs(93))) {
                        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                        String value = tree2.AHs(93);
                        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, profileStore.injector)).edit();
                        editor.putString(KototoroPrefKeys.USER_FIELD_93, value);
                        editor.commit();
                    }
                    // The download is not waited on: WatermarkCallback gets its result for the
                    // same holder while the remaining preference writes go ahead here.
                    String watermarkUrl = tree2.AHs(332);
                    if (!StringUtil.isEmpty(watermarkUrl)) {
                        WatermarkDownloader downloader = (WatermarkDownloader) ServiceLocator2.getScoped(2, 41655, loggedInUserHolder.provider);
                        Uri uri = Uri.parse(watermarkUrl);
                        // When createTempFile returns null, an empty string is passed as the
                        // target path.
                        File file = downloader.createTempFile("lasso_personalized_watermark", ".jpg");
                        FutureCallbacks.addCallback(downloader.download(uri, file == null ? "" : file.getPath()), new WatermarkCallback(loggedInUserHolder), DirectExecutor.INSTANCE);
                    }
                    if (!StringUtil.isEmpty(tree2.AHs(193))) {
                        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                        String value = tree2.AHs(193);
                        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, profileStore.injector)).edit();
                        editor.putString(KototoroPrefKeys.USER_FIELD_193, value);
                        editor.commit();
                    }
                    // Unlike the string fields, the status is written on every success. A missing
                    // value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the enum is stored
                    // through toString().
                    ProfileStore statusStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                    GraphQLKototoroPaidCreatorStatus status = tree2.getEnumField(-2077823803,
                            GraphQLKototoroPaidCreatorStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    PrefsEditor2 statusEditor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, statusStore.injector)).edit();
                    statusEditor.putString(KototoroPrefKeys.PAID_CREATOR_STATUS, status.toString());
                    statusEditor.commit();
                    if (tree2.AHd(154) != null && !StringUtil.isEmpty(tree2.AHd(154).AHs(461))) {
                        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider);
                        String value = tree2.AHd(154).AHs(461);
                        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, profileStore.injector)).edit();
                        editor.putString(KototoroPrefKeys.USER_NESTED_FIELD_461, value);
                        editor.commit();
                    }

                    // Runs after all field writes; the flag is only ever set to true here, never
                    // cleared.
                    if (ProfileStore.needsMigration((ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider))) {
                        ((FbSharedPreferences) ServiceLocator2.getScoped(0, 8194, ((ProfileStore) ServiceLocator2.getScoped(1, 41792, loggedInUserHolder.provider)).injector)).edit()
                                .putBoolean(KototoroPrefKeys.MIGRATION_FLAG, true).commit();
                    }
                }
                return;
            }
        }
        Logger2.warn("KototoroLoggedInUserUtils", "Server returned null result when fetching logged in user");
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Failures only log the throwable, so the preferences stay untouched.
        Logger2.error("KototoroLoggedInUserUtils", "Failed to fetch logged in user", throwable);
    }
}
