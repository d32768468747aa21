package app.feed;

/** Camera roll header component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props cursorHash, headerOffset, imageHeight, imageWidth, index, innerPadding, isDateIndicatorEnabled, isLandscapeMediaCenterFit, isLongPressPreviewEnabled, isMultiSelection, mediaCallback, mediaLoadingListener, mediaOrientationGradientBackground, mediaPerRow, sectionCallback, shouldDisableClick, shouldFetchFullSizeImage, shouldMaintainVideoAspectRatio, shouldSkipCheckForCorruptedMedia, supportsSphericalData, videoAutoplay and widthExtra). */
public class CameraRollHeaderComponent extends Component {
}
