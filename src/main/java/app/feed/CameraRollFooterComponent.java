package app.feed;

/** Camera roll footer component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props headerOffset, imageHeight, imageWidth, index, innerPadding, isDateIndicatorEnabled, isLandscapeMediaCenterFit, isLongPressPreviewEnabled, isMultiSelection, mediaCallback, mediaLoadingListener, mediaOrientationGradientBackground, mediaPerRow, sectionCallback, shouldDisableClick, shouldFetchFullSizeImage, shouldMaintainVideoAspectRatio, shouldSkipCheckForCorruptedMedia, supportsSphericalData, videoAutoplay and widthExtra). */
public class CameraRollFooterComponent extends Component {
}
