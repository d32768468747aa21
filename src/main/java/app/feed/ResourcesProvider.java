package app.feed;

import android.content.res.Resources;

/** Something that hands out the app's resources (the Application does). */
public interface ResourcesProvider {
  Resources getResources();
}
