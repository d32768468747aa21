package app.feed;

/** The size a 360 video's frames are drawn at: the video's width scaled to fit the largest texture. */
public final class TextureSizeState {
    /** Scales a video width to what a texture of at most maxTextureSize can hold. */
    public interface SizePolicy {
        int scale(int maxTextureSize, int width);
    }

    public int videoWidth;
    public int scaledWidth;
    public int maxTextureSize = 4096;
    public SizePolicy sizePolicy = (maxTextureSize, width) -> Math.min(maxTextureSize, width);
}
