/*
 * Hands out one adapter for requests that equal a single stored type token, and declines all
 * others with null.
 */
package app.feed;

public final class TypeTokenAdapterFactory implements TypeAdapterFactory {

    public final TypeAdapter adapter;
    public final TypeToken2 typeToken;

    public TypeTokenAdapterFactory(TypeToken2 typeToken, TypeAdapter adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(SerializerContext2 gson, TypeToken2 typeToken) {
        // The full token is compared with equals rather than by raw-class identity as the other
        // factories do.
        if (typeToken.equals(this.typeToken)) {
            return adapter;
        }

        return null;
    }
}
