package app.feed;

/** The format of a feed-ranking predictor model (FreshFeedPredictorConfig's "model_type"). */
public enum ModelType {
    PYTORCH,
    CAFFE2
}
