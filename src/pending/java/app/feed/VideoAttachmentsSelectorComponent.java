/*
 * Turns a story attachment that carries video into a padded layout component, or into null when it
 * carries none. buildComponent resolves its services from the scoped provider made in the
 * constructor. It then tries three paths in order: an eligible video with a sponsored header, a
 * direct-response video, or a fallback. The fallback may log why watch-and-more is unavailable,
 * then picks a show-action, inline-attachment or inline video component, optionally wrapped for
 * logging. The chosen component is wrapped in standard or extended padding, and tree props carry a
 * ContextChain down to children.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.util.BitSet;

public final class VideoAttachmentsSelectorComponent extends LayoutComponent {

	/**
	 * Set from the parent's tree props in applyTreeProps and used as the parent link of the chain
	 * handed to children.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ContextChain contextChain;

	/**
	 * The attachment being rendered; its value is read as a GraphQLStoryAttachment, and its parent
	 * serves as the story for watch-and-more logging.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public StoryHolder attachmentNode;

	/**
	 * Passed unchanged to whichever video component is built, and to VideoPlaybackStateFactory for
	 * the sponsored header.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public VideoPlayerEventListeners storyProps;

	/**
	 * Scope built in the constructor from which buildComponent resolves each service it needs.
	 */
	public ScopedProvider2 componentContext;

	/**
	 * Lazily provided gate whose TriState value, read with false as the default, enables the
	 * watch-later path; it is also handed to the autoplay check.
	 */
	public LazyProvider2 watchLaterGate;

	public VideoAttachmentsSelectorComponent(Context context) {
		super("VideoAttachmentsSelectorComponent");
		// Both providers draw on the same service locator for this context.
		InjectorContext serviceLocator = ServiceLocator2.get(context);
		componentContext = new ScopedProvider2(8, serviceLocator);
		watchLaterGate = LazyProviders.create(16544, serviceLocator);
	}

	/**
	 * True only when the attachment's media exists, has the type name "Video" and has a non-empty
	 * AEo value, the same value later used as the video id; any missing piece gives false.
	 */
	public static boolean isVideoAttachment(StoryHolder attachment) {
		GraphQLStoryAttachment att = (GraphQLStoryAttachment) attachment.value;
		boolean hasVideoDataUri = ((att.ADM() != null) ? "Video".equals(att.ADM().getTypeName()) : false)
				&& !Strings.isNullOrEmpty(att.ADM().AEo());
		return hasVideoDataUri;
	}

	@Override
	public final LayoutComponent buildComponent(ComponentContext2 mContext) {
		// Fields are copied to locals once, so every branch below sees the same values.
		final StoryHolder attachmentNode = this.attachmentNode;
		final VideoPlayerEventListeners storyProps = this.storyProps;
		final ScopedProvider2 componentContext = this.componentContext;

		final AttachmentUtils attachmentUtils =
				(AttachmentUtils) ServiceLocator2.getInstance(7, 32773, componentContext);
		final VideoPlaybackController2 videoPlaybackController =
				(VideoPlaybackController2) ServiceLocator2.getInstance(0, 33878, componentContext);
		final VoiceContextFlags voiceContextFlags =
				(VoiceContextFlags) ServiceLocator2.getInstance(6, 33874, componentContext);
		final LazyProvider2 watchLaterGate = this.watchLaterGate;
		final AttachmentLogger attachmentLogger =
				(AttachmentLogger) ServiceLocator2.getInstance(4, 16801, componentContext);
		final FeedGatingCache feedGatingCache =
				(FeedGatingCache) ServiceLocator2.getInstance(5, 16782, componentContext);
		final CacheProvider cacheProvider =
				(CacheProvider) ServiceLocator2.getInstance(3, 17543, componentContext);

		// Non-video attachments produce no component at all, so the caller gets null instead of a
		// padded wrapper.
		boolean isVideoAttachment = isVideoAttachment(attachmentNode);
		if (!isVideoAttachment) {
			return null;
		}

		LayoutComponent resultVideoComponent;
		// Branches are tried in order, so an eligible attachment never reaches the direct-response
		// or fallback paths even if it would qualify for them.
		if (VideoEligibility.isEligible(attachmentNode)) {
			// Each builder records set props as bits in a BitSet, which RequiredProps.check later
			// compares against the required count.
			ComponentBuilderCBuilderShape4_0S0400000 videoBuilder = new ComponentBuilderCBuilderShape4_0S0400000(169);
			ComponentBuilderCBuilderShape4_0S0400000.A2j(videoBuilder, mContext, new VideoComponent(mContext.androidContext));
			((VideoComponent) videoBuilder.A03).attachmentNode = attachmentNode;
			((BitSet) videoBuilder.A00).set(0);
			((VideoComponent) videoBuilder.A03).storyProps = storyProps;
			((BitSet) videoBuilder.A00).set(1);

			// The header is built from the same attachment and props; its header, footer and
			// overlay overrides are cleared to null, and its origin comes from
			// VideoPlaybackStateFactory.
			ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = SponsoredComponent.create(mContext);
			headerBuilder.ADC(attachmentNode, 0);
			headerBuilder.AD5(storyProps);
			SponsoredComponent sponsoredComponent = (SponsoredComponent) headerBuilder.A00;
			sponsoredComponent.headerOverride = null;
			sponsoredComponent.footerOverride = null;
			headerBuilder.ADQ(VideoPlaybackStateFactory.create(storyProps));
			((SponsoredComponent) headerBuilder.A00).overlayOverride = null;
			// Stored as a shallow copy, with null kept as null, and marked as prop bit 3.
			LayoutComponent sponsoredVideoHeader = headerBuilder.ACl();
			((VideoComponent) videoBuilder.A03).sponsoredVideoHeader =
					sponsoredVideoHeader == null ? null : sponsoredVideoHeader.shallowCopy();
			((BitSet) videoBuilder.A00).set(3);

			// The display size comes from the controller's resolver, using the width its width
			// provider gives for this attachment; that resolved width then sizes the cover image
			// request.
			VideoDimensions dimensions = videoPlaybackController.dimensionsResolver.resolve(attachmentNode,
					videoPlaybackController.widthProvider.getWidth((GraphQLStoryAttachment) attachmentNode.value));
			GraphQLMedia media = ((GraphQLStoryAttachment) attachmentNode.value).ADM();
			CoverImageHelper coverImageHelper = videoPlaybackController.coverImageHelper;
			CoverImageRequest coverImageRequest = coverImageHelper.createRequest(
					coverImageHelper.getCoverImage(media, dimensions.width, Constants.COVER_IMAGE_SIZE));
			// Width and height are reused for the cover image, so the cover always matches the
			// video size; a null media leaves the video id null.
			VideoParamsBuilder paramsBuilder = new VideoParamsBuilder();
			paramsBuilder.videoId = media != null ? media.AEo() : null;
			int width = paramsBuilder.width = dimensions.width;
			int height = paramsBuilder.height = dimensions.height;
			paramsBuilder.coverImageRequest = coverImageRequest;
			paramsBuilder.coverImageWidth = width;
			paramsBuilder.coverImageHeight = height;
			VideoParams videoParams = new VideoParams(paramsBuilder);
			((VideoComponent) videoBuilder.A03).videoParams = videoParams;
			((BitSet) videoBuilder.A00).set(2);
			// Four required props are counted here, and bits 0 to 3 are each set above before the
			// check runs.
			RequiredProps.check(4, (BitSet) videoBuilder.A00, (String[]) videoBuilder.A01);

			resultVideoComponent = (VideoComponent) videoBuilder.A03;
		} else if (attachmentUtils.isDirectResponseVideo(attachmentNode)) {
			ComponentBuilderCBuilderShape4_0S0400000 directResponseBuilder = new ComponentBuilderCBuilderShape4_0S0400000(307);
			ComponentBuilderCBuilderShape4_0S0400000.A4u(directResponseBuilder, mContext,
					new VideoDirectResponseAttachmentComponent(mContext.androidContext));
			((VideoDirectResponseAttachmentComponent) directResponseBuilder.A00).attachmentNode = attachmentNode;
			((BitSet) directResponseBuilder.A03).set(0);
			((VideoDirectResponseAttachmentComponent) directResponseBuilder.A00).storyProps = storyProps;
			((BitSet) directResponseBuilder.A03).set(1);

			resultVideoComponent = directResponseBuilder.ACm();
		} else {
			StoryHolder parentStory;
			// Logging runs only for watch-and-more eligible attachments when isFlagCEnabled holds
			// and the attachment has a parent story; it never changes which component is built.
			if (AttachmentUtils.isWatchAndMoreEligible(attachmentNode) && feedGatingCache.isFlagCEnabled()
					&& attachmentNode != null
					&& (parentStory = attachmentNode.parent) != null) {
				GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) attachmentNode.value;
				String reason;
				// Find the reason why the attachment cannot be shown with watch-and-more.
				if (attachmentNode == null) {
					reason = "null_attachment";
				} else {
					// The first failing check wins, so the order decides the logged reason; for
					// example, a sponsored story with the inline gate on, ADd false and no
					// connected cast device, whose attachment lacks the direct-response style,
					// logs not_video_dr_attachment_style.
					StoryHolder story = AttachmentConverter.getStory(attachmentNode);
					// A null story counts as not sponsored.
					if (story == null ? true : !SponsorCheck.isSponsored(story)) {
						reason = "not_sponsored";
					} else if (!((TriState) attachmentUtils.inlineVideoGate.get()).asBoolean(false)) {
						reason = "inline_video_disabled";
					} else if (((GraphQLStoryAttachment) attachmentNode.value).ADd()) {
						reason = "media_local";
					} else {
						// The cast device provider is resolved from the attachment utils' own
						// injection scope, not from this component's.
						CastDeviceProvider castDeviceProvider =
								(DefaultCastDeviceProvider) ServiceLocator2.getInstance(2, 24960, attachmentUtils.injectionScope);
						// A connected cast session only counts when casting is enabled.
						boolean tvConnected = castDeviceProvider.castEnabled
								&& ((CastManager) castDeviceProvider.getCastManager()).getCastState().isConnected();
						if (tvConnected) {
							reason = "tv_connected";
						} else if (!AttachmentHelper.isVideoDirectResponseStyle((GraphQLStoryAttachment) attachmentNode.value)) {
							reason = "not_video_dr_attachment_style";
						} else if (!AttachmentHelper.shouldShowLeadgenActionButton((GraphQLStoryAttachment) attachmentNode.value)) {
							reason = "not_show_leadgen_action_button";
						} else if (!PlayableAttachmentChecker.isPlayable((GraphQLStoryAttachment) attachmentNode.value)) {
							reason = "not_playable_attachment_style";
						} else {
							// This reason is logged when every listed check passes.
							reason = "unknown";
						}
					}
				}
				// Story id, attachment URL, JSON data and sponsored flag are gathered every time,
				// but the reason is only added and the event logged when it is sampled.
				AnalyticsEvent exposureEvent =
						EventBuilderFactory.from(
								(AnalyticsLogger) ServiceLocator2.getInstance(0, 8195, attachmentLogger.injectionScope))
								.createEvent(EventNames.forType(Constants.WATCH_AND_MORE_EVENT), false);
				String storyId = FeedGatingCache.getStoryId(parentStory);
				String attachmentUrl = FeedGatingCache.getAttachmentUrl(attachment);
				JsonNode jsonData = FeedGatingCache.getJsonNode(parentStory);
				boolean isSponsored = FeedGatingCache.isSponsoredStory(parentStory);
				if (exposureEvent.isSampled()) {
					exposureEvent.addString("cannot_watch_and_more_reason",
							reason);
					AttachmentLogger.logEvent(exposureEvent,
							"cannot_watch_and_more", storyId,
							attachmentUrl, jsonData,
							isSponsored,
							null);
				}
			}

			// Watch-later needs the gate on, ADd false, a VIDEO_SHOW style and a
			// WatchLaterShowActionLink whose ADz value is non-null; any miss leaves the flag
			// false.
			boolean isWatchLaterAction = false;
			if (((TriState) watchLaterGate.get()).asBoolean(false)
					&& !((GraphQLStoryAttachment) attachmentNode.value).ADd()) {
				boolean hasWatchLaterLink = false;
				if (attachmentNode != null && ((GraphQLStoryAttachment) attachmentNode.value).ADX()
						.contains(GraphQLStoryAttachmentStyle.VIDEO_SHOW)) {
					String[] actionLinkTypes = {"WatchLaterShowActionLink"};
					GraphQLStoryActionLink actionLink = ActionLinks.findActionLinkByTypes(
							(GraphQLStoryAttachment) attachmentNode.value, actionLinkTypes);
					if (actionLink != null && actionLink.ADz() != null) {
						hasWatchLaterLink = true;
					}
				}
				if (hasWatchLaterLink) {
					isWatchLaterAction = true;
				}
			}

			LayoutComponent resultStoryVideoComponent;
			// A watch-later attachment always gets ShowActionComponent; all others go to the
			// autoplay check.
			if (isWatchLaterAction) {
				ComponentBuilderCBuilderShape4_0S0400000 showActionBuilder = new ComponentBuilderCBuilderShape4_0S0400000(305);
				ComponentBuilderCBuilderShape4_0S0400000.A4s(showActionBuilder, mContext, new ShowActionComponent(mContext.androidContext));
				((ShowActionComponent) showActionBuilder.A00).attachmentNode = attachmentNode;
				((BitSet) showActionBuilder.A03).set(1);
				((ShowActionComponent) showActionBuilder.A00).storyProps = storyProps;
				((BitSet) showActionBuilder.A03).set(0);
				RequiredProps.check(2, (BitSet) showActionBuilder.A03, (String[]) showActionBuilder.A01);
				resultStoryVideoComponent = (ShowActionComponent) showActionBuilder.A00;
			} else {
				// Autoplay eligibility picks InlineVideoAttachmentComponent; otherwise
				// InlineVideoComponent is used with a null player origin.
				boolean isAutoplayEligible =
						InlineVideoAttachmentComponent.isAutoplayEligible(attachmentNode, watchLaterGate);
				if (isAutoplayEligible) {
					ComponentBuilderCBuilderShape4_0S0400000 attachmentVideoBuilder = new ComponentBuilderCBuilderShape4_0S0400000(303);
					ComponentBuilderCBuilderShape4_0S0400000.A4q(attachmentVideoBuilder, mContext,
							new InlineVideoAttachmentComponent(mContext.androidContext));
					((InlineVideoAttachmentComponent) attachmentVideoBuilder.A03).attachmentNode = attachmentNode;
					((BitSet) attachmentVideoBuilder.A00).set(0);
					((InlineVideoAttachmentComponent) attachmentVideoBuilder.A03).storyProps = storyProps;
					((BitSet) attachmentVideoBuilder.A00).set(1);
					RequiredProps.check(2, (BitSet) attachmentVideoBuilder.A00, (String[]) attachmentVideoBuilder.A01);

					resultStoryVideoComponent = (InlineVideoAttachmentComponent) attachmentVideoBuilder.A03;
				} else {
					ComponentBuilderCBuilderShape4_0S0400000 inlineVideoBuilder = new ComponentBuilderCBuilderShape4_0S0400000(301);
					ComponentBuilderCBuilderShape4_0S0400000.A4o(inlineVideoBuilder, mContext, new InlineVideoComponent(mContext.androidContext));
					((InlineVideoComponent) inlineVideoBuilder.A03).attachmentNode = attachmentNode;
					((BitSet) inlineVideoBuilder.A00).set(0);
					((InlineVideoComponent) inlineVideoBuilder.A03).storyProps = storyProps;
					((BitSet) inlineVideoBuilder.A00).set(1);
					((InlineVideoComponent) inlineVideoBuilder.A03).playerOrigin = null;
					RequiredProps.check(2, (BitSet) inlineVideoBuilder.A00, (String[]) inlineVideoBuilder.A01);
					resultStoryVideoComponent = (InlineVideoComponent) inlineVideoBuilder.A03;
				}
			}

			// When the attachment's story has logging data, the chosen component is wrapped by a
			// LoggingComponent; with no story or no data it is kept as is.
			StoryHolder graphQLStoryAttachment = AttachmentConverter.getStory(attachmentNode);
			if (graphQLStoryAttachment != null) {
				JsonNode loggingData =
						cacheProvider.getLoggingData(graphQLStoryAttachment);
				if (loggingData != null) {
					ComponentBuilderCBuilderShape1_0S0400000 loggingBuilder = LoggingComponent.create(mContext);
					loggingBuilder.ADK(resultStoryVideoComponent, 0);
					loggingBuilder.ADU(loggingData);
					resultStoryVideoComponent = loggingBuilder.ACZ();
				}
			}
			resultVideoComponent = resultStoryVideoComponent;
		}

		// Extended padding is used when verified voice is enabled or the attachment has a padded
		// or padded CTA style; any other case gets standard padding. Both wrappers receive a
		// shallow copy of the component with withPadding false.
		PaddingValues paddingValues;
		final GraphQLStoryAttachment videoAttachmentStory = (GraphQLStoryAttachment) attachmentNode
				.value;
		if (voiceContextFlags.verifiedVoiceEnabled
				|| AttachmentHelper.isPaddedStyle(videoAttachmentStory)
				|| AttachmentHelper.isPaddedCtaStyle(videoAttachmentStory)) {
			paddingValues = PaddingStyles.EXTENDED;
		} else {
			paddingValues = PaddingValues.STANDARD;
		}

		if (paddingValues == PaddingValues.STANDARD) {
			ComponentBuilderCBuilderShape3_0S0400000 paddingBuilder = StandardPaddingComponent.create(mContext);
			((StandardPaddingComponent) paddingBuilder.A03).content =
					resultVideoComponent == null ? null : resultVideoComponent.shallowCopy();
			((BitSet) paddingBuilder.A00).set(0);
			((StandardPaddingComponent) paddingBuilder.A03).withPadding = false;
			return paddingBuilder.ACe();
		}
		// Only the two padding values chosen above are handled; any other value throws.
		if (paddingValues != PaddingStyles.EXTENDED) {
			throw new IllegalArgumentException("Unsupported PaddingValue. Please adjust wrapVideoComponentWithPadding() whenever a new style is added to getPaddingValues.");
		}
		ComponentBuilderCBuilderShape3_0S0400000 paddingBuilder = ExtendedPaddingComponent.create(mContext);
		((ExtendedPaddingComponent) paddingBuilder.A03).content =
				resultVideoComponent == null ? null : resultVideoComponent.shallowCopy();
		((BitSet) paddingBuilder.A00).set(0);
		((ExtendedPaddingComponent) paddingBuilder.A03).withPadding = false;
		return paddingBuilder.ACg();
	}

	@Override
	public final TreeProperties createChildTreeProps(ComponentContext2 mContext, TreeProperties parentTreeProps) {
		// Works on a copy made from the parent's props, then adds a chain whose parent is this
		// component's contextChain, so children see this component in their chain.
		TreeProperties treeProps = TreeProperties.copy(parentTreeProps);
		Class<ContextChain> contextChainClass = ContextChain.class;
		ContextChain parentContextChain = contextChain;
		treeProps.put(contextChainClass, new ContextChain("p", "VideoAttachmentsSelectorComponent", parentContextChain));
		return treeProps;
	}

	@Override
	public final void applyTreeProps(TreeProperties treeProps) {
		// A null tree props leaves contextChain as it was.
		if (treeProps == null) {
			return;
		}
		contextChain = (ContextChain) treeProps.get(ContextChain.class);
	}
}
