/*
 * Routes a ServiceException either to an error dialog or to a fallback message. handleServiceError
 * asks shouldShowErrorDialog, which accepts only API errors whose result data the helper approves.
 * showErrorDialog pulls the title, description, sentry data and help center id from the error
 * result and forces the dialog; showFallbackError formats the exception into an ErrorMessage for
 * the toaster. getInstance keeps one instance per injector scope.
 */
package app.feed;

import android.content.Context;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.http.protocol.ApiErrorResult;
import com.google.common.base.Preconditions;

/**
 * Handles ServiceExceptions by catching graphql errors and displaying an error dialog
 * or falling back otherwise.
 */
public final class ServiceErrorHandler2 {
  public ScopedProvider2 injector;

  public final Context context;
  public final Toaster2 eventBus;
  public final AdsLogger2 logger;

  public ServiceErrorHandler2(InjectorContext context) {
    // Used to locate the dialog launcher and the error formatter; the context, toaster and logger
    // are resolved once here.
    injector = new ScopedProvider2(2, context);

    this.context = ContextProvider2.getInstance(context);
    this.eventBus = Toaster2.getInstance(context);
    this.logger = AdsLogger2.getInstance(context);
  }

  public static SingletonHolder instanceCache;

  public static final ServiceErrorHandler2 getInstance(final InjectorContext arg_context) {
      synchronized(ServiceErrorHandler2.class) {
        instanceCache = SingletonHolder.ensure(instanceCache);

        try {
          // Construction uses the context stored in the holder rather than arg_context. The holder
          // lock is released in finally even if construction throws.
          if (instanceCache.needsInit(arg_context)) {
              final InjectorContext context = (InjectorContext) instanceCache.getValue();
              instanceCache.A00 = new ServiceErrorHandler2(context);
          }

          return (ServiceErrorHandler2) instanceCache.A00;
        } finally {
          instanceCache.unlock();
        }
      }
  }

  public void handleServiceError(ServiceException e) {
    boolean shouldShowErrorDialog = shouldShowErrorDialog(e);
    if (shouldShowErrorDialog) {
      showErrorDialog(e);
    } else {
      showFallbackError(e);
    }
  }

  private boolean shouldShowErrorDialog(ServiceException e) {
    // Non-API error codes always take the fallback path, as does an API error with null result
    // data.
    if (e.errorCode == ErrorCode.API_ERROR) {
      ApiErrorResult result = (ApiErrorResult) e.result.getResultData();
      return result != null && ApiErrorHelper.shouldShowDialog(result);
    } else {
      return false;
    }
  }

  public void showErrorDialog(ServiceException e) {
    logger.logEvent("error_dialog", null);
    // GraphQLError results supply the summary and description fields; other results use the user
    // title and getErrorDescription.
    ApiErrorResult result = ApiErrorHelper.getApiErrorResult(e);
    String dialogTitle = result instanceof GraphQLError ?
        ((GraphQLError) result).summary :
        result.mErrorUserTitle;
    String dialogDesc = result instanceof GraphQLError ?
        ((GraphQLError) result).description :
        result.getErrorDescription();
    String dialogSBData = ApiErrorHelper.getSentryBlockData(result);
    long hcId = ApiErrorHelper.getHelpCenterId(result);

    ErrorDialogBuilder builder = new ErrorDialogBuilder();
    builder.title = dialogTitle;
    builder.description = dialogDesc;
    builder.sentryData = dialogSBData;
    // Unlike the broadcast receiver's dialog, this one sets forceDialog.
    builder.forceDialog = true;
    builder.helpCenterId = hcId;
    // A null description throws NullPointerException here, before any dialog is built; the
    // "error_dialog" event has already been logged by then.
    Preconditions.checkNotNull(dialogDesc);
    ErrorDialogParams params = new ErrorDialogParams(builder);
    ((ErrorDialogLauncher) ServiceLocator2.getService(0, 24862, injector))
        .show(context, params);
  }

  public void showFallbackError(ServiceException e) {
    // The two true flags are passed to the formatter as given; the resulting text is shown through
    // the toaster rather than a dialog.
    String message = ((ErrorFormatter) ServiceLocator2.getService(1, 24757, injector)).format(e, true, true);
    eventBus.show(new ErrorMessage(message));
  }
}
