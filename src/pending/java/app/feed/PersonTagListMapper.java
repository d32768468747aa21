/*
 * Guava Function that pairs the actor models built from a list with the value
 * ActorNameUtils.create returns for null strings and false flags; null input yields null.
 */
package app.feed;

import com.google.common.base.Function;

import java.util.List;

public final class PersonTagListMapper implements Function {
    public final ProfilesByIdsFetcher source;

    public PersonTagListMapper(ProfilesByIdsFetcher fetcher) {
        source = fetcher;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list == null) {
            return null;
        }
        return new Pair2(ProfilesByIdsFetcher.buildActorModels(list), ActorNameUtils.create((String) null, (String) null, false, false));
    }
}
