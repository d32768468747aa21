package app.feed;

/** Display options of an image; requireFullColor asks for full colour (no RGB_565 decode). */
public class BaseImageOptions {
    public boolean requireFullColor;
}
