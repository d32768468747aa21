/*
 * Holds a replaceable session reference beside a session provider built from the injector context;
 * clear() drops only the reference.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class SocialPlayerSessionHolder implements Clearable {
    public SocialPlayerSession target;
    public final APAProviderShape0S0000000 sessionProvider;

    public SocialPlayerSessionHolder(InjectorContext injectorContext) {
        this.sessionProvider = new APAProviderShape0S0000000(injectorContext, 929);
    }

    @Override
    public final void clear() {
        this.target = null;
    }
}
