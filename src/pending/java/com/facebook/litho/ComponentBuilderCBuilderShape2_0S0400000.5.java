package com.facebook.litho;

import app.feed.AttachmentComponent;
import app.feed.ComponentEvent;
import app.feed.ComponentUtils2;
import app.feed.EventHolder;
import app.feed.NodeSlotHolder;
import java.util.BitSet;

public class ComponentBuilderCBuilderShape2_0S0400000 extends ComponentUtils2 {
    public final int kind;
    public Object propertyNames;
    public Object mFirstValue;
    public Object flagHolder;

    // Sets up the required prop names of the given builder kind and a bit set that tracks which of them were set.
    public ComponentBuilderCBuilderShape2_0S0400000(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0: {
                String[] names = new String[2];
                names[0] = "type";
                names[1] = "videoAdsActionType";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 1:
            case 2: {
                String[] names = new String[1];
                names[0] = "badgeType";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 3: {
                String[] names = new String[3];
                names[0] = "entryPoint";
                names[1] = "fetchSubscriptionTag";
                names[2] = "storiesArchiveGraphQLHelper";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(3);
                break;
            }
            case 4: {
                String[] names = new String[2];
                names[0] = "archiveLaunchConfig";
                names[1] = "storiesArchiveGraphQLHelper";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 5: {
                String[] names = new String[1];
                names[0] = "shouldHaveHorizontalPadding";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 6: {
                String[] names = new String[1];
                names[0] = "context";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 7: {
                String[] names = new String[2];
                names[0] = "onClickListener";
                names[1] = "productTag";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 8: {
                String[] names = new String[2];
                names[0] = "context";
                names[1] = "productTags";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 9: {
                String[] names = new String[3];
                names[0] = "context";
                names[1] = "dotAnimationHasPlayed";
                names[2] = "productId";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 10: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "model";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 11: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "photoAttachmentLocation";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 12:
            case 127: {
                String[] names = new String[2];
                names[0] = "hint";
                names[1] = "textChangeEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 13: {
                String[] names = new String[11];
                names[0] = "callback";
                names[1] = "cameraRollTTRCLogger";
                names[2] = "edgeUpdater";
                names[3] = "headerCallback";
                names[4] = "mediaCallback";
                names[5] = "mediaHeight";
                names[6] = "mediaWidth";
                names[7] = "permissionsManager";
                names[8] = "screenWidth";
                names[9] = "sessionId";
                names[10] = "source";
                this.propertyNames = names;
                this.flagHolder = new BitSet(11);
                break;
            }
            case 14: {
                String[] names = new String[1];
                names[0] = "date";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 15: {
                String[] names = new String[22];
                names[0] = "cursorHash";
                names[1] = "headerOffset";
                names[2] = "imageHeight";
                names[3] = "imageWidth";
                names[4] = "index";
                names[5] = "innerPadding";
                names[6] = "isDateIndicatorEnabled";
                names[7] = "isLandscapeMediaCenterFit";
                names[8] = "isLongPressPreviewEnabled";
                names[9] = "isMultiSelection";
                names[10] = "mediaCallback";
                names[11] = "mediaLoadingListener";
                names[12] = "mediaOrientationGradientBackground";
                names[13] = "mediaPerRow";
                names[14] = "sectionCallback";
                names[15] = "shouldDisableClick";
                names[16] = "shouldFetchFullSizeImage";
                names[17] = "shouldMaintainVideoAspectRatio";
                names[18] = "shouldSkipCheckForCorruptedMedia";
                names[19] = "supportsSphericalData";
                names[20] = "videoAutoplay";
                names[21] = "widthExtra";
                this.propertyNames = names;
                this.flagHolder = new BitSet(22);
                break;
            }
            case 16: {
                String[] names = new String[3];
                names[0] = "bitmap";
                names[1] = "mediaItem";
                names[2] = "size";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 17: {
                String[] names = new String[21];
                names[0] = "headerOffset";
                names[1] = "imageHeight";
                names[2] = "imageWidth";
                names[3] = "index";
                names[4] = "innerPadding";
                names[5] = "isDateIndicatorEnabled";
                names[6] = "isLandscapeMediaCenterFit";
                names[7] = "isLongPressPreviewEnabled";
                names[8] = "isMultiSelection";
                names[9] = "mediaCallback";
                names[10] = "mediaLoadingListener";
                names[11] = "mediaOrientationGradientBackground";
                names[12] = "mediaPerRow";
                names[13] = "sectionCallback";
                names[14] = "shouldDisableClick";
                names[15] = "shouldFetchFullSizeImage";
                names[16] = "shouldMaintainVideoAspectRatio";
                names[17] = "shouldSkipCheckForCorruptedMedia";
                names[18] = "supportsSphericalData";
                names[19] = "videoAutoplay";
                names[20] = "widthExtra";
                this.propertyNames = names;
                this.flagHolder = new BitSet(21);
                break;
            }
            case 18: {
                String[] names = new String[3];
                names[0] = "imageHeight";
                names[1] = "imageWidth";
                names[2] = "mediaItem";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 19: {
                String[] names = new String[1];
                names[0] = "video";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 20: {
                String[] names = new String[1];
                names[0] = "config";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 21: {
                String[] names = new String[3];
                names[0] = "folder";
                names[1] = "isSelected";
                names[2] = "supportedMediaType";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 22: {
                String[] names = new String[2];
                names[0] = "callback";
                names[1] = "sessionId";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 23: {
                String[] names = new String[4];
                names[0] = "borderColor";
                names[1] = "pillClickHandler";
                names[2] = "text";
                names[3] = "textColor";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 24: {
                String[] names = new String[1];
                names[0] = "drawable";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 25: {
                String[] names = new String[2];
                names[0] = "buttonEnabled";
                names[1] = "text";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 26: {
                String[] names = new String[1];
                names[0] = "isViewChangerGridMode";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 27: {
                String[] names = new String[2];
                names[0] = "marginTop";
                names[1] = "mediaItem";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 28: {
                String[] names = new String[2];
                names[0] = "imageUri";
                names[1] = "title";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 29: {
                String[] names = new String[1];
                names[0] = "nativeTemplateView";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 30: {
                String[] names = new String[8];
                names[0] = "autogenAvatarList";
                names[1] = "cameraController";
                names[2] = "captureButtonClickListener";
                names[3] = "capturedImageUri";
                names[4] = "choiceClickHandler";
                names[5] = "isAutogenFinished";
                names[6] = "navigationButtonClickListener";
                names[7] = "postCaptureNextButtonClickListener";
                this.propertyNames = names;
                this.flagHolder = new BitSet(8);
                break;
            }
            case 31: {
                String[] names = new String[1];
                names[0] = "callerContext";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 32:
            case 46: {
                String[] names = new String[1];
                names[0] = "cameraController";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 33: {
                String[] names = new String[3];
                names[0] = "autogenAvatarList";
                names[1] = "choiceClickHandler";
                names[2] = "selectedChoiceIndex";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 34: {
                String[] names = new String[5];
                names[0] = "autogenAvatarList";
                names[1] = "choiceClickHandler";
                names[2] = "isAutogenFinished";
                names[3] = "nextButtonClickListener";
                names[4] = "selectedChoiceIndex";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 35: {
                String[] names = new String[1];
                names[0] = "showSpinner";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 36: {
                String[] names = new String[9];
                names[0] = "cameraController";
                names[1] = "clickListener";
                names[2] = "floorZoomableController";
                names[3] = "hasFrontCamera";
                names[4] = "imagePipeline";
                names[5] = "imageUri";
                names[6] = "isMirrorOpen";
                names[7] = "previewImageZoomableController";
                names[8] = "showDeleteButton";
                this.propertyNames = names;
                this.flagHolder = new BitSet(9);
                break;
            }
            case 37: {
                String[] names = new String[5];
                names[0] = "avatarPreviewListener";
                names[1] = "hierarchy";
                names[2] = "imagePipeline";
                names[3] = "imageUri";
                names[4] = "zoomableController";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 38: {
                String[] names = new String[4];
                names[0] = "categoryGroupings";
                names[1] = "itemClickListener";
                names[2] = "scrollController";
                names[3] = "selectedCategoryGlobalIndex";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 39: {
                String[] names = new String[4];
                names[0] = "categoryGlobalIndexStart";
                names[1] = "categoryGrouping";
                names[2] = "clickListener";
                names[3] = "selectedCategoryGlobalIndex";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 40: {
                String[] names = new String[1];
                names[0] = "errorCode";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 41: {
                String[] names = new String[3];
                names[0] = "clickListener";
                names[1] = "filters";
                names[2] = "selectedFiltersIds";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 42: {
                String[] names = new String[5];
                names[0] = "choiceImageHeightPx";
                names[1] = "choiceImageWidthPx";
                names[2] = "isChoiceSelected";
                names[3] = "isLoading";
                names[4] = "uri";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 43: {
                String[] names = new String[3];
                names[0] = "itemHeight";
                names[1] = "itemWidth";
                names[2] = "numColumns";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 44: {
                String[] names = new String[9];
                names[0] = "clickListener";
                names[1] = "imageUri";
                names[2] = "isLoading";
                names[3] = "isProfileNuxSetButtonEnabled";
                names[4] = "page";
                names[5] = "profileBackgroundUri";
                names[6] = "profileExpirationTimeLabel";
                names[7] = "profilePoseUri";
                names[8] = "stickerNuxData";
                this.propertyNames = names;
                this.flagHolder = new BitSet(9);
                break;
            }
            case 45: {
                String[] names = new String[2];
                names[0] = "cameraController";
                names[1] = "closeButtonClickHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 47: {
                String[] names = new String[4];
                names[0] = "clickListener";
                names[1] = "isLoading";
                names[2] = "page";
                names[3] = "previewImageUri";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 48: {
                String[] names = new String[6];
                names[0] = "currentScreenIndex";
                names[1] = "nuxMeta";
                names[2] = "nuxTitle";
                names[3] = "primaryButtonListener";
                names[4] = "primaryButtonText";
                names[5] = "totalScreenCount";
                this.propertyNames = names;
                this.flagHolder = new BitSet(6);
                break;
            }
            case 49: {
                String[] names = new String[5];
                names[0] = "buttonText";
                names[1] = "imageUri";
                names[2] = "primaryButtonListener";
                names[3] = "subtitleText";
                names[4] = "titleText";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 50: {
                String[] names = new String[1];
                names[0] = "imageUri";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 51: {
                String[] names = new String[2];
                names[0] = "currentScreenIndex";
                names[1] = "totalScreenCount";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 52: {
                String[] names = new String[1];
                names[0] = "isSelected";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 53:
            case 155:
            case 156: {
                String[] names = new String[1];
                names[0] = "text";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 54: {
                String[] names = new String[3];
                names[0] = "backgroundUri";
                names[1] = "callerContext";
                names[2] = "poseUri";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 55: {
                String[] names = new String[2];
                names[0] = "clickListener";
                names[1] = "type";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 56: {
                String[] names = new String[3];
                names[0] = "avatarImageUri";
                names[1] = "listener";
                names[2] = "showOptionsButton";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 57: {
                String[] names = new String[2];
                names[0] = "index";
                names[1] = "thumbnailUri";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 58: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "showExitButton";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 59: {
                String[] names = new String[1];
                names[0] = "colors";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 60: {
                String[] names = new String[2];
                names[0] = "edges";
                names[1] = "renderEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 61: {
                String[] names = new String[2];
                names[0] = "divider";
                names[1] = "spacing";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 62: {
                String[] names = new String[2];
                names[0] = "fdsContext";
                names[1] = "items";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 63: {
                String[] names = new String[2];
                names[0] = "iconDrawable";
                names[1] = "labelText";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 64: {
                String[] names = new String[4];
                names[0] = "environment";
                names[1] = "playerOrigin";
                names[2] = "playerState";
                names[3] = "richVideoPlayerParams";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 65: {
                String[] names = new String[5];
                names[0] = "adId";
                names[1] = "onFeedMessage";
                names[2] = "pageId";
                names[3] = "selectedIcebreakerIndex";
                names[4] = "sessionId";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 66: {
                String[] names = new String[7];
                names[0] = "adId";
                names[1] = "headerSubtitle";
                names[2] = "headerTitle";
                names[3] = "onFeedMessage";
                names[4] = "pageId";
                names[5] = "profilePictureUri";
                names[6] = "sessionId";
                this.propertyNames = names;
                this.flagHolder = new BitSet(7);
                break;
            }
            case 67: {
                String[] names = new String[4];
                names[0] = "adId";
                names[1] = "onFeedMessage";
                names[2] = "pageId";
                names[3] = "sessionId";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 68: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "partDefinition";
                names[2] = "props";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 69: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "partDefinition";
                names[2] = "props";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(3);
                break;
            }
            case 70: {
                String[] names = new String[1];
                names[0] = "component";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 71: {
                String[] names = new String[3];
                names[0] = "animatedFeedAttachmentType";
                names[1] = "backgroundDrawable";
                names[2] = "scrollListenerSupport";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 72: {
                String[] names = new String[2];
                names[0] = "callerContext";
                names[1] = "imageUri";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 73:
            case 84: {
                String[] names = new String[1];
                names[0] = "type";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 74:
            case 75: {
                String[] names = new String[1];
                names[0] = "rating";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 76: {
                String[] names = new String[6];
                names[0] = "imageAspectRatio";
                names[1] = "photoUri";
                names[2] = "photoWidth";
                names[3] = "scrollListenerSupport";
                names[4] = "titleMarginTop";
                names[5] = "titleStyle";
                this.propertyNames = names;
                this.flagHolder = new BitSet(6);
                break;
            }
            case 77:
            case 83: {
                String[] names = new String[1];
                names[0] = "title";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 78: {
                String[] names = new String[2];
                names[0] = "date";
                names[1] = "type";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 79: {
                String[] names = new String[1];
                names[0] = "items";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 80: {
                String[] names = new String[2];
                names[0] = "delegate";
                names[1] = "state";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 81: {
                String[] names = new String[3];
                names[0] = "callerContext";
                names[1] = "photoUrl";
                names[2] = "size";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 82: {
                String[] names = new String[2];
                names[0] = "mobileConfig";
                names[1] = "title";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 85: {
                String[] names = new String[3];
                names[0] = "drawable";
                names[1] = "params";
                names[2] = "textRes";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 86: {
                String[] names = new String[3];
                names[0] = "delegate";
                names[1] = "listener";
                names[2] = "message";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 87: {
                String[] names = new String[4];
                names[0] = "delegate";
                names[1] = "listener";
                names[2] = "message";
                names[3] = "params";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 88: {
                String[] names = new String[4];
                names[0] = "enableSeenState";
                names[1] = "message";
                names[2] = "messageSender";
                names[3] = "renderedMessage";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 89: {
                String[] names = new String[2];
                names[0] = "enableSeenState";
                names[1] = "renderedMessage";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 90:
            case 98:
            case 247: {
                String[] names = new String[1];
                names[0] = "message";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 91:
            case 235:
            case 241: {
                String[] names = new String[2];
                names[0] = "message";
                names[1] = "renderedMessage";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 92:
            case 93: {
                String[] names = new String[1];
                names[0] = "environment";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 94: {
                String[] names = new String[2];
                names[0] = "environment";
                names[1] = "snippet";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 95: {
                String[] names = new String[2];
                names[0] = "cta";
                names[1] = "environment";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 96: {
                String[] names = new String[4];
                names[0] = "colorStrategy";
                names[1] = "environment";
                names[2] = "freddieMessengerParams";
                names[3] = "threadInfoResult";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 97: {
                String[] names = new String[1];
                names[0] = "threadInfoResult";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 99:
            case 100: {
                String[] names = new String[1];
                names[0] = "reactions";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 101: {
                String[] names = new String[3];
                names[0] = "inlinePluginSelectorFactory";
                names[1] = "measureStrategyFactory";
                names[2] = "videoMessage";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 102: {
                String[] names = new String[3];
                names[0] = "name";
                names[1] = "reaction";
                names[2] = "uri";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 103: {
                String[] names = new String[1];
                names[0] = "titles";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 104: {
                String[] names = new String[2];
                names[0] = "selectedTab";
                names[1] = "titles";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 105: {
                String[] names = new String[8];
                names[0] = "broadcastSeenStateHandler";
                names[1] = "freddieEnvironment";
                names[2] = "messagesStream";
                names[3] = "mibActions";
                names[4] = "params";
                names[5] = "recyclerCollectionEventsController";
                names[6] = "threadViewConfiguration";
                names[7] = "threadViewContext";
                this.propertyNames = names;
                this.flagHolder = new BitSet(8);
                break;
            }
            case 106: {
                String[] names = new String[4];
                names[0] = "colorStrategy";
                names[1] = "environment";
                names[2] = "message";
                names[3] = "params";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 107: {
                String[] names = new String[1];
                names[0] = "reaction";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 108: {
                String[] names = new String[2];
                names[0] = "onClickListener";
                names[1] = "title";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 109: {
                String[] names = new String[4];
                names[0] = "friendingLocation";
                names[1] = "profilePictureUri";
                names[2] = "userId";
                names[3] = "userName";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 110: {
                String[] names = new String[10];
                names[0] = "friendRequestMakeRef";
                names[1] = "friendingLocation";
                names[2] = "onClickListener";
                names[3] = "profilePictureUri";
                names[4] = "referrerClickPoint";
                names[5] = "socialContext";
                names[6] = "status";
                names[7] = "subscribeStatus";
                names[8] = "userId";
                names[9] = "userName";
                this.propertyNames = names;
                this.flagHolder = new BitSet(10);
                break;
            }
            case 111: {
                String[] names = new String[1];
                names[0] = "headerText";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 112:
            case 114: {
                String[] names = new String[1];
                names[0] = "state";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 113: {
                String[] names = new String[1];
                names[0] = "isLoading";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 115: {
                String[] names = new String[2];
                names[0] = "isFromSearch";
                names[1] = "type";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 116: {
                String[] names = new String[3];
                names[0] = "listener";
                names[1] = "selectedIndex";
                names[2] = "tabs";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 117: {
                String[] names = new String[1];
                names[0] = "listener";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 118: {
                String[] names = new String[1];
                names[0] = "activeCount";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 119: {
                String[] names = new String[3];
                names[0] = "groupId";
                names[1] = "ntActionFragment";
                names[2] = "threadId";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 120: {
                String[] names = new String[1];
                names[0] = "style";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 121: {
                String[] names = new String[2];
                names[0] = "summaryImage";
                names[1] = "summaryText";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 122: {
                String[] names = new String[2];
                names[0] = "searchEditTextController";
                names[1] = "textChangedEventHandler";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 123: {
                String[] names = new String[2];
                names[0] = "schoolModel";
                names[1] = "schoolSelectedHandler";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 124: {
                String[] names = new String[1];
                names[0] = "textRes";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 125: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "uris";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 126: {
                String[] names = new String[2];
                names[0] = "actionButtonText";
                names[1] = "clickListener";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 128: {
                String[] names = new String[5];
                names[0] = "fundraiserName";
                names[1] = "photoUri";
                names[2] = "progress";
                names[3] = "progressText";
                names[4] = "style";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 129: {
                String[] names = new String[1];
                names[0] = "linkableTextWithEntities";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 130: {
                String[] names = new String[2];
                names[0] = "delegate";
                names[1] = "feedPrefetcher";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 131: {
                String[] names = new String[4];
                names[0] = "drawable";
                names[1] = "environment";
                names[2] = "id";
                names[3] = "scope";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(4);
                break;
            }
            case 132:
            case 134: {
                String[] names = new String[1];
                names[0] = "binder";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 133: {
                String[] names = new String[3];
                names[0] = "endMarginDip";
                names[1] = "startMarginDip";
                names[2] = "wrappedComponent";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 135: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "ntFragment";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 136: {
                String[] names = new String[1];
                names[0] = "userKey";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 137:
            case 139:
            case 238: {
                String[] names = new String[1];
                names[0] = "corners";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 138: {
                String[] names = new String[2];
                names[0] = "color";
                names[1] = "corners";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 140: {
                String[] names = new String[3];
                names[0] = "color";
                names[1] = "outline";
                names[2] = "widthProp";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 141: {
                String[] names = new String[3];
                names[0] = "isGroupThread";
                names[1] = "presenceStateChangedHandler";
                names[2] = "threadKey";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 142: {
                String[] names = new String[4];
                names[0] = "bannerConfig";
                names[1] = "bannerInterface";
                names[2] = "environment";
                names[3] = "threadInformation";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 143: {
                String[] names = new String[3];
                names[0] = "bannerConfig";
                names[1] = "onBannerClickEventHandler";
                names[2] = "onLeftCTAClickEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 144: {
                String[] names = new String[4];
                names[0] = "bannerConfig";
                names[1] = "onBannerClickEventHandler";
                names[2] = "onLeftCTAClickEventHandler";
                names[3] = "onRightCTAClickEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 145: {
                String[] names = new String[3];
                names[0] = "bannerConfig";
                names[1] = "initDismissed";
                names[2] = "onLeftCTAClickEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 146: {
                String[] names = new String[4];
                names[0] = "firstMessageSent";
                names[1] = "isMessageListEmpty";
                names[2] = "pluginContext";
                names[3] = "pluginKey";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 147: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "params";
                names[2] = "threadInfoResult";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 148: {
                String[] names = new String[3];
                names[0] = "actions";
                names[1] = "colorStrategy";
                names[2] = "threadInfoResult";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 149: {
                String[] names = new String[2];
                names[0] = "additionalNavigationBarComponent";
                names[1] = "navigationBarItems";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 150: {
                String[] names = new String[2];
                names[0] = "config";
                names[1] = "onNullStateClickEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 151: {
                String[] names = new String[3];
                names[0] = "config";
                names[1] = "mibNullStateInterface";
                names[2] = "threadInformation";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 152: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "isVertical";
                names[2] = "quickReplies";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 153: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "quickReplies";
                names[2] = "renderedMessage";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 154: {
                String[] names = new String[2];
                names[0] = "environment";
                names[1] = "quickReplies";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 157: {
                String[] names = new String[1];
                names[0] = "progress";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 158:
            case 159: {
                String[] names = new String[1];
                names[0] = "tag";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 160: {
                String[] names = new String[1];
                names[0] = "tagList";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 161: {
                String[] names = new String[1];
                names[0] = "songModel";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 162: {
                String[] names = new String[5];
                names[0] = "clickEventEventHandler";
                names[1] = "hint";
                names[2] = "isFocusable";
                names[3] = "requestFocus";
                names[4] = "textChangeEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 163: {
                String[] names = new String[5];
                names[0] = "actionComponent";
                names[1] = "actionHandler";
                names[2] = "songComponentConfig";
                names[3] = "songIconClickedHandler";
                names[4] = "songModel";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 164: {
                String[] names = new String[2];
                names[0] = "hasBottomDivider";
                names[1] = "rowCount";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 165: {
                String[] names = new String[4];
                names[0] = "currentState";
                names[1] = "iconClickedHandler";
                names[2] = "songComponentConfig";
                names[3] = "songModel";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 166: {
                String[] names = new String[6];
                names[0] = "callback";
                names[1] = "currentActionButtonState";
                names[2] = "currentPlayingSong";
                names[3] = "currentSongIconState";
                names[4] = "musicPickerPerfLogger";
                names[5] = "musicPickerTrayConfig";
                this.propertyNames = names;
                this.flagHolder = new BitSet(6);
                break;
            }
            case 167: {
                String[] names = new String[2];
                names[0] = "title";
                names[1] = "useBoldStyle";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 168: {
                String[] names = new String[2];
                names[0] = "enterCategoryResultListener";
                names[1] = "musicPickerArtistItem";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 169:
            case 170: {
                String[] names = new String[2];
                names[0] = "enterCategoryResultListener";
                names[1] = "musicPickerTagItem";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 171: {
                String[] names = new String[2];
                names[0] = "backToLastPageListener";
                names[1] = "enterCategoryResultListener";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 172: {
                String[] names = new String[2];
                names[0] = "enterCategoryResultListener";
                names[1] = "tag";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 173: {
                String[] names = new String[5];
                names[0] = "headerTitle";
                names[1] = "listenerDelegate";
                names[2] = "queryParams";
                names[3] = "shouldDownloadSong";
                names[4] = "shouldShowLyricsTag";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(5);
                break;
            }
            case 174: {
                String[] names = new String[2];
                names[0] = "backToLastPageListener";
                names[1] = "headerText";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 175: {
                String[] names = new String[6];
                names[0] = "audioLibraryProduct";
                names[1] = "browseSessionId";
                names[2] = "homePageBackButtonListener";
                names[3] = "listenerDelegate";
                names[4] = "shouldDownloadSong";
                names[5] = "shouldShowLyricsTag";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(6);
                break;
            }
            case 176: {
                String[] names = new String[1];
                names[0] = "rowCount";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 177: {
                String[] names = new String[1];
                names[0] = "headerTitle";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 178: {
                String[] names = new String[5];
                names[0] = "audioLibraryProduct";
                names[1] = "browseSessionId";
                names[2] = "listenerDelegate";
                names[3] = "shouldDownloadSong";
                names[4] = "shouldShowLyricsTag";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(5);
                break;
            }
            case 179: {
                String[] names = new String[4];
                names[0] = "categoryResultListener";
                names[1] = "itemSelectedListener";
                names[2] = "songPreviewedListener";
                names[3] = "trackCollectionDisplayable";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(4);
                break;
            }
            case 180: {
                String[] names = new String[5];
                names[0] = "itemSelectedListener";
                names[1] = "musicPickerTrackItem";
                names[2] = "shouldDownloadSong";
                names[3] = "shouldShowLyricsTag";
                names[4] = "songPreviewedListener";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(5);
                break;
            }
            case 181:
            case 182: {
                String[] names = new String[2];
                names[0] = "template";
                names[1] = "templateContext";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 183: {
                String[] names = new String[2];
                names[0] = "callerContext";
                names[1] = "clickEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 184: {
                String[] names = new String[2];
                names[0] = "screenData";
                names[1] = "templateContext";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 185: {
                String[] names = new String[4];
                names[0] = "errorComponent";
                names[1] = "screenData";
                names[2] = "template";
                names[3] = "templateContext";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 186: {
                String[] names = new String[3];
                names[0] = "model";
                names[1] = "onActionClickListener";
                names[2] = "onDismissClickListener";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 187: {
                String[] names = new String[2];
                names[0] = "description";
                names[1] = "warningScreenToggleHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 188: {
                String[] names = new String[1];
                names[0] = "props";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 189: {
                String[] names = new String[1];
                names[0] = "label";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 190: {
                String[] names = new String[1];
                names[0] = "maxMessageSize";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 191: {
                String[] names = new String[1];
                names[0] = "paymentsError";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 192: {
                String[] names = new String[7];
                names[0] = "description";
                names[1] = "isClaimed";
                names[2] = "offerClaimStatus";
                names[3] = "offerItemId";
                names[4] = "startTime";
                names[5] = "title";
                names[6] = "upListener";
                this.propertyNames = names;
                this.flagHolder = new BitSet(7);
                break;
            }
            case 193: {
                String[] names = new String[1];
                names[0] = "altPayPaymentMethod";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 194: {
                String[] names = new String[1];
                names[0] = "iconUris";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 195: {
                String[] names = new String[2];
                names[0] = "label";
                names[1] = "onClickListener";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 196: {
                String[] names = new String[2];
                names[0] = "onClickListener";
                names[1] = "title";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 197:
            case 198: {
                String[] names = new String[2];
                names[0] = "expansionHandler";
                names[1] = "info";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 199: {
                String[] names = new String[1];
                names[0] = "actors";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 200: {
                String[] names = new String[4];
                names[0] = "interstitialTrigger";
                names[1] = "nuxId";
                names[2] = "onDismissRunnable";
                names[3] = "quickPromotionDefinition";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 201: {
                String[] names = new String[4];
                names[0] = "additionalActionHandler";
                names[1] = "onDismissRunnable";
                names[2] = "quickPromotionDefinition";
                names[3] = "quickPromotionViewHelper";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 202:
            case 206: {
                String[] names = new String[2];
                names[0] = "question";
                names[1] = "responseSubmitHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 203: {
                String[] names = new String[2];
                names[0] = "optionClickHandler";
                names[1] = "responseOption";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 204:
            case 205: {
                String[] names = new String[2];
                names[0] = "dialog";
                names[1] = "surveyArchitect";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 207: {
                String[] names = new String[1];
                names[0] = "question";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 208: {
                String[] names = new String[5];
                names[0] = "initialTagListText";
                names[1] = "initialTags";
                names[2] = "notFoundMessage";
                names[3] = "searchStrategy";
                names[4] = "searchableTags";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 209: {
                String[] names = new String[1];
                names[0] = "textChangeEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 210: {
                String[] names = new String[2];
                names[0] = "onBackPressEventHandler";
                names[1] = "textChangeEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 211: {
                String[] names = new String[2];
                names[0] = "id";
                names[1] = "title";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 212: {
                String[] names = new String[1];
                names[0] = "fragmentModel";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 213: {
                String[] names = new String[3];
                names[0] = "index";
                names[1] = "stickerId";
                names[2] = "thumbnailUri";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 214: {
                String[] names = new String[7];
                names[0] = "feedbackId";
                names[1] = "index";
                names[2] = "listener";
                names[3] = "searchTerm";
                names[4] = "sessionId";
                names[5] = "sticker";
                names[6] = "trackingString";
                this.propertyNames = names;
                this.flagHolder = new BitSet(7);
                break;
            }
            case 215: {
                String[] names = new String[1];
                names[0] = "textChangedEventHandler";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 216: {
                String[] names = new String[4];
                names[0] = "feedbackId";
                names[1] = "listener";
                names[2] = "sessionId";
                names[3] = "trackingString";
                this.propertyNames = names;
                this.flagHolder = new BitSet(4);
                break;
            }
            case 217: {
                String[] names = new String[7];
                names[0] = "feedbackId";
                names[1] = "giphySticker";
                names[2] = "index";
                names[3] = "listener";
                names[4] = "searchTerm";
                names[5] = "sessionId";
                names[6] = "trackingString";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(7);
                break;
            }
            case 218: {
                String[] names = new String[2];
                names[0] = "infoAction";
                names[1] = "text";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 219: {
                String[] names = new String[1];
                names[0] = "dotColor";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 220: {
                String[] names = new String[1];
                names[0] = "isFollowed";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 221: {
                String[] names = new String[4];
                names[0] = "clickListener";
                names[1] = "showUnfollowOption";
                names[2] = "subscriptionStatus";
                names[3] = "videoChannelId";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(4);
                break;
            }
            case 222: {
                String[] names = new String[6];
                names[0] = "boundRichVideoPlayerEventBus";
                names[1] = "playerOrigin";
                names[2] = "playerType";
                names[3] = "pluginPacks";
                names[4] = "richVideoPlayerParams";
                names[5] = "videoPlaybackStatusProvider";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(6);
                break;
            }
            case 223: {
                String[] names = new String[4];
                names[0] = "playerOrigin";
                names[1] = "richVideoPlayerParams";
                names[2] = "videoPlaybackStatusProvider";
                names[3] = "videoPlayerEventBus";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(4);
                break;
            }
            case 224: {
                String[] names = new String[1];
                names[0] = "errorMessage";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 225: {
                String[] names = new String[2];
                names[0] = "hint";
                names[1] = "textChangeEventHandler";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 226: {
                String[] names = new String[1];
                names[0] = "glyph";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 227: {
                String[] names = new String[2];
                names[0] = "child";
                names[1] = "isVisible";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 228: {
                String[] names = new String[5];
                names[0] = "durationMs";
                names[1] = "message";
                names[2] = "messageGrouping";
                names[3] = "playPauseClickHandler";
                names[4] = "playState";
                this.propertyNames = names;
                this.flagHolder = new BitSet(5);
                break;
            }
            case 229:
            case 230: {
                String[] names = new String[1];
                names[0] = "audioMessage";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 231: {
                String[] names = new String[2];
                names[0] = "message";
                names[1] = "messageGrouping";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 232: {
                String[] names = new String[1];
                names[0] = "textColor";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 233: {
                String[] names = new String[2];
                names[0] = "presenceServiceFactory";
                names[1] = "renderMessageOrchestrator";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 234: {
                String[] names = new String[3];
                names[0] = "messageSource";
                names[1] = "messages";
                names[2] = "renderMessageOrchestrator";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(3);
                break;
            }
            case 236: {
                String[] names = new String[2];
                names[0] = "corners";
                names[1] = "renderedMessage";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 237: {
                String[] names = new String[3];
                names[0] = "borderColor";
                names[1] = "borderWidth";
                names[2] = "corners";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 239: {
                String[] names = new String[3];
                names[0] = "message";
                names[1] = "renderedMessage";
                names[2] = "shouldShowTimestampWhenExpanded";
                this.propertyNames = names;
                this.flagHolder = new BitSet(3);
                break;
            }
            case 240: {
                String[] names = new String[1];
                names[0] = "delegate";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 242: {
                String[] names = new String[1];
                names[0] = "participant";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 243: {
                String[] names = new String[3];
                names[0] = "iconColor";
                names[1] = "message";
                names[2] = "renderedMessage";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(3);
                break;
            }
            case 244: {
                String[] names = new String[1];
                names[0] = "text";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 245: {
                String[] names = new String[1];
                names[0] = "timestamp";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 246: {
                String[] names = new String[2];
                names[0] = "renderedMessage";
                names[1] = "timestamp";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(2);
                break;
            }
            case 248: {
                String[] names = new String[1];
                names[0] = "photo";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 249:
            case 250: {
                String[] names = new String[1];
                names[0] = "attributionApp";
                this.propertyNames = names;
                this.flagHolder = new BitSet(1);
                break;
            }
            case 251: {
                String[] names = new String[2];
                names[0] = "photoUri";
                names[1] = "runtimePermissionsManager";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 252: {
                String[] names = new String[1];
                names[0] = "params";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 253:
            case 255: {
                String[] names = new String[1];
                names[0] = "message";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(1);
                break;
            }
            case 254: {
                String[] names = new String[2];
                names[0] = "customSize";
                names[1] = "emojiString";
                this.propertyNames = names;
                this.flagHolder = new BitSet(2);
                break;
            }
            case 256: {
                String[] names = new String[4];
                names[0] = "inlinePluginSelectorFactory";
                names[1] = "measureStrategyFactory";
                names[2] = "playerOrigin";
                names[3] = "videoMessage";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(4);
                break;
            }
            case 257: {
                String[] names = new String[5];
                names[0] = "measureStrategy";
                names[1] = "playerOrigin";
                names[2] = "pluginSelectorFactory";
                names[3] = "richVideoPlayerParams";
                names[4] = "videoController";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(5);
                break;
            }
            default: {
                String[] names = new String[5];
                names[0] = "measureStrategy";
                names[1] = "playerOrigin";
                names[2] = "pluginSelectorFactory";
                names[3] = "videoController";
                names[4] = "videoPlayerParams";
                this.propertyNames = names;
                this.mFirstValue = new BitSet(5);
                break;
            }
        }
    }

    @Override
    public final ComponentUtils2 setEvent(ComponentEvent event) {
        switch (this.kind) {
            case 73: {
                ComponentBuilderCBuilderShape2_0S0400000 builder = this;
                builder.superSetEvent(event);
                AttachmentComponent b = (AttachmentComponent) builder.mFirstValue;
                b.subtitleLayout = event;
                return builder;
            }
            case 74: {
                ComponentBuilderCBuilderShape2_0S0400000 builder = this;
                builder.superSetEvent(event);
                NodeSlotHolder b = (NodeSlotHolder) builder.mFirstValue;
                b.eventHandler = event;
                return builder;
            }
            case 84: {
                ComponentBuilderCBuilderShape2_0S0400000 builder = this;
                builder.superSetEvent(event);
                EventHolder b = (EventHolder) builder.mFirstValue;
                b.eventHandler = event;
                return builder;
            }

            default: {return super.setEvent(event);}
        }
    }
}
