/*
 * Implements MediaModel over one graph node by reading each property on demand. Nothing is cached,
 * so every getter goes back to the node. Fields are looked up by the String.hashCode of their
 * name, which must match the keys the node was built with. The text helper covers string fields,
 * while booleans, ints, doubles and nested models use the node's typed getters with the same key
 * scheme.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A media item of the gallery as its graph node gives it (a video object of the back end), read by
 * field name: its stream addresses, images ({@code uri}, {@code width}, {@code height}), manifest,
 * looping and 360 fields.
 */
public final class GraphMediaModel implements MediaModel {
    public final GSTModelShape1S0000000 node;

    public GraphMediaModel(GSTModelShape1S0000000 node) {
        this.node = node;
    }

    private String text(String field) {
        // String.hashCode is fixed by the Java language, so a given field name maps to the same
        // key on every run and device.
        return node.getStringValue(field.hashCode());
    }

    @Override
    public String getId() {
        return text("id");
    }

    @Override
    public boolean isSpherical() {
        return node.getBooleanValue("is_spherical".hashCode());
    }

    @Override
    public String getPlayableUri() {
        return text("playable_url");
    }

    @Override
    public String getFallbackUri() {
        return text("fallback_url");
    }

    @Override
    public String getSphericalPlayableUri() {
        return text("spherical_playable_url");
    }

    @Override
    public String getSphericalFallbackUri() {
        return text("spherical_fallback_url");
    }

    @Override
    public Object getImage() {
        // Images come back as the raw nested model; callers read its uri, width and height fields
        // themselves.
        return node.getModel("image".hashCode());
    }

    @Override
    public Object getHighResImage() {
        return node.getModel("high_res_image".hashCode());
    }

    @Override
    public String getVideoManifest() {
        return text("video_manifest");
    }

    @Override
    public int getLoopCount() {
        return node.getIntValue("loop_count".hashCode());
    }

    @Override
    public GSTModelShape1S0000000 getGuidedTour() {
        // The guided tour is returned as the nested node itself, not wrapped in a MediaModel.
        return node.getModel("guided_tour".hashCode());
    }

    @Override
    public double getInitialHorizontalFov() {
        return node.getDoubleValue("initial_horizontal_fov".hashCode());
    }

    @Override
    public double getInitialVerticalFov() {
        return node.getDoubleValue("initial_vertical_fov".hashCode());
    }

    @Override
    public double getInteractionMode() {
        // Interaction mode is read with the double getter, the same way as the field-of-view
        // values.
        return node.getDoubleValue("interaction_mode".hashCode());
    }

    @Override
    public boolean isStabilizationEnabled() {
        return node.getBooleanValue("stabilization_enabled".hashCode());
    }

    @Override
    public boolean getEnableCardboardWarp() {
        return node.getBooleanValue("enable_cardboard_warp".hashCode());
    }

    @Override
    public boolean getEnableCardboardButtonOnPress() {
        return node.getBooleanValue("enable_cardboard_button_on_press".hashCode());
    }
}
