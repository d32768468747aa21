package X;

import com.facebook.graphservice.modelutil.GSTModelShape;

/** Told when a group screen's theme (the group's model, with its theme colour) is in. */
public interface GroupThemeListener {
    void onThemeChanged(GSTModelShape theme);
}
