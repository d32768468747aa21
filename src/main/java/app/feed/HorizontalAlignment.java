/*
 * Translates two GraphQL enums into LEFT, CENTER or RIGHT by ordinal position. A null input, or
 * any ordinal outside 1 to 3, gives null. The two overloads order their ordinals differently, so
 * each keeps its own table.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLAlignmentStyle;
import com.facebook.graphql.enums.GraphQLTextAnnotationHorizontalPosition;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT;

    /**
     * Ordinal 1 gives LEFT, 2 gives RIGHT and 3 gives CENTER. Ordinal 0 falls to the default and
     * yields null.
     */
    public static HorizontalAlignment from(GraphQLAlignmentStyle graphQLAlignmentStyle) {
        if (graphQLAlignmentStyle != null) {
            switch (graphQLAlignmentStyle.ordinal()) {
                case 1:
                    return LEFT;
                case 2:
                    return RIGHT;
                case 3:
                    return CENTER;
                default:
                    break;
            }
        }
        return null;
    }

    public static HorizontalAlignment from(GraphQLTextAnnotationHorizontalPosition graphQLTextAnnotationHorizontalPosition) {
        if (graphQLTextAnnotationHorizontalPosition != null) {
            switch (graphQLTextAnnotationHorizontalPosition.ordinal()) {
                case 1:
                    return LEFT;
                case 2:
                    return CENTER;
                case 3:
                    return RIGHT;
                default:
                    break;
            }
        }
        return null;
    }
}
