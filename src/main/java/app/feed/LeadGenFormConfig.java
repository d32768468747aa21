package app.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * How a lead form shows (from its action link's form data): as cards of the new form design or
 * flat, full screen or in the popover; its place among the ad's forms (-1 for none) and the ad's
 * logging data.
 */
public final class LeadGenFormConfig {
    public final boolean cardStyle;
    public final boolean fullScreen;
    public final int formIndex;
    public final String loggingData;
    /** The form's own header picture (its URI), null when the form has none. */
    public final String headerImage;
    /** A preview of the form (its answers are not sent). */
    public final boolean preview;

    public LeadGenFormConfig(GraphQLStoryActionLink link) {
        GQLTypeModelWTreeShape1S0000000 form = link == null ? null : link.getLinkModel();
        this.cardStyle = form != null && form.getBoolean("card_style".hashCode());
        this.fullScreen = form != null && form.getBoolean("full_screen".hashCode());
        this.formIndex = form != null && form.hasFieldValue("form_index".hashCode()) ? form.getIntValue("form_index".hashCode()) : -1;
        this.loggingData = link == null ? null : link.getStringValue("tracking".hashCode());
        this.headerImage = form == null ? null : form.getStringField("header_image".hashCode());
        this.preview = form != null && form.getBoolean("is_preview".hashCode());
    }

    public LeadGenFormConfig(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 form = model == null ? null : model.getModelField(800);
        this.cardStyle = form != null && form.getBooleanField("card_style".hashCode());
        this.fullScreen = form != null && form.getBooleanField("full_screen".hashCode());
        this.formIndex = form != null && form.hasFieldValue("form_index".hashCode()) ? form.getIntValue("form_index".hashCode()) : -1;
        this.loggingData = model == null ? null : model.getStringField("tracking".hashCode());
        this.headerImage = form == null ? null : form.getStringField("header_image".hashCode());
        this.preview = form != null && form.getBooleanField("is_preview".hashCode());
    }

    public AttachmentType getAttachmentType() {
        return preview ? AttachmentType.PREVIEW : AttachmentType.FORM;
    }

    public boolean isCardStyle() {
        return cardStyle;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean hasHeaderImage() {
        return headerImage != null;
    }

    public int getFormIndex() {
        return formIndex;
    }

    /** The ad's tracking codes as JSON; null when the link has none or they don't parse. */
    public JsonNode getLoggingData() {
        if (loggingData == null) {
            return null;
        }
        try {
            return new ObjectMapper().readTree(loggingData);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
