/*
 * Builds the on-screen row for one live-video comment as a component tree, and handles the click,
 * long-press and render events that tree raises. buildComponent reads the comment, its thread
 * state, the viewer state and the thread mode, and pulls its helpers from the scoped provider
 * created in the constructor. It assembles the author, timestamp, body, attachment, badges,
 * reactions and reply controls, then places them in one of two layout components. Every handler it
 * registers names this class and an event id, and onDelegatedCall switches on that id to run the
 * matching action. initState fills the state's event handler, which is passed to announcement link
 * spans; transferState carries that handler over to the next instance.
 */
package app.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

/**
 * A Litho-style component whose props are the public fields below. buildComponent turns them into
 * a layout, and onDelegatedCall handles the events that layout raises.
 */
public final class LiveCommentEventComponent extends Component {

	/**
	 * Passed to the reactions, reply-button and comment-row builders, so their actions can report
	 * back to the feed.
	 */
	@Comparable(type = 13)
	public FeedbackCallbacks feedbackCallbacks;

	/**
	 * Read for compact mode and timestamp hiding during the build. It also supplies the session id
	 * that is logged when the avatar is long-pressed.
	 */
	@Comparable(type = 13)
	public LiveEventsState2 viewerState;

	/**
	 * Shared thread settings used by nearly every branch: broadcaster and viewer ids, reply
	 * support and restrictions, compactness, the translation and timestamp flags, and whether
	 * renders are logged.
	 */
	@Comparable(type = 13)
	public CommentState threadInfo;

	/**
	 * The comment being drawn. Event handlers read it back from the event target, and a click can
	 * flip its replies-expanded flag in place.
	 */
	@Comparable(type = 13)
	public LiveComment eventItem;

	/**
	 * Comparable type 14 marks this as a state container rather than a prop. It holds the event
	 * handler that initState creates and transferState copies.
	 */
	@Comparable(type = 14)
	public EventHandlerSpec state;

	/**
	 * Defaults to 1. onDelegatedCall reports 1 as the main thread and any other value as a reply
	 * thread. buildComponent treats 2 as the reply view: no reply header, no reply-to label, and
	 * reply indentation applied.
	 */
	@Comparable(type = 3)
	public int threadMode = 1;

	/**
	 * Every ServiceLocator2.resolve call in the build and event code reads through this provider,
	 * so it must exist before either runs.
	 */
	public ScopedProvider2 scopedInjector;

	/**
	 * Wires the provider to the context's injector and starts with an empty state container;
	 * initState fills that container later.
	 */
	public LiveCommentEventComponent(final Context context) {
		super("LiveComponentCommentEvent");
		final InjectorContext injector = ServiceLocator2.get(context);
		this.scopedInjector = new ScopedProvider2(17, injector);
		this.state = new EventHandlerSpec();
	}

	/**
	 * Appends an ellipsis, a space and a bold localized label. Across the whole label it sets a
	 * span built from the given comment. Used after truncated original or translated text.
	 */
	public static void appendSeeMore(SpannableStringBuilder builder, ComponentContext2 c, LiveComment liveComment) {
		// Style 1 is Typeface.BOLD.
		StyleSpan boldSpan = new StyleSpan(1);
		SpannableString seeMore = new SpannableString(c.getResources().getString(R.string.live_see_more));
		seeMore.setSpan(boldSpan, 0, seeMore.length(), 0);
		LikeToggleSpan expandSpan = new LikeToggleSpan(liveComment);
		// Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge does not join
		// the span.
		seeMore.setSpan(expandSpan, 0, seeMore.length(), 33);
		builder.append("… ").append(seeMore);
	}

