package app.feed;

/** Whether attachment images may be shown blurred first (binding 17353); null until first read. */
public class BlurConfig {
    public Boolean blurEnabled;
}
