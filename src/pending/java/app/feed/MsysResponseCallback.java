/*
 * Captures a thread-view snapshot (session, thread summaries, contacts, messages, index and flags)
 * and waits for a user-info lookup to answer. When it does, it schedules a MsysResponseJob that
 * processes the snapshot together with the returned UserInfoResultSet. The job goes through a
 * BackgroundJobScheduler taken from the service locator. A MsysJobListener built with the same
 * controller and flags is attached as the job's listener.
 */
package app.feed;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;

public final class MsysResponseCallback implements Callback3 {
    public final ThreadViewController state;
    public final FreddieMessengerSession request;
    public final ThreadSummaryResultSet threadView;
    public final ContactResultSet queryParams;
    public final TempMessageList messages;
    public final int index;
    public final int flags;

    public MsysResponseCallback(ThreadViewController state,
                         FreddieMessengerSession request,
                         ThreadSummaryResultSet threadView,
                         ContactResultSet queryParams,
                         TempMessageList messages,
                         int index,
                         int flags) {
        this.state = state;
        this.request = request;
        this.threadView = threadView;
        this.queryParams = queryParams;
        this.messages = messages;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public void onResult(Object obj) {
        CallbackResult result = (CallbackResult) obj;
        ThreadViewController state = this.state;
        FreddieMessengerSession request = this.request;
        ThreadSummaryResultSet threadView = this.threadView;
        ContactResultSet queryParams = this.queryParams;
        TempMessageList messages = this.messages;
        // A null result still schedules the job, with a null user set.
        UserInfoResultSet user =
                result == null
                        ? null
                        : (UserInfoResultSet) result.value;
        int index = this.index;
        int flags = this.flags;
        // With no session captured there is nothing to process, so no job is scheduled.
        if (null == request) {
            return;
        }
        BackgroundJobScheduler scheduler =
                (BackgroundJobScheduler) ServiceLocator2.getInstance(5, 8823, state.injector);
        BackgroundJobBuilder jobBuilder = new BackgroundJobBuilder();
        jobBuilder.job = new MsysResponseJob(state, request, threadView, queryParams, messages, user, index, flags);
        jobBuilder.setName("messaging_in_blue_msys_response_job");
        jobBuilder.groupName = "messaging_in_blue_msys_group";
        // Every response job gets the same group name, and RUN_GROUP_SERIALLY and
        // GROUP_CANCEL_PREVIOUS act on that group, so each new snapshot's job joins the earlier
        // ones.
        jobBuilder.setFlags(JobFlag.IMMEDIATE, JobFlag.RUN_GROUP_SERIALLY, JobFlag.GROUP_CANCEL_PREVIOUS);
        ((BaseJobBuilder) jobBuilder).listener = new MsysJobListener(state, flags);
        BackgroundJobScheduler.schedule(scheduler, jobBuilder.build(), true);
    }
}
