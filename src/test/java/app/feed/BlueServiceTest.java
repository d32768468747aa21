/*
 * Checks the blue-service operation factory taken from InviteSender. A handler registered under an
 * operation name is called with the bundle as its params' extras, and its success result completes
 * the future. An error result fails the future with a ServiceException carrying the error code. A
 * name with no handler fails the future with IllegalArgumentException. Each get waits at most five
 * seconds.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlueServiceTest {

  @Test
  public void operationRunsItsHandlerAndCompletesTheFuture() throws Exception {
    InjectorContext injector = ServiceLocator2.get(RuntimeEnvironment.getApplication());
    BlueServiceOperationFactory factory = new InviteSender(injector).operationFactory;
    OperationResult done = OperationResult.forSuccess("sent");
    // The handler succeeds only for page p1 and returns a CANCELLED error for any other page.
    factory.registerHandler("send_page_like_invite",
        params -> "p1".equals(params.extras.getString("page_id")) ? done : OperationResult.forError(AttachmentUploadErrorCode.CANCELLED));
    Bundle bundle = new Bundle();
    bundle.putString("page_id", "p1");
    // assertSame checks that the future yields the very result object the handler returned.
    assertSame(done, factory.newInstance("send_page_like_invite", bundle).start().get(5, TimeUnit.SECONDS));

    // Reusing the bundle with p2 drives the handler's error branch.
    bundle.putString("page_id", "p2");
    try {
      factory.newInstance("send_page_like_invite", bundle).start().get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      // The failure arrives wrapped in an ExecutionException whose cause is the ServiceException
      // carrying the handler's error code.
      assertEquals(AttachmentUploadErrorCode.CANCELLED, ((ServiceException) e.getCause()).errorCode);
    }
    try {
      // No handler is registered under this name, so the future fails instead of completing.
      factory.newInstance("no_such_operation", bundle).start().get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IllegalArgumentException);
    }
  }
}
