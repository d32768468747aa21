package app.feed;

/** A contact in the sheet's contacts section was picked to send the story to: the share sheet's funnel logs it. */
public final class ContactsSectionListener {
    public final ReshareBottomSheetFragment fragment;

    public ContactsSectionListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onContactPicked(ListEntry target) {
        ShareSheetLogger logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext);
        logger.funnelLogger.appendActionWithTag(ShareSheetLogger.FUNNEL, "send_to_contact", ShareTargetUtil.getId(target));
    }
}
