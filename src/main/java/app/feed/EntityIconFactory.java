package app.feed;

/** The char position of an entity range of text (TextRangeFactory for the linkifier). */
public final class EntityIconFactory {
    public static EntityIcon create(String text, TextRange range) throws EntityException {
        try {
            CharRange chars = TextRangeFactory.create(text, range);
            return new EntityIcon(chars.start, chars.length);
        } catch (InvalidRangeException e) {
            throw new EntityException(e.getMessage());
        }
    }
}
