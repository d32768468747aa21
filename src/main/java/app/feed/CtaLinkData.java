/*
 * Immutable event pairing two strings with a model shape, each assigned once in the constructor
 * and never reassigned.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtaLinkData implements Event {
    public final String first;
    public final String second;
    public final GSTModelShape1S0000000 model;

    public CtaLinkData(String first, String second, GSTModelShape1S0000000 model) {
        this.first = first;
        this.second = second;
        this.model = model;
    }
}
