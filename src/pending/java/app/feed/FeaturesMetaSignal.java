/*
 * Formats an edge's source type for the "features_meta" field. With a key, it treats the source
 * type as a JSON object and returns one top-level numeric value. formatValue gives the raw string,
 * and format with an empty key does the same. A non-empty key starts a token-by-token scan that
 * stops at the first field with that name.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.io.IOException;

public final class FeaturesMetaSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public FeaturesMetaSignal(ColumnIndex columnIndex) {
        super("features_meta", 11);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return ((GraphQLFeedUnitEdge) obj).getSourceType();
    }

    @Override
    public final String format(Object obj, String str) {
      GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // No key means the whole source type is returned unparsed.
        if (Strings.isNullOrEmpty(str)) {
            return graphQLFeedUnitEdge.getSourceType();
        }
        // With a key but nothing to parse, there is no value to find.
        if (Strings.isNullOrEmpty(graphQLFeedUnitEdge.getSourceType())) {
            return null;
        }
        JsonParser createParser = null;
        try {
            createParser = new SharedDataHolder().createParser(graphQLFeedUnitEdge.getSourceType());
            createParser.nextToken();
            // Input that is not a JSON object skips the scan and ends in null.
            if (createParser.getCurrentToken() == JsonToken2.START_OBJECT) {
                // Scan the top-level fields for the one named str
                while (createParser.nextToken() != JsonToken2.END_OBJECT) {
                    String currentName = createParser.getCurrentName();
                    // Moves to the field's value, which is read as a double: for {"a":1.5,"b":2}
                    // and key "b" the result is "2.0".
                    createParser.nextToken();
                    Double doubleValue = createParser.getDoubleValue();
                    if (Objects.equal(currentName, str)) {
                        return String.valueOf(doubleValue);
                    }
                }
            }
        } catch (Exception e2) {
            // Any parse or read error is printed and the method falls through to return null.
            e2.printStackTrace();
        } finally {
            // The parser is closed on every path, including early returns from inside the loop.
            if (createParser != null) {
                try {
                  createParser.close();
                } catch (IOException e3) {
                  e3.printStackTrace();
                }
            }
        }
      return null;
    }
}
