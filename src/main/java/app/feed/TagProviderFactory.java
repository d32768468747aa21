package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes a tagging session's tag providers from the tagger's provider. */
public final class TagProviderFactory {
    public final APAProviderShape0S0000000 provider;

    private TagProviderFactory(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }

    public static TagProviderFactory create(APAProviderShape0S0000000 provider) {
        return new TagProviderFactory(provider);
    }
}
