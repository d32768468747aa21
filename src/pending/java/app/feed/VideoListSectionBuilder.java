/*
 * Builder for VideoListSection that records five required props in a BitSet, with their names in
 * requiredPropNames. init must run first: it binds the section and context and clears every bit.
 * build then checks the bits and returns the same section instance that init received.
 */
package app.feed;

import java.util.BitSet;

public final class VideoListSectionBuilder extends ComponentBuilder2 {
    public ComponentContext2 componentBuilder;
    public VideoListSection section;
    public final String[] requiredPropNames = {"connectionConfiguration", "connectionKey", "curationContext", "environment", "videoDialogId"};
    public final BitSet requiredProps = new BitSet(5);

    public static void init(VideoListSectionBuilder videoListSectionBuilder, ComponentContext2 c2, VideoListSection videoListSection) {
        videoListSectionBuilder.initialize(c2, videoListSection);
        videoListSectionBuilder.section = videoListSection;
        videoListSectionBuilder.componentBuilder = c2;
        // Clearing the bits makes each builder use start with no required props marked.
        videoListSectionBuilder.requiredProps.clear();
    }

    @Override
    public ComponentBuilder2 setContext(EventHandler eventHandler) {
        super.setContext(eventHandler);
        return this;
    }

    @Override
    public ComponentBuilder2 setVideoDialogId(String str) {
        super.setVideoDialogId(str);
        // Bit 4 matches "videoDialogId", which sits at index 4 of requiredPropNames.
        this.requiredProps.set(4);
        return this;
    }

    @Override
    public Component2 build() {
        // Validates the bits against the five names before handing out the section.
        ComponentBuilder2.checkArgs(5, this.requiredProps, this.requiredPropNames);
        return this.section;
    }
}
