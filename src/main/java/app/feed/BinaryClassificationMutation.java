/*
 * Declares a fixed GraphQL mutation whose whole setup is the constant argument list passed to the
 * superclass constructor.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BinaryClassificationMutation extends GraphQLMutation {
    public BinaryClassificationMutation() {
        super((Class) null, GSTModelShape1S0000000.class, -1390286050, 2904681246L, false, true, 96, "BinaryClassificationMutation", "label_binary_classification_example", "input", false, 2904681246L);
    }
}
