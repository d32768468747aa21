/*
 * Handles a push action by sending a GraphQL mutation for the notification's story. handleIntent
 * reads the story feedback id and the notification id from the intent, takes the user id from the
 * viewer context, and builds the input and the request from them. GraphQLService2 runs the
 * request, and PrimaryTextActionCallback handles its result on the injected executor, so the
 * handler returns before the mutation ends. The constructor takes every collaborator from the
 * injector.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;

import java.util.Random;
import java.util.concurrent.ExecutorService;

public final class FeedbackActionHandler2 implements PushActionHandler {

  public static volatile FeedbackActionHandler2 instance;
  public Context context;
  public ExecutorService executor;
  public GraphQLService2 graphQLService;
  public ReplyAction replyAction;
  public final NotificationManagerHelper notificationStore;
  public ViewerContextProvider viewerContextProvider;
  public final Random random;

  public FeedbackActionHandler2(InjectorContext injector) {
    this.context = AppContextProvider.getAppContext(injector);
    this.executor = ExecutorProvider.getExecutorService(injector);
    this.graphQLService = GraphQLService2.getInstance(injector);
    this.replyAction = new ReplyAction(injector);
    this.notificationStore = NotificationManagerHelper.getInstance(injector);
    this.viewerContextProvider = (ViewerContextProvider) ServiceLocator2.getService(8448, injector);
    this.random = new Random();
  }

  /**
   * Sends the feedback mutation for the story of the notification and handles the result in a
   * callback.
   *
   * @param intent Intent for the action, containing:
   *     <ul>
   *       <li>the story feedback id of the associated story.
   *       <li>notification_id_extra - ID for the target notification.
   *     </ul>
   */
  @Override
  public boolean handleIntent(final Intent intent) {
    String storyFeedbackId =
        intent.getStringExtra(GraphQLMobilePushNotifActionKey.STORY_FEEDBACK_ID.name());
    String notificationId =
        intent.getStringExtra("notification_id_extra");
    // Falls back to the default viewer context when none is current; whichever context is chosen
    // must be non-null, or reading mUserId throws.
    String currentUserId =
        (viewerContextProvider.getViewerContext() != null
                ? viewerContextProvider.getViewerContext()
                : viewerContextProvider.getDefaultViewerContext())
            .mUserId;
    GQLCallInputCInputShape replyClientMutationId = new GQLCallInputCInputShape(109);
    replyClientMutationId.setString(currentUserId, 3);
    replyClientMutationId.setString(storyFeedbackId, 58);
    replyClientMutationId.setInteger(1, 3);
    GraphQlInput2 graphQlCallInput = new GraphQlInput2();
    graphQlCallInput.put("input", replyClientMutationId);
    GraphQLRequest2 request = GraphQLRequest2.create(graphQlCallInput);
    // The request always runs under the default viewer context, even when the user id above came
    // from a different current context.
    request.viewerContext = (viewerContextProvider.getDefaultViewerContext());

    FutureCallbacks.addCallback(graphQLService.execute(request, FreddieResultPolicy.DEFAULT),
                                        new PrimaryTextActionCallback(FeedbackActionHandler2.this, intent, notificationId),
                                        executor);
    // True is returned as soon as the request is queued, whatever the mutation's later outcome.
    return true;
  }
}
