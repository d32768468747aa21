package app.feed;

/** A chrome (the bar over the page) of the in-app browser; the browser shows the load progress in it. */
public interface BrowserLiteChrome {
    void setProgress(int progress);
}
