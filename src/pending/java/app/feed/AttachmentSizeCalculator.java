/*
 * Computes a height for a story attachment by walking its attachment nodes, and turns the same
 * nodes into an immutable list of built attachments. Both methods get their nodes from
 * StoryAttachments2.attachmentIterator.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.google.common.collect.ImmutableList;

public final class AttachmentSizeCalculator {
	public ScopedProvider2 provider;
	
	public AttachmentSizeCalculator(final InjectorContext provider) {
		this.provider = new ScopedProvider2(1, provider);
	}

	public final int getMaxStyleHeight(
			GraphQLStoryAttachment attachment) {
		
		// Starts at -1, so an iterator with no nodes leaves it there and the fallback below
		// applies.
		int maxHeight = -1;
		final VideoIterator iterator = StoryAttachments2.attachmentIterator(attachment);
		while (iterator.hasNext()) {
			final GraphQLStoryAttachment iNode =
					(GraphQLStoryAttachment) iterator.next();
			GraphQLStoryAttachmentStyleInfo styleInfo = null;
			final int baseHeight =
					StoryAttachments2.getBaseHeight(iNode);
			if (iNode != null) {
				final ImmutableList<GraphQLStoryAttachmentStyleInfo> styleInfos =
						iNode.getStyleInfos();
				// Takes the first style info whose height and width are both nonzero; if none
				// qualifies, the node's default style info is used instead.
				for (int si = 0; si < styleInfos.size(); ++si) {
					if (styleInfos.get(si).getHeight() != 0 &&
							styleInfos.get(si).getWidth() != 0) {
						styleInfo = styleInfos.get(si);
						break;
					}
				}
				if (styleInfo == null) {
					styleInfo =
							AttachmentStyleChecker.getDefaultStyleInfo(iNode);
				}
			}

			// Each node contributes its base height plus the style info's integer for the fixed
			// arguments, or plus 0 without a style info; e.g. nodes giving 4+20 and 10+0 leave 24.
			maxHeight = Math.max(maxHeight, baseHeight +
					((styleInfo != null) ?
							styleInfo.getIntValue(-1291262813, 15) :
								0));
		}
		// Any result of zero or below, including the empty case, becomes 6.
		if (maxHeight <= 0) maxHeight = 6;
		return maxHeight;
	}
	
	public final ImmutableList buildAttachmentList(final StoryHolder feedProps) {
		
		final ImmutableList.Builder builder = new ImmutableList.Builder();
		final VideoIterator iterator = StoryAttachments2.attachmentIterator((GraphQLStoryAttachment)feedProps.attachment);
		while (iterator.hasNext()) {
			builder.add(feedProps.buildAttachment(iterator.next()));
		}
		return builder.build();
	}
}
