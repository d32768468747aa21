/*
 * Matches rows whose column 16 holds type code 3 and maps them to a NullStateMessageBuilder. Its
 * content is a LinkPreviewContent built from the title and secondary title in columns 61 and 62.
 */
package app.feed;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.google.common.base.Strings;

public final class LinkPreviewRowMapper implements MessageRowMapper {

    @Override
    public boolean matches(TempMessageList message, int row) {
        int type = message.mResultSet.getInteger(row, 16);
        return type == 3;
    }

    @Override
    public ThreadSummary2 toModel(TempMessageList message, int row) {
        // Missing titles become empty strings, so the Preconditions6 checks below cannot fail on
        // null.
        String title = Strings.nullToEmpty(message.mResultSet.getString(row, 61));
        String secondaryTitle = Strings.nullToEmpty(message.mResultSet.getString(row, 62));

        NullStateMessageBuilder linkPreviewModel = new NullStateMessageBuilder();
        LinkPreviewContentBuilder linkPreviewContentModel = new LinkPreviewContentBuilder();
        linkPreviewContentModel.title = title;
        Preconditions6.checkNotNull(title, "title");
        linkPreviewContentModel.secondaryTitle = secondaryTitle;
        Preconditions6.checkNotNull(secondaryTitle, "secondaryTitle");
        linkPreviewModel.content = new LinkPreviewContent(linkPreviewContentModel);
        return linkPreviewModel;
    }


}
