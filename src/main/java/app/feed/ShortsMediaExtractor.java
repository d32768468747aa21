package app.feed;

import android.content.Intent;

import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.google.common.collect.ImmutableList;

/**
 * Reads what the inspiration camera handed back in its result intent ("extra_result_model"): the
 * composer items and the recorded clips (binding 25280). A result without a model has neither.
 */
public final class ShortsMediaExtractor {
    private static InspirationResultModel resultModel(Intent intent) {
        return intent == null ? null : (InspirationResultModel) intent.getParcelableExtra("extra_result_model");
    }

    public ImmutableList extractComposerMedia(Intent intent) {
        InspirationResultModel model = resultModel(intent);
        return model == null || model.composerMedia == null ? ImmutableList.of() : model.composerMedia;
    }

    public static ImmutableList extractVideoSegments(Intent intent) {
        InspirationResultModel model = resultModel(intent);
        return model == null || model.videoSegments == null ? ImmutableList.of() : model.videoSegments;
    }
}
