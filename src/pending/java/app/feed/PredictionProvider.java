/*
 * Computes a prediction for one feature set when get is called. It packs the keys and values into
 * MLFeaturesForJni and asks the evaluator's current GbdtClassifierWrapper for a prediction,
 * passing true for regression when the evaluator's instanceId is Constants.REGRESSION. It returns
 * null when either the evaluator or its extractor is null.
 */
package app.feed;

import com.facebook.libraries.mlkit.internal.jnibindings.GbdtClassifierWrapper;
import com.facebook.libraries.mlkit.internal.jnibindings.MLFeaturesForJni;

public final class PredictionProvider implements LazyProvider2 {
    public final FeatureSet features;
    public final MLClientEvaluator evaluator;
    public final MLClientManager manager;

    public PredictionProvider(MLClientManager manager, MLClientEvaluator evaluator, FeatureSet features) {
        this.manager = manager;
        this.evaluator = evaluator;
        this.features = features;
    }

    @Override
    public final Object get() {
        MLClientEvaluator evaluator2 = this.evaluator;
        if (evaluator2 != null) {
            FeatureSet featureSet = this.features;
            MLFeaturesForJni mLFeaturesForJni = new MLFeaturesForJni(featureSet.keys, featureSet.values);
            // The extractor is read from its reference on every call rather than stored in this
            // provider.
            GbdtClassifierWrapper extractor = (GbdtClassifierWrapper) evaluator2.featureExtractorRef.get();
            if (extractor != null) {
                return extractor.getPrediction(mLFeaturesForJni, evaluator2.instanceId == Constants.REGRESSION);
            }
        }
        return null;
    }
}
