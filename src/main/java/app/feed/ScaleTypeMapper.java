package app.feed;

/** Scale types by their configuration number (0 centre-crop, 1 fit-centre). */
public final class ScaleTypeMapper {
    private ScaleTypeMapper() {
    }

    public static ScaleType fromConfig(long value) {
        return value == 1 ? ScaleType.FIT_CENTER : ScaleType.DEFAULT;
    }
}
