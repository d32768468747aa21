package app.feed;

import java.util.Date;

/** Something with a width and height (a picture, a video frame), and the date it was taken if known. */
public interface DimensionsSource {
    Date getDate();

    int getHeight();

    int getWidth();
}
