/*
 * Builds one IntegrityContextDialog from an xray model object. Model fields 24, 23 and 22 become
 * the dialog's title, subtitle and extraData. The entrypoint, tracking codes and action listener
 * are passed through unchanged. xrayModel must be a GraphQLObject, or the cast throws
 * ClassCastException.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class IntegrityContextDialogFactory {

    public IntegrityContextDialog dialog;
    public final APAProviderShape0S0000000 provider;

    public IntegrityContextDialogFactory(
            InjectorContext injector,
            ComponentContext componentContext,
            Object xrayModel,
            String entryPoint,
            ArrayNode trackingCodes,
            ActionListener ntActionListener) {
        this.provider = new APAProviderShape0S0000000(injector, 358);
        this.dialog = new IntegrityContextDialog (
                this.provider,
                componentContext,
                GSTModelShape.getString((GraphQLObject) xrayModel, 24),
                GSTModelShape.getString((GraphQLObject) xrayModel, 23),
                GSTModelShape.getString((GraphQLObject) xrayModel, 22),
                entryPoint,
                trackingCodes,
                ntActionListener
        );
    }
}
