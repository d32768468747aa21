/*
 * Task that marks a composer context as resumed, then restarts the context or resumes its
 * controller.
 */
package app.feed;

public final class ResumeAction extends BaseTask {
  public final ComposerContext target;

  public ResumeAction(ComposerContext composerContext) {
    this.target = composerContext;
  }

  @Override
  public final void run() {
    ComposerContext context = target;
    context.setResumed(true);
    // The resumed flag is already set when either branch runs.
    if (context.settings.enabled) {
      context.restart();
    } else {
      context.controller.resume();
    }
  }
}
