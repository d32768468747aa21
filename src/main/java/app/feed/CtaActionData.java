/*
 * Immutable event holding four strings and a model shape, all set once in the constructor. The
 * parameters arrive first to fourth and are stored under the matching field names, whatever order
 * the fields are declared in.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtaActionData implements Event {
    public final String thirdValue;
    public final String fourthValue;
    public final String firstValue;
    public final String secondValue;
    public final GSTModelShape1S0000000 model;

    public CtaActionData(String firstValue, String secondValue, String thirdValue,
                                    String fourthValue, GSTModelShape1S0000000 model) {
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.model = model;
    }
}
