/*
 * Runs a ContextualProfileHeaderQuery and renders profile header rows that depend on the query's
 * loading state. While loading, it shows a header with no story, a progress row and a view-profile
 * action; on failure, it shows the header, an error row and the same action. Once loaded, it shows
 * a full header with title, optional bio and action bar, followed by a row chosen by actionType.
 * buildLayout creates the query and registers the render handler 1935729872, and dispatchEvent
 * handles that id and the error-click id -221901093. mState holds a ModelResultHandler:
 * populateState creates it, transferState copies it between state containers, and each buildLayout
 * passes it to the component tree.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class ContextualProfileHeaderSection extends Section {
  /**
   * Lookup scope for every ServiceLocator2.getInstance call in this section; the constructor
   * builds it.
   */
  public ScopedProvider2 scope;
  @Comparable(type = 13)
  public SectionData sectionData;
  @Comparable(type = 13)
  public ItemsState contextualData;
  @Comparable(type = 13)
  public StorySourceHolder profileInfo;
  @Comparable(type = 13)
  public String profileId;
  @Comparable(type = 13)
  public String pageName;
  @Comparable(type = 14)
  public ContextualProfileHeaderState mState;

  public static Section buildHeader(ComponentContext3 componentContext, StoryModel2 role) {
    // Wraps a ContextualProfileHeaderComponent for role in a full-span row keyed "header", with
    // A1g set to 0 horizontally and 8 on top. role may be null, as the loading and error states
    // pass.
    SectionBuilder2 builder = RowBuilderFactory.create(componentContext);

    ComponentBuilderCBuilderShape4_0S0400000 header = new ComponentBuilderCBuilderShape4_0S0400000(618);
    ComponentBuilderCBuilderShape4_0S0400000.A9p(
      header, componentContext, new ContextualProfileHeaderComponent(componentContext.androidContext));

    header.A1g(Edge.HORIZONTAL, 0.0f);

    header.A1g(Edge.TOP, 8.0f);
    ((ContextualProfileHeaderComponent) header.A03).story = role;
    ((BitSet) header.A00).set(0);

    builder.setComponentBuilder(header);

    builder.setFullSpan(true);
    builder.setKey("header");
    return builder.build();
  }

  public static boolean hasBio(StoryModel2 role) {
    // Returns true only when every link from role through getProfile().A10(3).A5G(2).A0x() to
    // B4S() is non-null. The bio branch of the render handler reads that same chain and does so
    // only after this returns true.
    if (!(
      null != role && null != role.getProfile() && null != role.getProfile().A10(3) && null != role
          .getProfile()
          .A10(3)
          .A5G(2) && null != role
          .getProfile()
          .A10(3)
          .A5G(2)
          .A0x() && null != role.getProfile().A10(3).A5G(2).A0x().B4S()
    )) {
      return false;
    } else {
      return true;
    }
  }

  public static Section buildViewProfileAction(
    ComponentContext3 componentContext,
    StoryModel2 role,
    String entityShortName,
    BrowserLauncher browserLauncher,
    ActionDispatcher2 actionDispatcher,
    ProfileVisitLogger visitProfilePageLogger) {
    // Builds a full-span row that holds the view-profile text action and a
    // ViewProfileClickListener made from the arguments. Unlike buildHeader, it sets no row key,
    // and role may be null.
    SectionBuilder2 builder = RowBuilderFactory.create(componentContext);

    ComponentBuilderCBuilderShape4_0S0200000 title =
      new ComponentBuilderCBuilderShape4_0S0200000(62);
    ComponentBuilderCBuilderShape4_0S0200000.A11(title, componentContext, new ContextualProfileActionComponent());
    title.A1x("title");
    title.A1g(Edge.HORIZONTAL, 0.0f);
    ((ContextualProfileActionComponent) title.A01).text =
      ((ComponentUtils2) title).resourceResolver.resolveString(R.string.contextual_profile_view_profile_action_text);
    ViewProfileClickListener visitProfileClickListener =
      new ViewProfileClickListener(
        role,
        visitProfilePageLogger,
        entityShortName,
        browserLauncher,
        componentContext,
        actionDispatcher
      );

    ((ContextualProfileActionComponent) title.A01).clickListener = visitProfileClickListener;

    builder.setComponentBuilder(title);

    builder.setFullSpan(true);
    return builder.build();
  }

  @Override
  public final ComponentLayout2 buildLayout(ComponentContext3 componentContext) {
    // Every build creates a new query from profileId and contextualData, using a QueryEnvironment
    // resolved from scope.
    String profileId = this.profileId;
    ItemsState contextualData = this.contextualData;
    QueryEnvironment queryEnvironment =
      (QueryEnvironment) ServiceLocator2.getInstance(5, 41871, this.scope);
    // This is the handler that populateState stores in mState, so the tree receives the state's
    // instance.
    ModelResultHandler modelResultHandler = this.mState.modelResultHandler;

    ContextualProfileHeaderQuery component = new ContextualProfileHeaderQuery(
      queryEnvironment,
      profileId,
      contextualData
    );

    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
    ComponentTreeBuilder2 componentTreeBuilder = ComponentTree3.create(componentContext);
    componentTreeBuilder.setQuery(component);

    // The render handler carries the context as params[0], which case 1935729872 in dispatchEvent
    // reads back.
    componentTreeBuilder.setRenderEventHandler(ComponentHelper2.newEventHandler(
      componentContext,
      1935729872,
      new Object[]{componentContext}
    ));

    componentTreeBuilder.section.modelResultHandler = modelResultHandler;

    layoutBuilder.addChild(componentTreeBuilder.build());

    return layoutBuilder.layout;
  }

  @Override
  public final void transferState(StateContainer2 src, StateContainer2 dest) {
    ((ContextualProfileHeaderState) dest).modelResultHandler = ((ContextualProfileHeaderState) src).modelResultHandler;
  }

  @Override
  public final void populateState(ComponentContext3 componentContext) {
    // Creates a ModelResultHandler for pageName, sets it into the holder and reads it back through
    // value into mState.
    StateHolder2 stateHolder = new StateHolderImpl();

    stateHolder.set(new ModelResultHandler(this.pageName));

    this.mState.modelResultHandler = (ModelResultHandler) stateHolder.value;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.mState;
  }

  @Override
  public final boolean isEqual(Section other) {
    // Sections are equal when they are the same class, five props are pairwise null-or-equals(),
    // and the state's handlers match the same way; scope is never compared.
    if (this == other) {
      return true;
    } else if (other == null || getClass() != other.getClass()) {
      return false;
    }

    ContextualProfileHeaderSection options = (ContextualProfileHeaderSection) other;
    if (this.contextualData != null
      ? !this.contextualData.equals(options.contextualData)
      : options.contextualData != null) {
      return false;
    }

    if (this.profileInfo != null
      ? !this.profileInfo.equals(options.profileInfo)
      : options.profileInfo != null) {
      return false;
    }

    if (this.sectionData != null
      ? !this.sectionData.equals(options.sectionData)
      : options.sectionData != null) {
      return false;
    }

    if (this.profileId != null
      ? !this.profileId.equals(options.profileId)
      : options.profileId != null) {
      return false;
    }

    if (this.pageName != null
      ? !this.pageName.equals(options.pageName)
      : options.pageName != null) {
      return false;
    }

    // The state handler is compared null-safely, the same way as the props.
    ModelResultHandler handler1 = this.mState.modelResultHandler;

    ModelResultHandler handler2 = options.mState.modelResultHandler;
    if (handler1 != null) {
      if (!handler1.equals(handler2)) {
        return false;
      }
    } else if (handler2 != null) {
      return false;
    }

    return true;
  }

  @Override
  public final Object dispatchEvent(ComponentEvent componentEvent, Object frameworkState) {
    // Ids come from the handlers created in buildLayout and in the error state; any other id
    // returns null.
    switch (componentEvent.id) {
      // Click on the error message.
      case -221901093: {
        // The section comes from the event's dispatcher, not from this. A null in sectionData,
        // owner or holder throws, while a null avatarRenderer is simply skipped.
        AvatarRenderer mAvatarRenderer =
          ((ContextualProfileHeaderSection) componentEvent.dispatcher).sectionData.owner.holder.avatarRenderer;
        if (mAvatarRenderer != null) {
          mAvatarRenderer.refresh(true);
        }

        return null;
      }

      // Renders the query result.
      case 1935729872: {
        // frameworkState carries the query task, whose data is the story list and whose
        // loadingState picks the branch.
        ComponentTask componentTask = (ComponentTask) frameworkState;
        ComponentInstance component = componentEvent.dispatcher;
        ComponentContext3 componentContext = (ComponentContext3) componentEvent.params[0];

        List<StoryModel2> roles = (List) componentTask.data;

        LoadingState loadingState = componentTask.loadingState;

        List<StoryModel2> list = roles;

        // The props are read from the dispatching instance, while the services come from this
        // instance's scope.
        ContextualProfileHeaderSection componentInstance = (ContextualProfileHeaderSection) component;
        String profileId = componentInstance.profileId;
        ItemsState contextualData = componentInstance.contextualData;
        ScopedProvider2 scope = this.scope;

        BrowserLauncher browserLauncher =
          (BrowserLauncher) ServiceLocator2.getInstance(6, 9058, scope);

        ActionDispatcher2 actionDispatcher =
          (ActionDispatcher2) ServiceLocator2.getInstance(2, 42483, scope);

        IntentFactory intentFactory =
          (IntentFactory) ServiceLocator2.getInstance(7, 41987, scope);
        ProfileVisitLogger visitProfilePageLogger =
          (ProfileVisitLogger) ServiceLocator2.getInstance(1, 42033, scope);
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();

        // Ordinals 0 to 3 are handled, and any other ordinal throws IllegalArgumentException
        // naming the state.
        switch (loadingState.ordinal()) {
          // Still loading: header placeholder and progress card.
          case 0:
          case 1: {
            // The loading rows come in this order: a header with no story, a progress row keyed
            // "progress", and a view-profile action with a null role.
            layoutBuilder.addChild(
              buildHeader(componentContext, null));

            SectionBuilder2 progressCardBuilder = RowBuilderFactory.create(componentContext);

            ComponentBuilderCBuilderShape4_0S0200000 progressCard =
              new ComponentBuilderCBuilderShape4_0S0200000(60);

            ContextualProfileHeaderProgressComponent progressCardComponent = new ContextualProfileHeaderProgressComponent();
            ComponentBuilderCBuilderShape4_0S0200000.A0z
              (progressCard, componentContext, progressCardComponent);

            progressCard.A1g(Edge.HORIZONTAL, 0.0f);
            progressCardBuilder.setComponent((ContextualProfileHeaderProgressComponent)
                                        progressCard.A01);

            progressCardBuilder.setFullSpan(true);
            progressCardBuilder.setKey("progress");

            layoutBuilder.addChild(
              progressCardBuilder.build());

            layoutBuilder.addChild(
              buildViewProfileAction(componentContext, null, profileId, browserLauncher, actionDispatcher, visitProfilePageLogger));

            break;
          }
          // Data loaded.
          case 2: {
            // A null or empty list in the loaded state adds no rows at all, so an empty layout is
            // returned.
            if (!(null == list || list.size() <= 0)) {
              // The first story feeds the header, the title, the bio and the action bar alike.
              StoryModel2 role = list.get(0);
              if (!(null == list || list.size() <= 1)) {
                list.get(1);
              }
              layoutBuilder.addChild(
                buildHeader(componentContext, role));

              ContainerBuilder container1 = ContainerFactory.create(componentContext);

              ComponentBuilderCBuilderShape4_0S0400000 videoHeaderTitle =
                new ComponentBuilderCBuilderShape4_0S0400000(629);
              ComponentBuilderCBuilderShape4_0S0400000.AA0
                (videoHeaderTitle, componentContext, new ContextualProfileTitleComponent(componentContext.androidContext));

              ((ContextualProfileTitleComponent) videoHeaderTitle.A03).story = role;
              ((BitSet) videoHeaderTitle.A00).set(0);

              videoHeaderTitle.A1x("title");

              // The action counts as default when actionType is null or is ActionTypes.DEFAULT.
              boolean defaultAction = contextualData.actionType == null
                || contextualData.actionType == ActionTypes.DEFAULT;

              ContextualProfileTitleComponent videoHeaderTitle1 = (ContextualProfileTitleComponent) videoHeaderTitle.A03;

              // The title is a placeholder only when the action is default, role has no bio and
              // items is empty; a DEFAULT action with a bio gives false.
              videoHeaderTitle1.isPlaceholder = defaultAction && !hasBio(
                role) && contextualData.items.isEmpty();
              videoHeaderTitle1.elevation =
                ((ComponentUtils2) videoHeaderTitle).resourceResolver.resolveDimension(R.dimen.abc_action_bar_elevation_material);
              // The horizontal padding comes from a dimension resource, and the title's divider is
              // turned off.
              int dimensionPixelSize =
                componentContext.getResources().getDimensionPixelSize(R.dimen.audio_message_bubble_padding_horizontal);
              ContextualProfileTitleComponent videoHeaderTitle2 = (ContextualProfileTitleComponent) videoHeaderTitle.A03;
              videoHeaderTitle2.horizontalPadding = dimensionPixelSize;

              videoHeaderTitle2.showDivider = false;

              container1.child(videoHeaderTitle);

              if (!(list == null || list.size() <= 1)) {
                list.get(1);
              }

              // The bio child is added only when hasBio holds, so the chained B4S() read inside
              // cannot hit a null link.
              if (hasBio(role)) {
                ComponentBuilderCBuilderShape4_0S0400000 bioComponent =
                  new ComponentBuilderCBuilderShape4_0S0400000(617);
                ComponentBuilderCBuilderShape4_0S0400000.A9o(bioComponent,
                                                             componentContext, new ContextualProfileBioComponent());

                ((ContextualProfileBioComponent) bioComponent.A03).bioText = role.getProfile().A10(3).A5G(2).A0x().B4S();
                ((BitSet) bioComponent.A00).set(1);
                ((ContextualProfileBioComponent) bioComponent.A03).isPlaceholder =
                  (contextualData.actionType == null || contextualData.actionType == ActionTypes.DEFAULT)
                    && contextualData.items.isEmpty();
                ((BitSet) bioComponent.A00).set(0);

                bioComponent.A1g(Edge.TOP, 8.0f);

                bioComponent.A12(R.attr.fds_usage_surface_background);

                container1.child(bioComponent);

                container1.A1x("bio");
              }

              // The action bar gets the story, the same default-action test as the title, and a
              // LinksHolder built from items.
              ComponentBuilderCBuilderShape4_0S0400000 actionBarContainer =
                new ComponentBuilderCBuilderShape4_0S0400000(616);
              ComponentBuilderCBuilderShape4_0S0400000.A9n(actionBarContainer,
                                                           componentContext, new ContextualProfileActionBarComponent(componentContext.androidContext));

              ((ContextualProfileActionBarComponent) actionBarContainer.A03).story = role;
              ((BitSet) actionBarContainer.A00).set(2);
              ((ContextualProfileActionBarComponent) actionBarContainer.A03).isDefaultAction =
                contextualData.actionType == null || contextualData.actionType == ActionTypes.DEFAULT;
              LinksHolder linksHolder = new LinksHolder(contextualData.items);

              ((ContextualProfileActionBarComponent) actionBarContainer.A03).links = linksHolder;
              ((BitSet) actionBarContainer.A00).set(1);

              LinkItems linkItems = new LinkItems(contextualData.items);

              ImmutableList.Builder listBuilder = new ImmutableList.Builder();

              Iterator iterator = linkItems.items.iterator();
              // Any link item aborts the build with a NullPointerException.
              if (iterator.hasNext()) {
                iterator.next();
                throw null;
              }

              // This line runs only when linkItems has no items, so actions is set to an empty
              // list.
              ImmutableList iteratorResult = listBuilder.build();
              ((ContextualProfileActionBarComponent) actionBarContainer.A03).actions = iteratorResult;
              ((BitSet) actionBarContainer.A00).set(0);

              container1.child(actionBarContainer);

              container1.A1x("action_bar");

              // The title, the optional bio and the action bar go into one container, placed as a
              // single full-span row with no key.
              SectionBuilder2 headerSectionBuilder =
                RowBuilderFactory.create(componentContext);

              container1.A1g(Edge.HORIZONTAL, 0.0f);
              headerSectionBuilder.setComponent(container1.component);

              headerSectionBuilder.setFullSpan(true);

              layoutBuilder.addChild(
                headerSectionBuilder.build());

              // No follow-up row is added when actionType is null. Otherwise the row depends on
              // actionType.intValue(): 0 adds view-profile, 1 adds message, any other
              // value adds nothing.
              if (contextualData.actionType != null) {
                switch (contextualData.actionType.intValue()) {
                  case 0: {
                    layoutBuilder.addChild(
                      buildViewProfileAction(componentContext, role, profileId, browserLauncher, actionDispatcher, visitProfilePageLogger));

                    break;
                  }
                  case 1: {
                    // The message row is built like buildViewProfileAction, but with the message
                    // text and a MessageClickListener instead of the view-profile listener.
                    SectionBuilder2 viewProfileSectionBuilder1 =
                      RowBuilderFactory.create(componentContext);

                    ComponentBuilderCBuilderShape4_0S0200000 messageActionComponent =
                      new ComponentBuilderCBuilderShape4_0S0200000(62);
                    ComponentBuilderCBuilderShape4_0S0200000.A11
                      (messageActionComponent, componentContext, new ContextualProfileActionComponent());
                    messageActionComponent.A1x("title");

                    messageActionComponent.A1g(Edge.HORIZONTAL, 0.0f);

                    ((ContextualProfileActionComponent) messageActionComponent.A01).text =
                      ((ComponentUtils2) messageActionComponent).resourceResolver.resolveString(R.string.contextual_profile_message_action_text);

                    ((ContextualProfileActionComponent) messageActionComponent.A01).clickListener =
                      new MessageClickListener(role, intentFactory, componentContext);

                    viewProfileSectionBuilder1.setComponentBuilder(messageActionComponent);

                    viewProfileSectionBuilder1.setFullSpan(true);

                    layoutBuilder.addChild(viewProfileSectionBuilder1.build());

                    break;
                  }
                  default:
                    break;
                }
              }
            }

            break;
          }
          // Loading failed.
          case 3: {
            // The failure rows come in this order: a header with no story, an error text row keyed
            // "error", and a view-profile action with a null role.
            layoutBuilder.addChild(
              buildHeader(componentContext, null));

            SectionBuilder2 errorSectionBuilder = RowBuilderFactory.create(componentContext);

            ComponentBuilderCBuilderShape2_0S0400000 errorMessage = TextHolder6.create(componentContext);

            errorMessage.A12(R.attr.fds_usage_surface_background);

            errorMessage.ACy(R.string.generic_error_message, 0);

            ((TextHolder6) errorMessage.A03).textStyle =
              R.style.TextAppearance_Fig_MediumSize_PrimaryColor;

            errorMessage.A1m(Edge.VERTICAL, R.dimen.action_button_optional_padding_right);

            // Clicking the error text fires id -221901093, which refreshes the avatar renderer
            // reached through sectionData.
            errorMessage.ACU(ComponentHelper2.newEventHandler(
              componentContext,
              -221901093,
              new Object[]{componentContext}
            ));

            errorMessage.A1d(Alignment2.CENTER);

            errorSectionBuilder.setComponentBuilder(errorMessage);

            errorSectionBuilder.setFullSpan(true);

            errorSectionBuilder.setKey("error");

            layoutBuilder.addChild(errorSectionBuilder.build());

            layoutBuilder.addChild(
              buildViewProfileAction(componentContext, null, profileId, browserLauncher, actionDispatcher, visitProfilePageLogger));

            break;
          }
          default:
            throw new IllegalArgumentException("Unexpected state: " + loadingState);
        }

        // The rows appear in the order they were added in the chosen branch.
        return layoutBuilder.layout;
      }

      default:
        return null;
    }
  }

  @Override
  public final boolean isEquivalentTo(Object component) {
    // Delegates to isEqual, so an argument that is not a Section throws ClassCastException.
    return isEqual((Section) component);
  }

  public ContextualProfileHeaderSection(Context context) {
    // Passes a fixed name to Section, builds the scope, and creates the state container that
    // populateState later fills with a handler.
    super("ContextualProfileHeaderUnitSection");
    this.scope = new ScopedProvider2(8, ServiceLocator2.get(context));

    this.mState = new ContextualProfileHeaderState();
  }
}
