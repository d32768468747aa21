/*
 * Declares a GraphQL mutation whose no-argument constructor hands fixed settings to
 * GraphQLMutation, among them the result model class, the operation name and "input" as the name
 * of its variable.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// @function = work_personal_task_create_from_story
public final class WorkPersonalTaskCreateFromStoryMutation extends GraphQLMutation {
  public WorkPersonalTaskCreateFromStoryMutation() {
    super((Class) null, GSTModelShape1S0000000.class, 2054833778, 2054833778L, false, true, 96, "WorkPersonalTaskCreateFromStoryDataMutation", "work_personal_task_create_from_story", "input", false, 2054833778L);
  }
}
