/*
 * Holds the per-story state of an action link form and builds its helper objects on demand. Each
 * constructor fixes one source: a GraphQLStoryActionLink, or a GST model with usesModel set. Every
 * getter passes whichever source is set to the matching constructor of its helper. Each helper is
 * built on first request and then cached, so later calls return the same object. Some helpers
 * depend on others: the form section needs the current page and the display provider, and the
 * composite section and link source need the current page and the form section. Asking for one of
 * these builds its dependencies first.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryActionState {
    public ActionLinkFormItem formItem;
    public DisplayProvider displayProvider;
    public CtaFormItem ctaFormItem;
    public FormState environment;
    public ActionLinkAdapter linkAdapter;
    /**
     * Read only when the action link details are first built. It must be set before that call,
     * because the result is cached and a key set later is ignored.
     */
    public String linkKey;
    public LeadGenStrings leadGenStrings;
    public ButtonLabels buttonLabels;
    public final ActionLinkEvent actionLinkEvent;
    public ActionLinkDetails actionLinkDetails;
    public final FeatureGate featureGate;
    public StoryActionLinkMaps textState;
    public final GraphQLStoryActionLink storyActionLink;
    public final GSTModelShape storyModel;
    public PageActionLink pageActionLink;
    public StoryActionLinkInfo videoModel;
    public StoryAttachmentHelper attachmentHelper;
    public LeadGenContextPageInfoWithNav actorState;
    public LeadGenLogger leadGenLogger;
    public LeadGenContextPageInfo actionModel;
    public BodyModel bodyModel;
    public StoryActionLinkSource linkSource;
    public FormActionParams actionParams;
    public FormSection formSection;
    public CompositeFormSection compositeSection;
    public PageFormSection pageSection;
    public APAProviderShape0S0000000 apaProvider;
    /**
     * Set true only by the model constructor. It makes every getter read storyModel instead of
     * storyActionLink.
     */
    public boolean usesModel = false;
    public LeadGenFeatureSet featureSet;

    /**
     * Link constructor: storyModel stays null and usesModel stays false, so every getter reads the
     * link.
     */
    public StoryActionState(FeatureGate featureGate, StoryAttachmentHelper attachmentHelper, LeadGenLogger leadGenLogger, APAProviderShape0S0000000 apaProvider, ActionLinkCallback callback, GraphQLStoryActionLink link) {
        this.featureGate = featureGate;
        this.attachmentHelper = attachmentHelper;
        this.leadGenLogger = leadGenLogger;
        this.apaProvider = apaProvider;
        this.actionLinkEvent = new ActionLinkEvent(link, callback);
        this.storyActionLink = link;
        this.storyModel = null;
    }

    /**
     * Model constructor: storyActionLink stays null, and the event wraps the model with the same
     * callback.
     */
    public StoryActionState(FeatureGate featureGate, StoryAttachmentHelper attachmentHelper, LeadGenLogger leadGenLogger, APAProviderShape0S0000000 apaProvider, ActionLinkCallback callback, GSTModelShape model) {
        this.featureGate = featureGate;
        this.attachmentHelper = attachmentHelper;
        this.leadGenLogger = leadGenLogger;
        this.apaProvider = apaProvider;
        this.actionLinkEvent = new ActionLinkEvent(model, callback);
        this.storyModel = model;
        this.storyActionLink = null;
        this.usesModel = true;
    }

    /**
     * The current page and form section are captured at first build, so a later change in the page
     * choice does not reach a composite section that already exists.
     */
    public static final CompositeFormSection getCompositeSection(StoryActionState state) {
        if (state.compositeSection == null) {
            if (state.usesModel) {
                state.compositeSection = new CompositeFormSection(state.storyModel, state.getCurrentPage(), state.getFormSection());
            } else {
                state.compositeSection = new CompositeFormSection(state.storyActionLink, state.getCurrentPage(), state.getFormSection());
            }
        }
        return state.compositeSection;
    }

    /**
     * Cached like getCompositeSection; it takes the current page at first build.
     */
    public static final PageFormSection getPageSection(StoryActionState state) {
        if (state.pageSection == null) {
            if (state.usesModel) {
                state.pageSection = new PageFormSection(state.storyModel, state.getCurrentPage());
            } else {
                state.pageSection = new PageFormSection(state.storyActionLink, state.getCurrentPage());
            }
        }
        return state.pageSection;
    }

    /**
     * Serves as the page fallback in getCurrentPage. The callback's form data, tracking codes and
     * logging context are read once, when the adapter is first built.
     */
    public static ActionLinkAdapter getLinkAdapter(StoryActionState state) {
        if (state.linkAdapter == null) {
            if (state.usesModel) {
                ActionLinkCallback callback = state.actionLinkEvent.callback;
                state.linkAdapter = new ActionLinkAdapter(state.storyModel, callback, callback.getFormData(), callback.getTrackingCodes(), callback.getLoggingContext());
            } else {
                ActionLinkCallback callback = state.actionLinkEvent.callback;
                state.linkAdapter = new ActionLinkAdapter(state.storyActionLink, callback, callback.getFormData(), callback.getTrackingCodes(), callback.getLoggingContext());
            }
        }
        return state.linkAdapter;
    }

    /**
     * Built from the source alone. getFormSection requests it during its own first build.
     */
    public static final DisplayProvider getDisplayProvider(StoryActionState state) {
        if (state.displayProvider == null) {
            if (state.usesModel) {
                state.displayProvider = new DisplayProvider(state.storyModel);
            } else {
                state.displayProvider = new DisplayProvider(state.storyActionLink);
            }
        }
        return state.displayProvider;
    }

    public final LeadGenStrings getLeadGenStrings() {
        if (this.leadGenStrings == null) {
            if (this.usesModel) {
                this.leadGenStrings = new LeadGenStrings(this.storyModel);
            } else {
                this.leadGenStrings = new LeadGenStrings(this.storyActionLink);
            }
        }
        return this.leadGenStrings;
    }

    /** The action button's texts, read once from the source. */
    public final ButtonLabels getCounterModel() {
        if (this.buttonLabels == null) {
            // In the model path, storyModel must really be a GSTModelShape1S0000000, or the cast
            // throws. The same holds in getCtaModel and getActionParams.
            this.buttonLabels = this.usesModel ? new ButtonLabels((GSTModelShape1S0000000) this.storyModel) : new ButtonLabels(this.storyActionLink);
        }
        return this.buttonLabels;
    }

    public final CtaFormItem getCtaModel() {
        if (this.ctaFormItem == null) {
            this.ctaFormItem = this.usesModel ? new CtaFormItem((GSTModelShape1S0000000) this.storyModel) : new CtaFormItem(this.storyActionLink);
        }
        return this.ctaFormItem;
    }

    public final BodyModel getBodyModel() {
        if (this.bodyModel == null) {
            if (this.usesModel) {
                this.bodyModel = new BodyModel(this.storyModel);
            } else {
                this.bodyModel = new BodyModel(this.storyActionLink);
            }
        }
        return this.bodyModel;
    }

    // Uses the single page link when the callback enables it and the gate does not block it.
    public final ActionLinkBase getCurrentPage() {
        ActionLinkEvent event = this.actionLinkEvent;
        // The choice is made again on every call, though the page link object itself is cached.
        // When the callback disables links or the gate blocks the event, the link adapter is
        // returned instead.
        if (event.callback.isLinkEnabled() && !this.featureGate.isBlocked(event)) {
            if (this.pageActionLink == null) {
                if (this.usesModel) {
                    this.pageActionLink = new PageActionLink(this.storyModel);
                } else {
                    this.pageActionLink = new PageActionLink(this.storyActionLink);
                }
            }
            return this.pageActionLink;
        }
        return getLinkAdapter(this);
    }

    public final FormActionParams getActionParams() {
        if (this.actionParams == null) {
            if (this.usesModel) {
                this.actionParams = new FormActionParams((GSTModelShape1S0000000) this.storyModel);
            } else {
                this.actionParams = new FormActionParams(this.storyActionLink);
            }
        }
        return this.actionParams;
    }

    public final StoryActionLinkSource getLinkSource() {
        if (this.linkSource == null) {
            if (this.usesModel) {
                // The current page and form section are captured at first build, as in
                // getCompositeSection.
                this.linkSource = new StoryActionLinkSource(this.storyModel, getCurrentPage(), getFormSection());
            } else {
                this.linkSource = new StoryActionLinkSource(this.storyActionLink, getCurrentPage(), getFormSection());
            }
        }
        return this.linkSource;
    }

    public final FormSection getFormSection() {
        if (this.formSection == null) {
            if (this.usesModel) {
                // The current page and the display provider are fixed when the form section is
                // first built.
                this.formSection = new FormSection(this.storyModel, getCurrentPage(), getDisplayProvider(this));
            } else {
                this.formSection = new FormSection(this.storyActionLink, getCurrentPage(), getDisplayProvider(this));
            }
        }
        return this.formSection;
    }

    public final ActionLinkDetails getActionLinkDetails() {
        if (this.actionLinkDetails == null) {
            if (this.usesModel) {
                // Keyed details need the nested model, its child and a link key; if any is
                // missing, the plain constructor is used. For example, if both models are present
                // but linkKey is null, the one-argument constructor runs and that result stays
                // cached.
                if (this.storyModel.getModel(800) != null && this.storyModel.getModel(800).getModel(1389) != null && this.linkKey != null) {
                    this.actionLinkDetails = new ActionLinkDetails(this.storyModel, this.linkKey);
                } else {
                    this.actionLinkDetails = new ActionLinkDetails(this.storyModel);
                }
            } else {
                // The link path checks the same three conditions against the link's data model.
                if (this.storyActionLink.getDataModel() != null && this.storyActionLink.getDataModel().getModel(513) != null && this.linkKey != null) {
                    this.actionLinkDetails = new ActionLinkDetails(this.storyActionLink, this.linkKey);
                } else {
                    this.actionLinkDetails = new ActionLinkDetails(this.storyActionLink);
                }
            }
        }
        return this.actionLinkDetails;
    }

    /** The form's features (review screen, slide to submit...), read once from the source. */
    public final LeadGenFeatureSet getVideoModel() {
        // Cached at first call; the feature set is built from the source alone, with no page or
        // section dependencies.
        if (this.featureSet == null) {
            this.featureSet = this.usesModel ? new LeadGenFeatureSet(this.storyModel) : new LeadGenFeatureSet(this.storyActionLink);
        }
        return this.featureSet;
    }

    /** Whether the user already sent this form (the link says so). */
    public final boolean hasSubmitted() {
        if (this.usesModel) {
            // The flag is looked up by the hash of the string "submitted". A missing container
            // gives false instead of throwing. Nothing is cached, so each call reads the source
            // again.
            return this.storyModel.getModelField(800) != null && this.storyModel.getModelField(800).getBooleanField("submitted".hashCode());
        }
        return this.storyActionLink.getLinkModel() != null && this.storyActionLink.getLinkModel().getBoolean("submitted".hashCode());
    }

    /**
     * Not cached. Returns true only when the source, its nested container and the child model all
     * exist; otherwise false.
     */
    public final boolean hasInfoBlock() {
        if (this.usesModel) {
            GSTModelShape model = this.storyModel;
            if (model != null && model.getModel(800) != null) {
                GSTModelShape1S0000000 child = model.getModel(800).getModel(291);
                return child != null;
            }
        } else {
            GraphQLStoryActionLink link = this.storyActionLink;
            if (link != null && link.getDataModel() != null) {
                GQLTypeModelWTreeShape child = link.getDataModel().getModel(118);
                return child != null;
            }
        }
        return false;
    }

    /**
     * Same shape as hasInfoBlock but checks a different child; returns false when the container is
     * missing.
     */
    public final boolean hasNoticeBlock() {
        if (this.usesModel) {
            GSTModelShape model = this.storyModel;
            if (model.getModel(800) != null) {
                GSTModelShape1S0000000 child = model.getModel(800).getModel(805);
                return child != null;
            }
        } else {
            GraphQLStoryActionLink link = this.storyActionLink;
            if (link.getDataModel() != null) {
                GQLTypeModelWTreeShape child = link.getDataModel().getModel(355);
                return child != null;
            }
        }
        return false;
    }
}
