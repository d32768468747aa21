package app.feed;

/** Display options of an image; A05 asks for full colour (no RGB_565 decode). */
public class BaseImageOptions {
    public boolean A05;
}