	/**
	 * Assembles the row in a fixed order: bubble drawable, header pieces, body text, attachment,
	 * bubble column, bubble styling and handlers, reactions, status icon, reply controls, and
	 * finally the layout. Later steps read flags set by earlier ones, such as showReplyHeader,
	 * isDonation and isGamingChat. Returns null for some attachment styles in landscape
	 * orientation.
	 */
	@Override
	public final Component buildComponent(ComponentContext2 c) {
		LiveComment liveComment = this.eventItem;
		CommentState commentState = this.threadInfo;
		FeedbackCallbacks callbacks = this.feedbackCallbacks;
		LiveEventsState2 liveEventsState = this.viewerState;
		int mode = this.threadMode;
		Component replyButton = null;
		ScopedProvider2 injector = this.scopedInjector;
		// Each helper is fetched fresh on every build from the scoped provider, by slot index and
		// binding key.
		GatekeeperReader gatekeeper = (GatekeeperStore) ServiceLocator2.resolve(15, 41690, injector);
		EmojiFeatureGate emojiGate = (EmojiFeatureGate) ServiceLocator2.resolve(6, 16429, injector);
		EventBus5 eventBus = (EventBus5) ServiceLocator2.resolve(7, 16932, injector);
		ExperimentGate2 experimentGate = (ExperimentGate2) ServiceLocator2.resolve(4, 16693, injector);
		ThreadRouter threadRouter = (ThreadRouter) ServiceLocator2.resolve(0, 16935, injector);
		FeatureFlags13 featureFlags = (FeatureFlags13) ServiceLocator2.resolve(9, 16984, injector);
		CommentFeatureGate commentFeatureGate = (CommentFeatureGate) ServiceLocator2.resolve(8, 16659, injector);
		LinkifyUtil linkifyUtil = (LinkifyUtil) ServiceLocator2.resolve(10, 25860, injector);
		MentionsSpanner mentionsSpanner = (MentionsSpanner) ServiceLocator2.resolve(14, 25590, injector);
		CommentComponentFactory componentFactory = (CommentComponentFactory) ServiceLocator2.resolve(12, 34305, injector);
		LiveEventsAdapterSingleton adapterSingleton = (LiveEventsAdapterSingleton) ServiceLocator2.resolve(11, 34309, injector);
		ComponentContext2 scoped = super.scopedContext;
		BubbleDrawableKey bubbleKey = new BubbleDrawableKey();
		// The bubble drawable is cached in the scoped context under its key, so it is built once
		// and reused by later builds in that scope.
		BubbleDrawable bubbleDrawable = (BubbleDrawable) scoped.getCachedValue(bubbleKey);
		if (bubbleDrawable == null) {
			DimensionConverter converter = scoped.dimensionConverter;
			bubbleDrawable = new BubbleDrawable(true);
			// Reads the corner radius from the converter's cache. On a miss it reads the resource
			// and stores the result, so the resource is read only once.
			Number cachedRadius = (Integer) converter.dimensionCache.get(R.dimen.abc_dialog_padding_top_material);
			int radius;
			if (cachedRadius != null) {
				radius = cachedRadius.intValue();
			} else {
				radius = converter.resources.getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
				converter.dimensionCache.put(R.dimen.abc_dialog_padding_top_material, radius);
			}

			bubbleDrawable.setCornerRadius(radius);
			int headerColor = converter.resolveColor(R.attr.liveCommentReplyHeaderBubbleBackgroundColor);
			// The header color is applied only when the drawable reports that it has a header.
			if (bubbleDrawable.hasHeader) {
				bubbleDrawable.headerColor = headerColor;
			}

			// ColorStateList picks the first entry whose states match. The empty state set matches
			// everything, so it must come after the pressed entry; otherwise the pressed color
			// would never show.
			int[][] states = new int[][]{{android.R.attr.state_pressed}, new int[0]};
			int[] colors = new int[]{converter.resolveColor(R.attr.liveCommentBubbleEventPressedStateBackgroundColor), converter.resolveColor(R.attr.liveCommentBubbleEventBackgroundColor)};
			bubbleDrawable.setColor(new ColorStateList(states, colors));
			scoped.putCachedValue(bubbleKey, bubbleDrawable);
		}

		// Handler put there by initState. It is handed to announcement link spans further down.
		ActionCallback4 eventHandler = this.state.eventHandler;
		ComponentBuilderCBuilderShape3_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(46);
		ComponentUtils2 header = headerBuilder;
		ComponentBuilderCBuilderShape3_0S0400000.A0n(headerBuilder, c, new CommentHeaderComponent(c.androidContext));
		CommentAuthor author = ((StoryItem) liveComment).author;
		((CommentHeaderComponent) headerBuilder.A03).author = author;
		((BitSet) headerBuilder.A00).set(0);
		String broadcasterId = commentState.broadcasterId;
		((CommentHeaderComponent) headerBuilder.A03).broadcasterId = broadcasterId;
		TypedValue textColorValue = new TypedValue();
		// With resolveRefs true, resourceId holds the color resource the theme attribute points
		// to. That id is reused for the author, timestamp, body and link text.
		c.androidContext.getTheme().resolveAttribute(R.attr.liveEventsTextColor, textColorValue, true);
		int textColorRes = textColorValue.resourceId;
		int showReplyHeader;
		// The reply header is shown only outside mode 2, for reply-eligible comments, with the
		// first gate on, and, if the thread restricts replies, with the second gate also on.
		// Example: mode 1, eligible comment, gate on, no restriction gives 1; the same case in
		// mode 2 gives 0.
		if (mode != 2 && LiveCommentReplyComponent.isReplyEligible(liveComment) && ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, adapterSingleton.provider)).getBoolean(282076272198508L)
				&& (!commentState.hasReplyRestriction || ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, adapterSingleton.provider)).getBoolean(282076272395117L))) {
			showReplyHeader = 1;
		} else {
			showReplyHeader = 0;
		}

		RowBuilder headerRow = RowComponent.create(c);
		int authorColorRes = textColorRes;
		ComponentBuilderCBuilderShape0_0S0400000 authorText;
		// Comments removed by a moderator get no author text at all.
		if (liveComment.isRemovedByModerator) {
			authorText = null;
		} else {
			SpannableStringBuilder authorBuilder = new SpannableStringBuilder();
			Context context = c.androidContext;
			// The name is appended only if non-empty; a verified badge follows after a space, so a
			// verified author with an empty name gets " " plus the badge.
			if (!TextUtils.isEmpty(((StoryItem) liveComment).author.name)) {
				authorBuilder.append(TextSpanUtil.styleAuthorName(((StoryItem) liveComment).author.name, context, TextSpanUtil.resolveColor(context, R.attr.liveEventsTextAuthorColor)));
			}

			if (((StoryItem) liveComment).author.isVerified) {
				authorBuilder.append(" ").append(TextSpanUtil.verifiedBadge(context));
			}

			authorText = TextComponentBuilder.create(c);
			authorText.AD1(authorBuilder);
			authorText.ACk(authorColorRes, 16);
			authorText.ACj(14, 11);
		}

		headerRow.addChild(authorText);
		ComponentBuilderCBuilderShape3_0S0400000 avatar;
		// The small avatar appears only for compact threads, with a comment model present and its
		// gate on.
		if (liveComment.comment != null && commentState.isCompact() && commentFeatureGate.gatekeeper.getBoolean(289450730988215L)) {
			avatar = CommentAvatarComponent.create(c);
			avatar.A1g(Edge.START, 4.0F);
			GraphQLComment avatarComment = liveComment.comment;
			((CommentAvatarComponent) avatar.A03).comment = avatarComment;
			((BitSet) avatar.A00).set(0);
		} else {
			avatar = null;
		}

		headerRow.addChild(avatar);
		ComponentBuilderCBuilderShape0_0S0400000 timestampText;
		// A timestamp is built only when renders are not logged, the thread is non-compact or
		// shows timestamps, the item is not a reply shown in mode 2, the viewer state does not
		// hide timestamps, and a timestamp-showing thread has a non-zero creation time.
		if (!(!commentState.logsRenders && (!commentState.isCompact() || commentState.showsTimestamps()) && (mode != 2 || !liveComment.isReply())
				&& !featureFlags.shouldHideTimestamp(liveEventsState) && (!commentState.showsTimestamps() || liveComment.createdTime != 0))) {
			timestampText = null;
		} else {
			SpannableStringBuilder timestampBuilder = new SpannableStringBuilder();
			Context context = c.androidContext;
			Resources resources = context.getResources();
			CharSequence subtitle = TextSpanUtil.formatSubtitle(liveComment.subtitle, resources);
			// createdTime is in seconds; multiplying by 1000L in long arithmetic gives
			// milliseconds without int overflow.
			SpannableString timestamp = new SpannableString(TimeFormatter2.formatRelative(liveComment.createdTime * 1000L));
			TypedValue timestampColor = new TypedValue();
			context.getTheme().resolveAttribute(R.attr.liveCommentEventTimestampColor, timestampColor, true);
			// Only the relative time gets the timestamp color; the subtitle before it keeps the
			// row's text color.
			timestamp.setSpan(new ForegroundColorSpan(ColorResolver.getColor(context, timestampColor.resourceId)), 0, timestamp.length(), 33);
			timestampBuilder.append(" ").append(subtitle);
			timestampBuilder.append(" ").append(timestamp);
			timestampText = TextComponentBuilder.create(c);
			timestampText.AD1(timestampBuilder);
			timestampText.ACk(textColorRes, 16);
			timestampText.ACj(14, 11);
		}

		headerRow.addChild(timestampText);
		ComponentBuilderCBuilderShape0_0S0400000 bodyText;
		// With null text there is no body component. Empty text still gets a body, which holds at
		// most the reply-to label.
		if (liveComment.text == null) {
			bodyText = null;
		} else {
			SpannableStringBuilder bodyBuilder = new SpannableStringBuilder();
			// The "replying to" label is used only when the separate reply header is off, the
			// thread supports replies, and the row is not in mode 2; it needs a reply-to author
			// with a name.
			if (showReplyHeader == 0 && commentState.supportsReplies() && mode != 2) {
				CommentAuthor replyTo = liveComment.replyToAuthor;
				if (replyTo != null && !TextUtils.isEmpty(replyTo.name)) {
					SpannableString replyLabel = new SpannableString(c.androidContext.getString(R.string.live_comment_replying_to_label, liveComment.replyToAuthor.name));
					TypedValue replyColor = new TypedValue();
					c.androidContext.getTheme().resolveAttribute(R.attr.liveCommentReplyColor, replyColor, true);
					int replyColorRes = replyColor.resourceId;
					// With this gate on, the label gets a span built with the event bus and thread
					// router. Otherwise it is only tinted with the reply color.
					if (experimentGate.gatekeeper.getBoolean(284348315668004L)) {
						PageProfileSpan profileSpan = new PageProfileSpan(liveComment, eventBus, threadRouter, commentState, c, replyColorRes);
						replyLabel.setSpan(profileSpan, 0, replyLabel.length(), 33);
					} else {
						replyLabel.setSpan(new ForegroundColorSpan(ColorResolver.getColor(c.androidContext, replyColorRes)), 0, replyLabel.length(), 33);
					}

					bodyBuilder.append(replyLabel);
					// The newline is added only if body text follows, so a label with no text ends
					// cleanly.
					if (!TextUtils.isEmpty(liveComment.text)) {
						bodyBuilder.append("\n");
					}
				}
			}

			if (!TextUtils.isEmpty(liveComment.text)) {
				// A moderator-removed comment shows a fixed localized message instead of its text.
				if (liveComment.isRemovedByModerator) {
					bodyBuilder.append(c.androidContext.getString(R.string.live_comment_removed_by_moderator));
				} else {
					String translatedText;
					// A translation takes priority when the thread shows translations and one
					// exists. The full or truncated form follows the translation-expanded flag,
					// and the automatic-translation note always goes on a new line.
					if (commentState.showsTranslations && (translatedText = liveComment.translatedText) != null) {
						if (liveComment.isTranslationExpanded) {
							bodyBuilder.append(translatedText);
						} else {
							bodyBuilder.append(liveComment.truncatedTranslatedText);
							appendSeeMore(bodyBuilder, c, liveComment);
						}

						String translationNote = c.getResources().getString(R.string.live_automatically_translated);
						bodyBuilder.append("\n").append(TextSpanUtil.styleTranslationNote(translationNote, c.androidContext));
					} else if (liveComment.isExpanded) {
						// Only the broadcaster's own expanded comments may be linkified as an
						// announcement. Anyone else's expanded comment is appended as plain text.
						if (Objects.equal(((StoryItem) liveComment).author.id, commentState.broadcasterId)) {
							AnnouncementInfo announcement = commentState.announcement;
							GSTModelShape1S0000000 announcementModel;
							if (announcement == null) {
								announcementModel = null;
							} else {
								announcementModel = announcement.getModel();
							}

							GraphQLComment textComment;
							// Linkifies only if the announcement model passes its check, the
							// comment's text model exists and matches liveComment.text exactly,
							// and the gate is on. Any mismatch falls back to plain text.
							if (announcementModel != null && announcementModel.AHt(98) && (textComment = liveComment.comment) != null && textComment.ADe() != null
									&& Objects.equal(liveComment.comment.ADe().B4S(), liveComment.text) && gatekeeper.getBoolean(284374080032517L)) {
								SpannableStringBuilder linkified = linkifyUtil.linkifyWithColor(TextEntityModels.toEntityObject(liveComment.comment.ADe()), true, textColorRes);
								// When this second check and gate pass, each link span found among
								// the ColorSpans gets the state's event handler as its listener.
								if (announcementModel.AHt(118) && gatekeeper.getBoolean(284374080163591L)) {
									int linkifiedLength = linkified.length();
									for (ColorSpan span : linkified.getSpans(0, linkifiedLength, ColorSpan.class)) {
										if (span instanceof LinkClickHandler) {
											((LinkClickHandler) span).setListener(eventHandler);
										}
									}
								}

								bodyBuilder.append(linkified);
							} else {
								bodyBuilder.append(liveComment.text);
							}
						} else {
							bodyBuilder.append(liveComment.text);
						}
					} else {
						// Unexpanded comments show the truncated text followed by the see-more
						// label.
						bodyBuilder.append(liveComment.truncatedText);
						appendSeeMore(bodyBuilder, c, liveComment);
					}
				}

				// Adds a span for every entity range of the comment text
				if (gatekeeper.getBoolean(290309724447737L)) {
					// The length is taken once; the loop only adds spans and never changes the
					// text, so it stays valid for clamping.
					int length = bodyBuilder.length();
					// An empty builder gets no entity spans.
					if (length != 0) {
						GraphQLComment rangeComment = liveComment.comment;
						if (rangeComment != null && rangeComment.ADe() != null) {
							Iterator iterator = liveComment.comment.ADe().ADN().iterator();
							while (iterator.hasNext()) {
								GQLTypeModelWTreeShape1S0000000 range = (GQLTypeModelWTreeShape1S0000000) iterator.next();
								// Only ranges that carry an entity get a span.
								if (range.AFK(84) != null) {
									int offset = range.ADN(181);
									int rangeLength = range.ADN(128);
									CharRange charRange;
									try {
										// Maps the range's offset and length onto the built
										// string. The first range that throws stops the loop, so
										// the ranges after it get no spans.
										charRange = TextRangeFactory.resolveRange(bodyBuilder.toString(), new TextRange(offset, rangeLength));
									} catch (InvalidRangeException e) {
										break;
									}

									// Both ends are clamped to the text length. Example: length 10
									// and a resolved range of 7 to 14 gives start 7 and end 10.
									int start = Math.min(charRange.start, length);
									int end = Math.min(charRange.getEnd(), length);
									GQLTypeModelWTreeShape1S0000000 entity = range.AFK(84);
									Integer entityType = Constants.ENTITY_TYPE_MENTION;
									// The entity is registered with the mentions spanner under the
									// mention type before its span is built.
									MentionsSpanner.registerEntity(mentionsSpanner, entity, entityType);
									String spanText = bodyBuilder.subSequence(start, end).toString();
									APAProviderShape0S0000000 spanProvider = mentionsSpanner.spanProvider;
									TextEntitySpan entitySpan = new TextEntitySpan(spanProvider, entity, entityType, false, new APAProviderShape0S0000000(spanProvider, 117));
									entitySpan.text = spanText;
									DisplayMetrics metrics = new DisplayMetrics();
									((WindowManager) ((Context) ServiceLocator2.resolve(0, 8222, entitySpan.provider)).getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
									// Sets an explicit size of 16 times the display density.
									// Example: density 2.0 gives 32 px, and useCustomSize switches
									// it on.
									entitySpan.textSize = 16.0F * metrics.density;
									entitySpan.useCustomSize = true;
									// Exclusive-exclusive, like the other spans here, so later
									// edits at the edges do not widen the entity span.
									bodyBuilder.setSpan(entitySpan, start, end, 33);
								}
							}
						}
					}
				}
			}

			Context context = c.androidContext;
			float textSize = 14;
			// Emoji replacement needs the text size in pixels. The 14 sp body size is converted
			// here, and the same 14 is passed to the text builder.
			int textSizePx = DimensionUtil.spToPx(context, textSize);
			bodyText = TextComponentBuilder.create(c);
			bodyText.AD1(emojiGate.replaceEmoji(bodyBuilder, textSizePx));
			bodyText.ACk(textColorRes, 16);
			bodyText.ACj(textSize, 11);
		}

		GraphQLComment graphQLComment = liveComment.comment;
		Component attachmentComponent;
		int isDonation;
		int isGamingChat;
		// Attachments are considered only for comments that have at least one attachment and were
		// not removed by a moderator.
		if (graphQLComment != null && !graphQLComment.ADr().isEmpty() && !liveComment.isRemovedByModerator) {
			// Only the first attachment is examined.
			GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) liveComment.comment.ADr().get(0);
			Iterator styles = attachment.ADX().iterator();
			GraphQLStoryAttachmentStyle style = null;
			while (styles.hasNext()) {
				GraphQLStoryAttachmentStyle candidate = (GraphQLStoryAttachmentStyle) styles.next();
				// Ordinals outside the two listed groups are skipped by continue. A listed ordinal
				// becomes the style, so the last listed style in the list wins.
				switch (candidate.ordinal()) {
					case 35:
					case 36:
					case 161:
						// Orientation 2 is ORIENTATION_LANDSCAPE. For the first group of styles
						// the whole build returns null there, so no row is produced.
						if (c.androidContext.getResources().getConfiguration().orientation == 2) {
							return null;
						}
						break;
					case 69:
					case 168:
					case 486:
						break;
					default:
						continue;
				}
				style = candidate;
			}

			if (style != null) {
				ComponentBuilderCBuilderShape3_0S0400000 attachmentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(43);
				ComponentBuilderCBuilderShape3_0S0400000.A0k(attachmentBuilder, c, new AttachmentComponent());
				((AttachmentComponent) attachmentBuilder.A03).attachment = attachment;
				((BitSet) attachmentBuilder.A00).set(0);
				((AttachmentComponent) attachmentBuilder.A03).style = style;
				((BitSet) attachmentBuilder.A00).set(1);
				// The attachment gets the same click and long-press ids as the bubble, so taps on
				// it run the same onDelegatedCall branches.
				ComponentEvent clickEvent = ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, -1629324828, new Object[]{c});
				((AttachmentComponent) attachmentBuilder.A03).commentClickEvent = clickEvent;
				ComponentEvent longClickEvent = ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, -1550148096, new Object[]{c});
				((AttachmentComponent) attachmentBuilder.A03).avatarLongPressEvent = longClickEvent;
				// Fails if either required prop, attachment or style, has not been marked in the
				// BitSet.
				ComponentUtils2.checkRequiredProps(2, (BitSet) attachmentBuilder.A00, (String[]) attachmentBuilder.A01);
				attachmentComponent = (AttachmentComponent) attachmentBuilder.A03;
			} else {
				attachmentComponent = null;
			}

			// These two flags decide where the attachment goes: inside the bubble, in a donation
			// column, or in the layout's attachment slot.
			isGamingChat = 0;
			if (style == GraphQLStoryAttachmentStyle.GAMING_VIDEO_CHAT_ATTACHMENT) {
				isGamingChat = 1;
			}

			isDonation = 0;
			if (style == GraphQLStoryAttachmentStyle.DONATION) {
				isDonation = 1;
			}
		} else {
			attachmentComponent = null;
			isDonation = 0;
			isGamingChat = 0;
		}

		// The bubble column stacks badges, the header row, the body and any inline attachment, top
		// to bottom.
		ColumnBuilder bubbleColumn = ContainerFactory.create(c);
		CommentBadgesComponent badges;
		if (liveComment.comment != null && !liveComment.isRemovedByModerator) {
			ComponentBuilderCBuilderShape3_0S0400000 badgesBuilder = CommentBadgesComponent.create(c);
			ImmutableList badgeList = liveComment.comment.ADt();
			((CommentBadgesComponent) badgesBuilder.A03).badges = badgeList;
			((BitSet) badgesBuilder.A00).set(0);
			// The viewer-state compact flag is what is passed as the badges' isVerified prop.
			boolean compactMode = featureFlags.isCompactMode(liveEventsState);
			((CommentBadgesComponent) badgesBuilder.A03).isVerified = compactMode;
			badges = badgesBuilder.ACq();
		} else {
			badges = null;
		}

		bubbleColumn.addComponent(badges);
		bubbleColumn.addChild(headerRow);
		bubbleColumn.addChild(bodyText);
		Component inlineAttachment;
		// Only attachments that are neither gaming chat nor donation are placed inline in the
		// bubble.
		if (isGamingChat == 0) {
			inlineAttachment = attachmentComponent;
			if (isDonation != 0) {
				inlineAttachment = null;
			}
		} else {
			inlineAttachment = null;
		}

		bubbleColumn.addComponent(inlineAttachment);
		// The actions component wraps the finished bubble column as its content; from here on,
		// `bubble` is what gets styled and clicked.
		ComponentBuilderCBuilderShape3_0S0400000 actionsBuilder = new ComponentBuilderCBuilderShape3_0S0400000(47);
		ComponentUtils2 bubble = actionsBuilder;
		ComponentBuilderCBuilderShape3_0S0400000.A0o(actionsBuilder, c, new CommentActionsComponent());
		((CommentActionsComponent) actionsBuilder.A03).content = bubbleColumn.build();
		((BitSet) actionsBuilder.A00).set(0);
		ComponentUtils2 actions = bubble;
		// For donations, the actions block gets padding and a donation background. It is then
		// stacked above the attachment in a new column, and that column becomes the bubble for all
		// later styling.
		if (isDonation != 0) {
			actions.paddingRes(Edge.VERTICAL, R.dimen.action_button_optional_padding_right);
			actions.backgroundRes(R.drawable.facecast_bubble_donate_comment_top_background_dark);
			ColumnBuilder donationColumn = ContainerFactory.create(c);
			bubble = donationColumn;
			actions.markAsChild();
			donationColumn.addChild(actions);
			donationColumn.addComponent(attachmentComponent);
		}

		// With a reply header, the cached bubble drawable is the background and the bubble is
		// wrapped in its own view.
		if (showReplyHeader != 0) {
			bubble.background(bubbleDrawable);
			boolean isReply = liveComment.isReply();
			int fullWidth = 0;
			if (isReply) {
				String text = liveComment.text;
				GraphQLComment replyComment = liveComment.comment;
				String replyText = LiveCommentReplyComponent.formatReplyText(c, replyComment == null ? null : replyComment.ADX());
				// A reply stretches to full width when its formatted reply text is at least as
				// long as its own text. Example: text "ok" (2 chars) with 10 chars of reply text
				// gives weight 1; otherwise the weight is 0.
				if (text != null && replyText != null && replyText.length() >= text.length()) {
					fullWidth = 1;
				}
			}

			bubble.weight(fullWidth != 0 ? 1.0F : 0.0F);
			bubble.setWrapInView(true);
		} else {
			// Without a reply header, the bubble takes its background from the theme attribute.
			bubble.backgroundAttr(R.attr.liveCommentBubbleEventBackground);
		}

		// Click and long-press handlers are attached only for comments that are not blocked, have
		// an id, and have a comment model with a non-null ADb(); other rows are inert.
		if (!liveComment.isBlocked && liveComment.id != null) {
			GraphQLComment handlerComment = liveComment.comment;
			if (handlerComment != null && handlerComment.ADb() != null) {
				bubble.clickHandler(ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, -1629324828, new Object[]{c}));
				bubble.longClickHandler(ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, -1550148096, new Object[]{c}));
				header.clickHandler(ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, 1307817378, new Object[]{c}));
				header.longClickHandler(ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, -1405634298, new Object[]{c}));
			}
		}

		// This gradient is set after the earlier background calls, so for gaming chat in a gaming
		// stream it replaces them.
		if (commentState.isGamingStream() && isGamingChat != 0) {
			GradientDrawable gradient = new RoundedDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
					new int[]{ColorResolver3.getColor(c.androidContext, ColorUsage.YELLOW_80_FIX_ME), ColorResolver3.getColor(c.androidContext, ColorUsage.YELLOW_55_FIX_ME)});
			gradient.setCornerRadius(DimensionUtil.dpToPx(c.androidContext, 18.0F));
			bubble.background(gradient);
		}

		Component reactions;
		// With the gate on, one factory builds the whole reactions row. Otherwise threads with
		// replies show top reactions and others show a plain count, each only when its count is
		// above zero.
		if (gatekeeper.getBoolean(290275364709344L)) {
			reactions = componentFactory.buildCommentRow(c, liveComment, commentState, liveEventsState, callbacks);
		} else {
			boolean supportsReplies = commentState.supportsReplies();
			reactions = null;
			ComponentBuilderCBuilderShape3_0S0400000 reactionsBuilder;
			if (supportsReplies) {
				GraphQLComment reactionComment = liveComment.comment;
				// A null comment counts as zero reactors, so no top-reactions component is built.
				if ((reactionComment == null ? 0 : ActorNameUtils.size(reactionComment.ADb())) > 0) {
					reactionsBuilder = TopReactionsComponent.create(c);
					reactionsBuilder.ADJ(liveComment.comment);
					TopReactionsComponent topReactions = (TopReactionsComponent) reactionsBuilder.A00;
					topReactions.reactionCallback = callbacks;
					topReactions.showCount = true;
					boolean compact = featureFlags.isCompactMode(liveEventsState);
					((TopReactionsComponent) reactionsBuilder.A00).isCompact = compact;
				} else {
					reactionsBuilder = null;
				}
			} else {
				int reactionCount = liveComment.getReactionCount();
				if (reactionCount > 0) {
					reactionsBuilder = new ComponentBuilderCBuilderShape3_0S0400000(234);
					ComponentBuilderCBuilderShape3_0S0400000.A3p(reactionsBuilder, c, new ReactionsCountComponent(c.androidContext));
					((ReactionsCountComponent) reactionsBuilder.A00).reactionCount = reactionCount;
					((BitSet) reactionsBuilder.A03).set(0);
				} else {
					reactionsBuilder = null;
				}
			}

			// Both reaction variants are aligned to the flex end and shifted by the tooltip
			// padding: a negative start margin pulls them back over the bubble's edge.
			if (reactionsBuilder != null) {
				reactionsBuilder.A1d(Alignment2.FLEX_END);
				reactionsBuilder.A1l(Edge.START, -TooltipPadding.PADDING_PX);
				reactionsBuilder.A1l(Edge.BOTTOM, TooltipPadding.PADDING_PX);
				reactionsBuilder.A0k(0.0F);
			}

			if (reactionsBuilder != null) {
				reactions = reactionsBuilder.build();
			}
		}

		// Removed and blocked comments get a status icon next to the header
		statusIcon: {
			RowBuilder iconRow;
			ComponentBuilderCBuilderShape1_0S0200000 icon;
			int iconColor;
			// A removed comment's row becomes a new row holding only the moderator icon, which is
			// gray, or the light-background color in compact mode.
			if (liveComment.isRemovedByModerator) {
				boolean compact = featureFlags.isCompactMode(liveEventsState);
				iconRow = RowComponent.create(c);
				icon = AdminIconComponent.create(c);
				icon.ACb(R.drawable.fb_ic_badge_moderator_filled_16, 9);
				iconColor = R.color.fds_gray_40;
				if (compact) {
					iconColor = R.color.cardview_light_background;
				}
			} else {
				// Comments that are neither removed nor blocked keep their plain header and skip
				// this block.
				if (!liveComment.isBlocked) {
					break statusIcon;
				}
				// Blocked comments have both the header and the bubble dimmed to half opacity. The
				// header is then nested in the new row ahead of the stop icon.
				header.alpha(0.5F);
				bubble.alpha(0.5F);
				iconRow = RowComponent.create(c);
				iconRow.addChild(header);
				icon = AdminIconComponent.create(c);
				icon.ACb(R.drawable.fb_ic_stop_24, 9);
				iconColor = R.color.live_events_comment_block_sign_color;
			}

			// Slot 6 takes the icon color chosen above. The icon is absolutely positioned and
			// centered, so it overlays the row instead of taking space in it.
			icon.ACb(iconColor, 6);
			icon.A1t(PositionType.ABSOLUTE);
			icon.A1d(Alignment2.CENTER);
			iconRow.addChild(icon);
			iconRow.setJustifyContent(JustifyContent.CENTER);
			// The layout's header slot now receives this row in place of the original header.
			header = iconRow;
		}

		// With the gate on, the factory builds the reply button. Otherwise one is built only when
		// the row is in mode 2 or its replies are expanded, the thread supports replies, and the
		// comment model has a non-null ADb().
		if (gatekeeper.getBoolean(290275364709344L)) {
			replyButton = CommentComponentFactory.buildReplyButton(c, liveComment, commentState, mode, callbacks, liveEventsState, 12);
		} else if ((mode == 2 || liveComment.isRepliesExpanded) && commentState.supportsReplies()) {
			GraphQLComment replyComment = liveComment.comment;
			if (replyComment != null && replyComment.ADb() != null) {
				ComponentBuilderCBuilderShape3_0S0400000 replyBuilder = new ComponentBuilderCBuilderShape3_0S0400000(41);
				ComponentBuilderCBuilderShape3_0S0400000.A0i(replyBuilder, c, new ReplyButtonComponent(c.androidContext));
				replyBuilder.A1g(Edge.START, 12.0F);
				((ReplyButtonComponent) replyBuilder.A03).liveComment = liveComment;
				((BitSet) replyBuilder.A00).set(3);
				((ReplyButtonComponent) replyBuilder.A03).commentState = commentState;
				((BitSet) replyBuilder.A00).set(2);
				((ReplyButtonComponent) replyBuilder.A03).feedbackCallbacks = callbacks;
				((BitSet) replyBuilder.A00).set(0);
				((ReplyButtonComponent) replyBuilder.A03).liveEventsState = liveEventsState;
				((BitSet) replyBuilder.A00).set(1);
				// Fails unless all four props (callbacks, viewer state, thread state, comment) are
				// marked.
				ComponentUtils2.checkRequiredProps(4, (BitSet) replyBuilder.A00, (String[]) replyBuilder.A01);
				replyButton = (ReplyButtonComponent) replyBuilder.A03;
			}
		}

		Component replyHeader;
		// The reply header needs both the comment and the thread state. Its maximum line count and
		// right margin come from numeric values in the gatekeeper store.
		if (showReplyHeader != 0) {
			ComponentBuilderCBuilderShape3_0S0400000 replyHeaderBuilder = new ComponentBuilderCBuilderShape3_0S0400000(42);
			ComponentBuilderCBuilderShape3_0S0400000.A0j(replyHeaderBuilder, c, new LiveCommentReplyComponent(c.androidContext));
			((LiveCommentReplyComponent) replyHeaderBuilder.A03).liveComment = liveComment;
			((BitSet) replyHeaderBuilder.A00).set(1);
			((LiveCommentReplyComponent) replyHeaderBuilder.A03).commentState = commentState;
			((BitSet) replyHeaderBuilder.A00).set(0);
			int maxLines = (int) ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, adapterSingleton.provider)).getLong(563551248974256L);
			((LiveCommentReplyComponent) replyHeaderBuilder.A03).maxLines = maxLines;
			replyHeaderBuilder.A1f(Edge.RIGHT, (int) ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, adapterSingleton.provider)).getLong(563551249039793L));
			ComponentUtils2.checkRequiredProps(2, (BitSet) replyHeaderBuilder.A00, (String[]) replyHeaderBuilder.A01);
			replyHeader = (LiveCommentReplyComponent) replyHeaderBuilder.A03;
		} else {
			replyHeader = null;
		}

		int highlightAttr;
		int topOffset;
		int startMargin;
		// Only replies in mode 2 in a thread that supports replies are indented. Example: a
		// highlighted reply with a reply-to author gets the highlighted background, a 24 dp top
		// offset and a 44 margin at the start; with no reply-to author both are 0.
		if (mode == 2 && commentState.supportsReplies()) {
			boolean highlighted = liveComment.isHighlighted;
			highlightAttr = 0;
			if (highlighted) {
				highlightAttr = R.attr.liveCommentBubbleEventBackgroundHighlighted;
			}

			CommentAuthor replyTo = liveComment.replyToAuthor;
			topOffset = 24;
			startMargin = 44;
			if (replyTo == null) {
				topOffset = 0;
				startMargin = 0;
			}
		} else {
			highlightAttr = 0;
			topOffset = 0;
			startMargin = 0;
		}

		ComponentBuilderCBuilderShape3_0S0400000 layoutBuilder;
		// The narrow layout is used only when there is no reply header and this gate is off.
		// Otherwise the wide layout is used, which has separate slots for reactions, the reply
		// button and the reply header.
		if (showReplyHeader == 0 && !((GatekeeperStore) ServiceLocator2.resolve(0, 41690, adapterSingleton.provider)).getBoolean(282076272591728L)) {
			ComponentUtils2 body;
			// In the narrow layout, reactions sit to the right of the bubble, and the reply button
			// goes in a column under both.
			if (reactions != null) {
				RowBuilder reactionsRow = RowComponent.create(c);
				body = reactionsRow;
				bubble.markAsChild();
				reactionsRow.addChild(bubble);
				reactionsRow.addComponent(reactions);
			} else {
				body = bubble;
			}

			if (replyButton != null) {
				ColumnBuilder replyColumn = ContainerFactory.create(c);
				replyColumn.addChild(body);
				body = replyColumn;
				replyColumn.addComponent(replyButton);
			}

			layoutBuilder = new ComponentBuilderCBuilderShape3_0S0400000(48);
			ComponentBuilderCBuilderShape3_0S0400000.A0p(layoutBuilder, c, new CommentLayoutComponent());
			((CommentLayoutComponent) layoutBuilder.A03).header = header.build();
			((BitSet) layoutBuilder.A00).set(2);
			((CommentLayoutComponent) layoutBuilder.A03).body = body.build();
			((BitSet) layoutBuilder.A00).set(1);
			// Inline and donation attachments are already inside the bubble, so only a gaming-chat
			// attachment goes into the layout's own slot.
			if (isGamingChat == 0) {
				attachmentComponent = null;
			}

			((CommentLayoutComponent) layoutBuilder.A03).attachment = attachmentComponent == null ? null : attachmentComponent.shallowCopy();
			((BitSet) layoutBuilder.A00).set(0);
			((CommentLayoutComponent) layoutBuilder.A03).commentState = commentState;
			((BitSet) layoutBuilder.A00).set(3);
			((CommentLayoutComponent) layoutBuilder.A03).liveEventsState = liveEventsState;
			// The render handler is attached only when the thread logs renders, so the logging
			// branch in onDelegatedCall runs only then.
			layoutBuilder.A1b(commentState.logsRenders ? ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, 1803022739, new Object[]{c}) : null);
			((CommentLayoutComponent) layoutBuilder.A03).topOffset = ((ComponentUtils2) layoutBuilder).resolver.dipsToPixels(topOffset);
		} else {
			// The wide layout receives the bare bubble; reactions, the reply button and the reply
			// header are passed as shallow copies in their own slots.
			layoutBuilder = new ComponentBuilderCBuilderShape3_0S0400000(49);
			ComponentBuilderCBuilderShape3_0S0400000.A0q(layoutBuilder, c, new CommentLayoutWideComponent());
			((CommentLayoutWideComponent) layoutBuilder.A03).header = header.build();
			((BitSet) layoutBuilder.A00).set(2);
			((CommentLayoutWideComponent) layoutBuilder.A03).body = bubble.build();
			((BitSet) layoutBuilder.A00).set(1);
			// Same rule as the narrow layout: only gaming chat fills the attachment slot.
			if (isGamingChat == 0) {
				attachmentComponent = null;
			}

			((CommentLayoutWideComponent) layoutBuilder.A03).attachment = attachmentComponent == null ? null : attachmentComponent.shallowCopy();
			((BitSet) layoutBuilder.A00).set(0);
			((CommentLayoutWideComponent) layoutBuilder.A03).reactions = reactions == null ? null : reactions.shallowCopy();
			((CommentLayoutWideComponent) layoutBuilder.A03).replyButton = replyButton == null ? null : replyButton.shallowCopy();
			((CommentLayoutWideComponent) layoutBuilder.A03).replyHeader = replyHeader == null ? null : replyHeader.shallowCopy();
			((CommentLayoutWideComponent) layoutBuilder.A03).commentState = commentState;
			((BitSet) layoutBuilder.A00).set(3);
			((CommentLayoutWideComponent) layoutBuilder.A03).liveEventsState = liveEventsState;
			layoutBuilder.A1b(commentState.logsRenders ? ComponentEventDispatcher.newEventHandler(LiveCommentEventComponent.class, c, 1803022739, new Object[]{c}) : null);
			((CommentLayoutWideComponent) layoutBuilder.A03).topOffset = ((ComponentUtils2) layoutBuilder).resolver.dipsToPixels(topOffset);
		}

		// The highlighted background and the start margin are applied to the outer layout after it
		// is chosen, so both layouts get them.
		if (highlightAttr != 0) {
			layoutBuilder.backgroundAttr(highlightAttr);
		}

		// The start margin is either 0 or 44 from the branch above; 0 adds nothing.
		if (startMargin != 0) {
			layoutBuilder.A1g(Edge.START, startMargin);
		}

		return layoutBuilder.build();
	}

	/**
	 * Creates the event handler once per component state: a holder is filled with a forwarder
	 * around the event bus and its value is stored in the state container.
	 */
	@Override
	public final void initState(final ComponentContext2 c) {
		final StateHolder2 stateHolder = new StateHolderImpl();
		final EventBus5 eventBus5 = (EventBus5) ServiceLocator2.resolve(7, 16932, this.scopedInjector);
		stateHolder.set(new EventBusForwarder(eventBus5));
		this.state.eventHandler = (ActionCallback4) stateHolder.value;
	}

	/**
	 * Returning true lets the framework reuse rendered views for this component.
	 */
	@Override
	public final boolean supportsRecycling() {
		return true;
	}

	/**
	 * Copies the handler from the old state into the new one, so link listeners keep the same
	 * forwarder across rebuilds.
	 */
	@Override
	public final void transferState(final StateContainer2 from, final StateContainer2 to) {
		final EventHandlerSpec prev = (EventHandlerSpec) from;
		((EventHandlerSpec) to).eventHandler = prev.eventHandler;
	}

	/**
	 * Returns the container whose handler initState set and transferState copies.
	 */
	@Override
	public final StateContainer2 getState() {
		return this.state;
	}

	/**
	 * Dispatches on the event id set in buildComponent. Each branch reads the comment, thread
	 * state, viewer state and mode from the event target. Long-press branches return a Boolean
	 * telling whether the press was handled; the others return null.
	 */
	@Override
	public final Object onDelegatedCall(ComponentEvent event, Object eventData) {
		boolean handled;
		switch (event.id) {
			// Click on the bubble or attachment. With the gate on, the factory handles it
			// entirely.
			case -1629324828: {
				LiveCommentEventComponent target = (LiveCommentEventComponent) event.target;
				LiveComment liveComment = target.eventItem;
				CommentState commentState = target.threadInfo;
				LiveEventsState2 liveEventsState = target.viewerState;
				int mode = target.threadMode;
				ScopedProvider2 injector = this.scopedInjector;
				CommentComponentFactory componentFactory = (CommentComponentFactory) ServiceLocator2.resolve(12, 34305, injector);
				LiveCommentActionController actionController = (LiveCommentActionController) ServiceLocator2.resolve(1, 34280, injector);
				ThreadRouter threadRouter = (ThreadRouter) ServiceLocator2.resolve(0, 16935, injector);
				EventPoster eventPoster = (EventBus5) ServiceLocator2.resolve(7, 16932, injector);
				if (((GatekeeperStore) ServiceLocator2.resolve(16, 41690, injector)).getBoolean(290275364709344L)) {
					componentFactory.handleCommentClick(liveComment, commentState, liveEventsState, mode);
					return null;
				}

				// For removed comments, the author's own comment posts the own-removed event
				// first. A flagged comment posts the flagged event. Either one ends the click when
				// the comment has an id.
				if (liveComment.isRemovedByModerator) {
					String authorId = ((StoryItem) liveComment).author.id;
					String viewerId = commentState.viewerId;
					GraphQLComment graphQLComment = liveComment.comment;
					boolean flagged = graphQLComment != null ? graphQLComment.AE0() : false;
					if (authorId.equals(viewerId)) {
						String commentId = liveComment.id;
						if (commentId != null) {
							eventPoster.post(new ModerationEvent(commentId, Constants.OWN_COMMENT_REMOVED));
							return null;
						}
					}

					if (flagged) {
						String commentId = liveComment.id;
						if (commentId != null) {
							eventPoster.post(new ModerationEvent(commentId, Constants.FLAGGED_COMMENT_REMOVED));
							return null;
						}
					}
				}

				// The flag is read before any toggle, so the thread listener below fires only on a
				// click that opens replies, not one that closes them.
				boolean wasExpanded = liveComment.isRepliesExpanded;
				// In mode 1 with reply support, a click toggles the replies open or closed; any
				// other mode or thread opens the action sheet instead.
				if (mode == 1 && commentState.supportsReplies()) {
					liveComment.setRepliesExpanded(!liveComment.isRepliesExpanded);
				} else {
					actionController.populateActionSheet(liveComment, commentState, liveEventsState);
				}

				// The listener is told which video, comment and position opened, and mode 1 is
				// reported as the main thread.
				if (!wasExpanded) {
					ThreadListener listener = threadRouter.getListener(commentState);
					if (listener != null) {
						listener.onThreadOpened(commentState.getVideoId(), liveComment.id, liveComment.getThreadPosition(),
								mode == 1 ? CommentThreadType.ACTIVE_MAIN_THREAD : CommentThreadType.ACTIVE_REPLY_THREAD);
						return null;
					}
				}

				return null;
			}
			// Long press on the bubble or attachment opens the action sheet only in threads that
			// support replies, whichever gate path runs. It reports false otherwise.
			case -1550148096: {
				LiveCommentEventComponent target = (LiveCommentEventComponent) event.target;
				LiveComment liveComment = target.eventItem;
				CommentState commentState = target.threadInfo;
				LiveEventsState2 liveEventsState = target.viewerState;
				ScopedProvider2 injector = this.scopedInjector;
				CommentComponentFactory componentFactory = (CommentComponentFactory) ServiceLocator2.resolve(12, 34305, injector);
				LiveCommentActionController actionController = (LiveCommentActionController) ServiceLocator2.resolve(1, 34280, injector);
				if (((GatekeeperStore) ServiceLocator2.resolve(16, 41690, injector)).getBoolean(290275364709344L)) {
					if (commentState.supportsReplies()) {
						((LiveCommentActionController) ServiceLocator2.resolve(0, 34280, componentFactory.provider)).populateActionSheet(liveComment, commentState, liveEventsState);
						handled = true;
						break;
					}
					handled = false;
					break;
				}

				if (commentState.supportsReplies()) {
					actionController.populateActionSheet(liveComment, commentState, liveEventsState);
					handled = true;
					break;
				}
				handled = false;
				break;
			}
			// Long press on the header. With the gate on, the factory decides the result.
			case -1405634298: {
				LiveCommentEventComponent target = (LiveCommentEventComponent) event.target;
				LiveComment liveComment = target.eventItem;
				CommentState commentState = target.threadInfo;
				LiveEventsState2 liveEventsState = target.viewerState;
				ScopedProvider2 injector = this.scopedInjector;
				AvatarAnalytics avatarAnalytics = (AvatarAnalytics) ServiceLocator2.resolve(5, 16916, injector);
				LiveCommentActionController actionController = (LiveCommentActionController) ServiceLocator2.resolve(1, 34280, injector);
				CommentComponentFactory componentFactory = (CommentComponentFactory) ServiceLocator2.resolve(12, 34305, injector);
				if (((GatekeeperStore) ServiceLocator2.resolve(16, 41690, injector)).getBoolean(290275364709344L)) {
					handled = componentFactory.handleAvatarLongPress(liveComment, commentState, liveEventsState);
					break;
				}

				// Opens the author's profile only for comments not removed by a moderator, in a
				// thread with non-null state and video info.
				if (!liveComment.isRemovedByModerator && commentState != null && commentState.videoInfo != null) {
					CommentAuthor author = ((StoryItem) liveComment).author;
					((EventBus5) ServiceLocator2.resolve(6, 16932, actionController.provider)).post(new ProfileOpenEvent(author.name, author.id));
					// The funnel is started and tagged only when a session id exists. That id is
					// also remembered on the analytics object.
					if (liveEventsState != null && liveEventsState.getSessionId() != null) {
						String sessionId = liveEventsState.getSessionId();
						FunnelLogger funnelLogger = avatarAnalytics.logger;
						FunnelDefinition funnel = AvatarAnalytics.FUNNEL;
						funnelLogger.start(funnel);
						avatarAnalytics.logger.addAction(funnel, "long_press_avatar");
						avatarAnalytics.logger.addTag(funnel, sessionId);
						avatarAnalytics.lastSessionId = sessionId;
					}
					handled = true;
					break;
				}
				handled = false;
				break;
			}
			// Error events are passed on to the dispatcher along with the context stored as the
			// first event parameter.
			case -1048037474:
				ComponentEventDispatcher.handleError((ComponentContext2) event.params[0], (ComponentEvent2) eventData);
				return null;
			// Click on the header opens the action sheet unless the comment was removed by a
			// moderator, on either gate path.
			case 1307817378: {
				LiveCommentEventComponent target = (LiveCommentEventComponent) event.target;
				LiveComment liveComment = target.eventItem;
				CommentState commentState = target.threadInfo;
				LiveEventsState2 liveEventsState = target.viewerState;
				ScopedProvider2 injector = this.scopedInjector;
				LiveCommentActionController actionController = (LiveCommentActionController) ServiceLocator2.resolve(1, 34280, injector);
				CommentComponentFactory componentFactory = (CommentComponentFactory) ServiceLocator2.resolve(12, 34305, injector);
				if (((GatekeeperStore) ServiceLocator2.resolve(16, 41690, injector)).getBoolean(290275364709344L)) {
					if (!liveComment.isRemovedByModerator) {
						((LiveCommentActionController) ServiceLocator2.resolve(4, 34280, componentFactory.provider)).populateActionSheet(liveComment, commentState, liveEventsState);
						return null;
					}
					return null;
				}

				if (!liveComment.isRemovedByModerator) {
					actionController.populateActionSheet(liveComment, commentState, liveEventsState);
					return null;
				}
				return null;
			}
			// Render event, registered only when the thread logs renders. The action is logged on
			// every render.
			case 1803022739: {
				LiveComment liveComment = ((LiveCommentEventComponent) event.target).eventItem;
				ScopedProvider2 injector = this.scopedInjector;
				CommentLogger commentLogger = (CommentLogger) ServiceLocator2.resolve(3, 16919, injector);
				CommentAnalytics commentAnalytics = (CommentAnalytics) ServiceLocator2.resolve(2, 16918, injector);
				CommentLogger.logAction(commentLogger, (short) 2);
				String commentId = liveComment.id;
				// The render event is logged at most once per comment id: the id is added to the
				// set before logging, so later renders of the same comment skip it.
				if (commentId != null && !commentAnalytics.loggedCommentIds.contains(commentId) && ((CommentFeatureGate) ServiceLocator2.resolve(2, 16659, commentAnalytics.provider)).isEnabled()) {
					commentAnalytics.loggedCommentIds.add(commentId);
					CommentAnalytics.logEvent(commentAnalytics, "render", commentId);
					return null;
				}
				return null;
			}
			default:
				return null;
		}
		// Only the long-press branches reach here; the boolean is boxed as the event result.
		return handled;
	}
}
