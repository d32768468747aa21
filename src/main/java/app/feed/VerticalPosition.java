/*
 * Maps a GraphQL text annotation vertical position onto one of five positions, and sets ABOVE and
 * BELOW apart from TOP, CENTER and BOTTOM.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLTextAnnotationVerticalPosition;

public enum VerticalPosition {
    ABOVE,
    TOP,
    CENTER,
    BOTTOM,
    BELOW;

    /**
     * Ordinals 1 to 5 give TOP, CENTER, BOTTOM, BELOW and ABOVE in that order; a null input or
     * ordinal 0 returns null.
     */
    public static VerticalPosition from(GraphQLTextAnnotationVerticalPosition graphQLTextAnnotationVerticalPosition) {
        if (graphQLTextAnnotationVerticalPosition != null) {
            switch (graphQLTextAnnotationVerticalPosition.ordinal()) {
                case 1:
                    return TOP;
                case 2:
                    return CENTER;
                case 3:
                    return BOTTOM;
                case 4:
                    return BELOW;
                case 5:
                    return ABOVE;
                default:
                    break;
            }
        }
        return null;
    }

    public boolean isAboveOrBelow() {
        return this == ABOVE || this == BELOW;
    }
}
