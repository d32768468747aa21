/*
 * Stand-in for the app's GraphQL back end (the graph API server that answers the app's queries and
 * mutations over the network). It keeps objects (users, videos, feedback, comments...) as JSON by
 * field name, answers each query from what it holds and applies each mutation to what it holds.
 * It is filled from a JSON file: the system property "lasso.backend.data" names it, default
 * stubs/backend-data.json. Requests and answers are JSON text, as on the wire. It also serves the
 * app's subscriptions (live comments and the like): a subscriber first gets the payloads held for
 * the subscription under "subscriptions" whose topic is one of its variables' values, then each
 * payload published for it later (a new comment on the feedback it follows, for one). A confirmation
 * code it sends to a contact point is delivered as a payload of "confirmation_code_sent" (topic: the
 * contact point), and only the last code sent there confirms it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

public final class LocalGraphServer {
  public static final String DATA_PROPERTY = "lasso.backend.data";
  public static final String DEFAULT_DATA = "stubs/backend-data.json";
  private static final String REF = "$ref";
  private static final int MAX_DEPTH = 8;

  private static LocalGraphServer instance;

  /** Objects by id, each a JSON object with its fields by name. */
  private final JsonObject objects;
  /** Top-level fields that are not one object by id (feeds, lists), by root field name. */
  private final JsonObject roots;
  private final String viewerId;
  /** Payloads of the subscriptions by subscription name: [{"topic": id, "payload": value}]. */
  private final JsonObject subscriptions;
  private final Map<Integer, Subscriber> subscribers = new LinkedHashMap<>();
  private int nextSubscriberId = 1;
  /** The last confirmation code sent to each contact point, until it confirms it. */
  private final Map<String, String> sentCodes = new LinkedHashMap<>();
  private final java.util.Random codeSource = new java.security.SecureRandom();
  private int nextId;

  /** One open subscription: its name, the values of its variables and where payloads go. */
  private static final class Subscriber {
    final String name;
    final List<String> topics;
    final Consumer<String> listener;

    Subscriber(String name, List<String> topics, Consumer<String> listener) {
      this.name = name;
      this.topics = topics;
      this.listener = listener;
    }
  }

  private LocalGraphServer(JsonObject store) {
    objects = store.has("objects") ? store.getAsJsonObject("objects") : new JsonObject();
    roots = store.has("roots") ? store.getAsJsonObject("roots") : new JsonObject();
    viewerId = store.has("viewer") ? store.get("viewer").getAsString() : null;
    subscriptions = store.has("subscriptions") ? store.getAsJsonObject("subscriptions") : new JsonObject();
    nextId = objects.size() + 1;
  }

  public static synchronized LocalGraphServer get() {
    if (instance == null) {
      load(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }
    return instance;
  }

  /** Replaces what the server holds with the contents of the JSON file at path. */
  public static synchronized LocalGraphServer load(String path) {
    try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
      instance = new LocalGraphServer(JsonParser.parseReader(reader).getAsJsonObject());
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read back-end data " + path, e);
    }
    return instance;
  }

  /**
   * Answers one request: {"name": operation name, "root": root field, "mutation": bool,
   * "variables": {...}}. The answer is {"data": {root: value}} or {"data": null, "errors": [...]}.
   */
  public synchronized String execute(String requestJson) {
    JsonObject request = JsonParser.parseString(requestJson).getAsJsonObject();
    String root = request.has("root") && !request.get("root").isJsonNull() ? request.get("root").getAsString() : null;
    JsonObject variables = request.has("variables") ? request.getAsJsonObject("variables") : new JsonObject();
    boolean mutation = request.has("mutation") && request.get("mutation").getAsBoolean();
    JsonObject answer = new JsonObject();
    JsonObject data = new JsonObject();
    try {
      if (root == null) {
        data = queryFields(request.has("name") && !request.get("name").isJsonNull() ? request.get("name").getAsString() : null, variables);
      } else {
        JsonElement value = mutation ? mutate(root, input(variables)) : query(root, variables);
        data.add(root, expand(value, 0));
        // A name filter (name_param, a friend list's search) keeps the listed people whose name holds it.
        if (variables.has("name_param") && !variables.get("name_param").getAsString().isEmpty()) {
          keepNamed(data.get(root), variables.get("name_param").getAsString().toLowerCase(Locale.ROOT));
        }
      }
      answer.add("data", data);
    } catch (IllegalArgumentException e) {
      answer.add("data", JsonNull.INSTANCE);
      JsonArray errors = new JsonArray();
      JsonObject error = new JsonObject();
      error.addProperty("message", e.getMessage());
      errors.add(error);
      answer.add("errors", errors);
    }
    return answer.toString();
  }

  /**
   * Opens a subscription ({"name": subscription, "variables": {...}}): the payloads held for it
   * whose topic is one of the variables' values go to listener at once, in order, as answers
   * {"data": {name: payload}}; later ones as they are published. Gives the subscription's id.
   */
  public synchronized int subscribe(String requestJson, Consumer<String> listener) {
    JsonObject request = JsonParser.parseString(requestJson).getAsJsonObject();
    if (!request.has("name") || request.get("name").isJsonNull()) {
      throw new IllegalArgumentException("Subscription without a name");
    }
    List<String> topics = new ArrayList<>();
    values(request.has("variables") ? request.get("variables") : new JsonObject(), topics);
    Subscriber subscriber = new Subscriber(request.get("name").getAsString(), topics, listener);
    int id = nextSubscriberId++;
    subscribers.put(id, subscriber);
    if (subscriptions.has(subscriber.name)) {
      for (JsonElement held : subscriptions.getAsJsonArray(subscriber.name)) {
        JsonObject event = held.getAsJsonObject();
        if (!event.has("topic") || topics.contains(event.get("topic").getAsString())) {
          send(subscriber, event.get("payload"));
        }
      }
    }
    return id;
  }

  public synchronized void unsubscribe(int id) {
    subscribers.remove(id);
  }

  /** Holds a new payload of the named subscription for topic and sends it to its open subscribers. */
  public synchronized void publish(String name, String topic, JsonElement payload) {
    JsonObject event = new JsonObject();
    event.addProperty("topic", topic);
    event.add("payload", payload);
    if (!subscriptions.has(name)) {
      subscriptions.add(name, new JsonArray());
    }
    subscriptions.getAsJsonArray(name).add(event);
    for (Subscriber subscriber : new ArrayList<>(subscribers.values())) {
      if (subscriber.name.equals(name) && subscriber.topics.contains(topic)) {
        send(subscriber, payload);
      }
    }
  }

  private void send(Subscriber subscriber, JsonElement payload) {
    JsonObject answer = new JsonObject();
    JsonObject data = new JsonObject();
    data.add(subscriber.name, expand(payload, 0));
    answer.add("data", data);
    subscriber.listener.accept(answer.toString());
  }

  /** Collects every string or number held in value, at any depth. */
  private static void values(JsonElement value, List<String> out) {
    if (value.isJsonPrimitive()) {
      out.add(value.getAsString());
    } else if (value.isJsonArray()) {
      for (JsonElement item : value.getAsJsonArray()) {
        values(item, out);
      }
    } else if (value.isJsonObject()) {
      for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
        values(field.getValue(), out);
      }
    }
  }

  /** The id and name of the stored object whose field holds value (a signed-in account's user), or null. */
  public synchronized String[] find(String field, String value) {
    for (Map.Entry<String, JsonElement> entry : objects.entrySet()) {
      JsonElement held = entry.getValue().getAsJsonObject().get(field);
      if (held != null && held.isJsonPrimitive() && held.getAsString().equals(value)) {
        JsonElement name = entry.getValue().getAsJsonObject().get("name");
        return new String[] {entry.getKey(), name == null ? value : name.getAsString()};
      }
    }
    return null;
  }

  private JsonElement query(String root, JsonObject variables) {
    // A search may send its text and the kind of result wanted in one input object (search_input).
    JsonObject search = variables.has("search_input") && variables.get("search_input").isJsonObject()
        ? variables.getAsJsonObject("search_input") : null;
    String term = searchTerm(search != null ? search : variables);
    String type = search != null && search.has("type") ? search.get("type").getAsString() : null;
    if ((root.contains("search") || search != null) && term != null) {
      JsonArray found = new JsonArray();
      for (Map.Entry<String, JsonElement> entry : objects.entrySet()) {
        JsonObject object = entry.getValue().getAsJsonObject();
        if (type != null && !type.equalsIgnoreCase(object.has("__typename") ? object.get("__typename").getAsString() : "")) {
          continue;
        }
        JsonElement title = object.has("title") && object.get("title").isJsonObject() ? object.getAsJsonObject("title").get("text") : null;
        for (JsonElement value : new JsonElement[] {object.get("name"), object.get("username"), title}) {
          if (value != null && value.isJsonPrimitive() && value.getAsString().toLowerCase(Locale.ROOT).contains(term)) {
            found.add(ref(entry.getKey()));
            break;
          }
        }
      }
      return found;
    }
    // A variable named as the root field ("node") that names a stored object answers it with that object.
    if (variables.has(root) && variables.get(root).isJsonPrimitive() && objects.has(variables.get(root).getAsString())) {
      return ref(variables.get(root).getAsString());
    }
    // A root field held by the stored object an id variable names is answered from that object
    // (a video's likers, for one).
    for (Map.Entry<String, JsonElement> variable : variables.entrySet()) {
      JsonElement value = variable.getValue();
      if (variable.getKey().endsWith("_id") && value.isJsonPrimitive() && objects.has(value.getAsString())
          && objects.getAsJsonObject(value.getAsString()).has(root)) {
        return objects.getAsJsonObject(value.getAsString()).get(root);
      }
    }
    if (roots.has(root)) {
      return roots.get(root);
    }
    if (root.equals("nodes") && variables.has("ids")) {
      JsonArray nodes = new JsonArray();
      for (JsonElement id : variables.getAsJsonArray("ids")) {
        nodes.add(ref(id.getAsString()));
      }
      return nodes;
    }
    for (Map.Entry<String, JsonElement> variable : variables.entrySet()) {
      String name = variable.getKey();
      if ((name.equals("id") || name.endsWith("_id") || name.endsWith("ID") || name.endsWith("Id")) && variable.getValue().isJsonPrimitive()
          // The viewer's own fields are asked with ids of things that are no stored object (this device's id).
          && (objects.has(variable.getValue().getAsString()) || !(root.equals("viewer") || root.equals("me")))) {
        return ref(variable.getValue().getAsString());
      }
    }
    if (root.equals("viewer") || root.equals("me")) {
      return ref(viewerId);
    }
    // Nothing stored answers this root field: the server sends null for it.
    return JsonNull.INSTANCE;
  }

  /**
   * A query without one root field: the fields stored under the operation's name in the roots
   * answer it, each "NAME_id" variable naming a stored object answers field NAME with it, and
   * "viewer" is the viewer.
   */
  private JsonObject queryFields(String operation, JsonObject variables) {
    JsonObject data = new JsonObject();
    if (operation != null && roots.has(operation) && roots.get(operation).isJsonObject()) {
      for (Map.Entry<String, JsonElement> field : roots.getAsJsonObject(operation).entrySet()) {
        data.add(field.getKey(), expand(field.getValue(), 0));
      }
    }
    for (Map.Entry<String, JsonElement> variable : variables.entrySet()) {
      String name = variable.getKey();
      if (name.endsWith("_id") && variable.getValue().isJsonPrimitive()) {
        data.add(name.substring(0, name.length() - 3), expand(ref(variable.getValue().getAsString()), 0));
      }
    }
    data.add("viewer", expand(ref(viewerId), 0));
    return data;
  }

  private static String searchTerm(JsonObject variables) {
    for (String name : new String[] {"query", "query_string", "search", "search_query", "searchTerm", "search_term", "search_text"}) {
      if (variables.has(name) && variables.get(name).isJsonPrimitive()) {
        return variables.get(name).getAsString().toLowerCase(Locale.ROOT);
      }
    }
    return null;
  }

  private static JsonObject input(JsonObject variables) {
    for (String name : new String[] {"input", "data", "params"}) {
      if (variables.has(name) && variables.get(name).isJsonObject()) {
        return variables.getAsJsonObject(name);
      }
    }
    // Mutations that name their input otherwise (video_channel_follow_data...) send one object.
    for (Map.Entry<String, JsonElement> variable : variables.entrySet()) {
      if (variable.getValue().isJsonObject()) {
        return variable.getValue().getAsJsonObject();
      }
    }
    return variables;
  }

  private JsonElement mutate(String root, JsonObject input) {
    switch (root) {
      case "feedback_like":
      case "feedback_unlike": {
        JsonObject feedback = object(string(input, "feedback_id"));
        boolean like = root.equals("feedback_like");
        if (feedback.has("viewer_has_liked") && feedback.get("viewer_has_liked").getAsBoolean() != like) {
          feedback.addProperty("like_count", count(feedback, "like_count") + (like ? 1 : -1));
        }
        feedback.addProperty("viewer_has_liked", like);
        return payload("feedback", feedback);
      }
      case "feedback_react": {
        // The viewer's reaction (its key: 1 like, 2 love...) to a feedback; a first reaction counts once more.
        JsonObject feedback = object(string(input, "feedback_id"));
        if (!feedback.has("viewer_feedback_reaction_key") || feedback.get("viewer_feedback_reaction_key").getAsInt() == 0) {
          feedback.addProperty("reaction_count", count(feedback, "reaction_count") + 1);
        }
        feedback.addProperty("viewer_feedback_reaction_key", Integer.parseInt(string(input, "feedback_reaction")));
        return payload("feedback", feedback);
      }
      case "actor_subscribe":
      case "user_follow":
      case "video_channel_follow":
      case "video_channel_subscribe":
      case "page_like":
      case "actor_unsubscribe":
      case "user_unfollow":
      case "video_channel_unfollow":
      case "video_channel_unsubscribe":
      case "page_unlike": {
        JsonObject user = object(string(input, firstPresent(input, "subscribee_id", "followee_id", "video_channel_id", "page_id")));
        boolean follow = !root.matches(".*_un(follow|subscribe|like)");
        if (user.has("does_viewer_follow") && user.get("does_viewer_follow").getAsBoolean() != follow) {
          user.addProperty("follower_count", count(user, "follower_count") + (follow ? 1 : -1));
        }
        user.addProperty("does_viewer_follow", follow);
        JsonObject viewer = object(viewerId);
        JsonObject followees = viewer.has("followees") ? viewer.getAsJsonObject("followees") : new JsonObject();
        JsonArray nodes = followees.has("nodes") ? followees.getAsJsonArray("nodes") : new JsonArray();
        nodes.remove(ref(user.get("id").getAsString()));
        if (follow) {
          nodes.add(ref(user.get("id").getAsString()));
        }
        followees.add("nodes", nodes);
        followees.addProperty("count", nodes.size());
        viewer.add("followees", followees);
        return payload("subscribee", user);
      }
      case "comment_create": {
        JsonObject feedback = object(string(input, "feedback_id"));
        String id = "c" + (nextId++);
        while (objects.has(id)) {
          id = "c" + (nextId++);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("__typename", "Comment");
        comment.addProperty("id", id);
        comment.add("author", ref(viewerId));
        JsonObject body = new JsonObject();
        body.addProperty("text", input.has("message") && input.get("message").isJsonObject()
            ? string(input.getAsJsonObject("message"), "text") : string(input, "message"));
        comment.add("body", body);
        objects.add(id, comment);
        JsonObject comments = feedback.has("comments") ? feedback.getAsJsonObject("comments") : new JsonObject();
        JsonArray nodes = comments.has("nodes") ? comments.getAsJsonArray("nodes") : new JsonArray();
        nodes.add(ref(id));
        comments.add("nodes", nodes);
        comments.addProperty("count", nodes.size());
        feedback.add("comments", comments);
        JsonObject result = payload("feedback", feedback);
        result.add("comment", ref(id));
        // Those who follow the feedback's comments (a live video's viewers) get the new comment.
        publish("comment_create_subscribe", feedback.get("id").getAsString(), result);
        return result;
      }
      case "story_create":
      case "story_edit": {
        // A post (as the viewer or the page it is made as) with its text and its update tag;
        // an edit changes the text and tag of a story that is there.
        JsonObject story;
        if (root.equals("story_edit")) {
          story = object(string(input, "story_id"));
        } else {
          String id = "s" + (nextId++);
          while (objects.has(id)) {
            id = "s" + (nextId++);
          }
          story = new JsonObject();
          story.addProperty("__typename", "Story");
          story.addProperty("id", id);
          story.add("actor", ref(input.has("actor_id") ? string(input, "actor_id") : viewerId));
          // A share: the post carries the story it shares.
          if (input.has("shareable_id") && objects.has(string(input, "shareable_id"))) {
            story.add("attached_story", ref(string(input, "shareable_id")));
          }
          objects.add(id, story);
        }
        JsonObject message = new JsonObject();
        message.addProperty("text", string(input, "message"));
        story.add("message", message);
        JsonObject minutiae = new JsonObject();
        minutiae.addProperty("object_id", string(input, "minutiae_object_id"));
        minutiae.addProperty("activity_legacy_id", string(input, "minutiae_activity_legacy_id"));
        story.add("minutiae", minutiae);
        return payload("story", story);
      }
      case "lasso_video_create": {
        // A video the camera posts, as the viewer: its file and its caption.
        String id = "v" + (nextId++);
        while (objects.has(id)) {
          id = "v" + (nextId++);
        }
        JsonObject video = new JsonObject();
        video.addProperty("__typename", "Video");
        video.addProperty("id", id);
        video.add("owner", ref(viewerId));
        video.addProperty("playable_url", string(input, "video_uri"));
        JsonObject message = new JsonObject();
        message.addProperty("text", string(input, "message"));
        video.add("message", message);
        objects.add(id, video);
        return payload("video", video);
      }
      case "location_history_settings_update": {
        // The account's location settings (the viewer's 2156.896: 145 is location history on).
        JsonObject viewer = object(viewerId);
        JsonObject holder = viewer.has("2156") ? viewer.getAsJsonObject("2156") : new JsonObject();
        JsonObject settings = holder.has("896") ? holder.getAsJsonObject("896") : new JsonObject();
        settings.add("145", input.get("location_history_enabled"));
        settings.add("background_collection", input.get("background_collection_enabled"));
        holder.add("896", settings);
        viewer.add("2156", holder);
        return payload("user", viewer);
      }
      case "nux_status_update": {
        // An onboarding step's result (done, skipped...), kept on the viewer by step name.
        JsonObject viewer = object(viewerId);
        JsonObject statuses = viewer.has("nux_statuses") ? viewer.getAsJsonObject("nux_statuses") : new JsonObject();
        statuses.add(string(input, "step"), input.get("status"));
        viewer.add("nux_statuses", statuses);
        return payload("user", viewer);
      }
      case "lead_gen_info_submit": {
        // A lead form's answers (field key to answer), kept as one lead of the form by its id.
        String id = "lead" + (nextId++);
        while (objects.has(id)) {
          id = "lead" + (nextId++);
        }
        JsonObject lead = new JsonObject();
        lead.addProperty("__typename", "LeadGenLead");
        lead.addProperty("id", id);
        lead.addProperty("form_id", string(input, "lead_gen_data_id"));
        lead.addProperty("form_key", string(input, "form_key"));
        lead.add("answers", input.has("answers") ? input.get("answers") : new JsonObject());
        lead.add("submitter", ref(viewerId));
        objects.add(id, lead);
        return payload("lead", lead);
      }
      case "upsell_status_update": {
        // What the viewer did with a story's upsell header (dismissed...), kept on the story.
        JsonObject story = object(string(input, "story_id"));
        story.addProperty("upsell_status", string(input, "status"));
        return payload("story", story);
      }
      case "group_suggestion_xout": {
        // The viewer x-outed a suggested group: the group is no longer suggested to the viewer.
        JsonObject group = object(string(input, "group_id"));
        group.addProperty("viewer_xouted", true);
        return payload("group", group);
      }
      case "negative_feedback_action_perform": {
        // Hiding a story (or an ad): the story keeps the viewer's action and leaves the viewer's feed.
        JsonObject story = object(string(input, "story_id"));
        story.addProperty("negative_feedback_action_type", string(input, "negative_feedback_action_type"));
        story.addProperty("is_hidden_from_feed", true);
        return payload("story", story);
      }
      case "comment_delete": {
        String id = string(input, "comment_id");
        object(id);
        objects.remove(id);
        for (Map.Entry<String, JsonElement> entry : objects.entrySet()) {
          JsonObject holder = entry.getValue().getAsJsonObject();
          if (holder.has("comments") && holder.get("comments").isJsonObject()) {
            JsonObject comments = holder.getAsJsonObject("comments");
            JsonArray nodes = comments.getAsJsonArray("nodes");
            if (nodes != null && nodes.remove(ref(id))) {
              comments.addProperty("count", nodes.size());
            }
          }
        }
        JsonObject result = new JsonObject();
        result.addProperty("deleted_comment_id", id);
        return result;
      }
      // The settings screen's toggles write their field onto the viewer as a profile edit does.
      case "kototoro_sharing_privacy_update":
      case "kototoro_profile_views_permission_update":
      case "kototoro_profile_edit_mutation": {
        JsonObject viewer = object(viewerId);
        for (Map.Entry<String, JsonElement> field : input.entrySet()) {
          if (!field.getKey().equals("client_mutation_id") && !field.getKey().equals("actor_id")) {
            viewer.add(field.getKey(), field.getValue());
          }
        }
        return payload("user", viewer);
      }
      // A group's privacy: PUBLIC or PRIVATE.
      case "group_privacy_update": {
        JsonObject group = object(string(input, "group_id"));
        String privacy = string(input, "privacy");
        if (!privacy.equals("PUBLIC") && !privacy.equals("PRIVATE")) {
          throw new IllegalArgumentException("Unknown privacy " + privacy);
        }
        group.addProperty("privacy", privacy);
        return payload("group", group);
      }
      // A frame (and the profile picture guard) put on the user's profile picture (the viewer's when
      // no known user is named).
      case "profile_overlay_apply": {
        JsonObject user = object(input.has("actor_id") && input.get("actor_id").isJsonPrimitive()
            && objects.has(input.get("actor_id").getAsString()) ? input.get("actor_id").getAsString() : viewerId);
        user.add("profile_overlay", ref(object(string(input, "overlay_id")).get("id").getAsString()));
        user.addProperty("profile_picture_guard", input.has("profile_picture_guard") && input.get("profile_picture_guard").getAsBoolean());
        return payload("user", user);
      }
      // FB Pay's currency setting: only a currency the server supports is taken.
      // The viewer's payment PIN operations (paymentPin below).
      case "fbpay_pin_create":
      case "fbpay_pin_verify":
      case "fbpay_pin_change":
      case "fbpay_pin_delete":
      case "fbpay_password_check":
      case "fbpay_pin_reset":
        return paymentPin(root, input);
      case "fbpay_currency_update": {
        String currency = string(input, "currency");
        boolean supported = false;
        if (roots.has("fbpay_supported_currencies")) {
          for (JsonElement item : roots.getAsJsonArray("fbpay_supported_currencies")) {
            supported |= item.getAsJsonObject().get("currency_code").getAsString().equals(currency);
          }
        }
        if (!supported) {
          throw new IllegalArgumentException("Unsupported currency " + currency);
        }
        object(viewerId).addProperty("fbpay_currency", currency);
        JsonObject result = new JsonObject();
        result.addProperty("currency", currency);
        return result;
      }
      // A mailing address saved from the shipping form: a new one (no id) joins the viewer's
      // mailing_addresses; one with an id is that address edited. make_default makes it the default.
      case "mailing_address_save": {
        JsonObject address;
        if (input.has("id") && !input.get("id").isJsonNull()) {
          address = object(string(input, "id"));
        } else {
          String id = "ma" + (nextId++);
          while (objects.has(id)) {
            id = "ma" + (nextId++);
          }
          address = new JsonObject();
          address.addProperty("__typename", "MailingAddress");
          address.addProperty("id", id);
          objects.add(id, address);
          addToList(object(viewerId), "mailing_addresses", ref(id));
        }
        for (String field : new String[] {"label", "name", "street1", "street2", "city", "state", "zip", "country_code"}) {
          address.add(field, input.has(field) ? input.get(field) : JsonNull.INSTANCE);
        }
        if (input.has("make_default") && input.get("make_default").getAsBoolean()) {
          object(viewerId).add("default_mailing_address", ref(address.get("id").getAsString()));
        }
        return payload("mailing_address", address);
      }
      case "link_share": {
        // A link shared to the viewer's timeline becomes a story of the viewer's.
        String id = "st" + (nextId++);
        while (objects.has(id)) {
          id = "st" + (nextId++);
        }
        JsonObject story = new JsonObject();
        story.addProperty("__typename", "Story");
        story.addProperty("id", id);
        story.add("actor", ref(viewerId));
        story.addProperty("link", string(input, "link"));
        if (input.has("title") && !input.get("title").isJsonNull()) {
          story.add("title", input.get("title"));
        }
        objects.add(id, story);
        addToList(object(viewerId), "timeline_stories", ref(id));
        return payload("story", story);
      }
      case "link_save": {
        // A link the viewer saves joins the viewer's saved items.
        JsonObject viewer = object(viewerId);
        addToList(viewer, "saved_links", new JsonPrimitive(string(input, "url")));
        return payload("user", viewer);
      }
      case "page_like_invite_send": {
        // Friends invited to like a page: the page keeps them, and they leave its friends who may be invited.
        JsonObject page = object(string(input, "page_id"));
        JsonArray invited = page.has("invited_friends") ? page.getAsJsonArray("invited_friends") : new JsonArray();
        JsonArray candidates = page.has("friends_you_may_invite") ? page.getAsJsonArray("friends_you_may_invite") : new JsonArray();
        if (!input.has("invitee_ids") || !input.get("invitee_ids").isJsonArray() || input.getAsJsonArray("invitee_ids").size() == 0) {
          throw new IllegalArgumentException("Missing input invitee_ids");
        }
        for (JsonElement invitee : input.getAsJsonArray("invitee_ids")) {
          String id = invitee.getAsString();
          object(id);
          candidates.remove(ref(id));
          if (!invited.contains(ref(id))) {
            invited.add(ref(id));
          }
        }
        page.add("invited_friends", invited);
        page.add("friends_you_may_invite", candidates);
        return payload("page", page);
      }
      case "page_message_send": {
        // A message the viewer sent a page (from a message-the-page sheet) joins the page's thread with the viewer.
        JsonObject page = object(string(input, "page_id"));
        String id = "pm" + (nextId++);
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("text", string(input, "text"));
        message.add("sender", ref(viewerId));
        JsonArray thread = page.has("viewer_thread") ? page.getAsJsonArray("viewer_thread") : new JsonArray();
        thread.add(message);
        page.add("viewer_thread", thread);
        JsonObject result = new JsonObject();
        result.addProperty("message_id", id);
        return result;
      }
      case "thread_message_send": {
        // A message the viewer sent to people (from a notification's reply) joins their thread with the viewer;
        // one sent to a group thread (a share sent as a message) joins that thread.
        StringBuilder threadId = new StringBuilder("thread");
        if (input.has("thread_fbid") && !input.get("thread_fbid").isJsonNull()) {
          threadId.append('_').append(input.get("thread_fbid").getAsString());
        } else {
          for (JsonElement recipient : input.getAsJsonArray("recipient_ids")) {
            threadId.append('_').append(recipient.getAsString());
          }
        }
        JsonObject thread = objects.has(threadId.toString()) ? objects.getAsJsonObject(threadId.toString()) : new JsonObject();
        thread.addProperty("id", threadId.toString());
        String id = "tm" + (nextId++);
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        // A share may go without text.
        if (input.has("text") && input.get("text").isJsonPrimitive()) {
          message.addProperty("text", string(input, "text"));
        }
        if (input.has("shareable_id") && !input.get("shareable_id").isJsonNull()) {
          message.addProperty("shareable_id", string(input, "shareable_id"));
        }
        message.add("sender", ref(viewerId));
        JsonArray messages = thread.has("messages") ? thread.getAsJsonArray("messages") : new JsonArray();
        messages.add(message);
        thread.add("messages", messages);
        objects.add(threadId.toString(), thread);
        JsonObject result = new JsonObject();
        result.addProperty("thread_id", threadId.toString());
        result.addProperty("message_id", id);
        return result;
      }
      case "page_get_started": {
        JsonObject page = object(string(input, "page_id"));
        page.addProperty("viewer_started_thread", true);
        return payload("page", page);
      }
      case "demo_hub_chat_send": {
        // A message sent to the Blade Runner demo chat room joins the room's messages.
        JsonArray messages = roots.has("DemoHubChat") ? roots.getAsJsonArray("DemoHubChat") : new JsonArray();
        JsonObject message = new JsonObject();
        message.addProperty("text", string(input, "text"));
        message.addProperty("color", input.has("color") ? input.get("color").getAsString() : "#000000");
        messages.add(message);
        roots.add("DemoHubChat", messages);
        return message;
      }
      case "confirmation_code_send": {
        String contactpoint = string(input, "contactpoint");
        String code = String.format(Locale.ROOT, "%06d", codeSource.nextInt(1_000_000));
        sentCodes.put(contactpoint, code);
        JsonObject message = new JsonObject();
        message.addProperty("contactpoint", contactpoint);
        message.addProperty("code", code);
        publish("confirmation_code_sent", contactpoint, message);
        JsonObject result = new JsonObject();
        result.addProperty("contactpoint", contactpoint);
        result.addProperty("code_sent", true);
        return result;
      }
      case "confirmation_registration_contactpoint_edit": {
        // The account's contact point to confirm becomes the new one, and a code is sent to it.
        object(viewerId).addProperty("registration_contactpoint", string(input, "contactpoint"));
        return mutate("confirmation_code_send", input);
      }
      case "confirmation_contactpoint_confirm": {
        // The code must be the last one sent to the contact point; a confirmed contact point joins the viewer's.
        String contactpoint = string(input, "contactpoint");
        String sent = sentCodes.get(contactpoint);
        if (sent == null) {
          throw new IllegalArgumentException("No confirmation code was sent to " + contactpoint);
        }
        if (!sent.equals(string(input, "code"))) {
          throw new IllegalArgumentException("That code isn't right. Check the code and try again.");
        }
        sentCodes.remove(contactpoint);
        addToList(object(viewerId), "confirmed_contactpoints", new JsonPrimitive(contactpoint));
        JsonObject result = new JsonObject();
        result.addProperty("contactpoint", contactpoint);
        result.addProperty("confirmed", true);
        return result;
      }
      case "group_add_members": {
        // People invited to a group: the group keeps them as invited, and they leave the people
        // suggested to invite (the "609" node's suggested_members_paginating).
        JsonObject group = object(string(input, "group_id"));
        if (!input.has("invitee_ids") || !input.get("invitee_ids").isJsonArray() || input.getAsJsonArray("invitee_ids").size() == 0) {
          throw new IllegalArgumentException("Missing input invitee_ids");
        }
        JsonObject suggestions = group.has("609") ? group.getAsJsonObject("609") : new JsonObject();
        JsonObject suggested = suggestions.has("suggested_members_paginating")
            ? suggestions.getAsJsonObject("suggested_members_paginating") : new JsonObject();
        JsonArray candidates = suggested.has("nodes") ? suggested.getAsJsonArray("nodes") : new JsonArray();
        for (JsonElement invitee : input.getAsJsonArray("invitee_ids")) {
          String id = invitee.getAsString();
          object(id);
          candidates.remove(ref(id));
          addToList(group, "invited_members", ref(id));
        }
        return payload("group", group);
      }
      case "place_create":
      case "place_update": {
        // A place (a home: is_residence) made at a point in a city, or one that is there changed. A place
        // whose name_locked (city_locked) is set refuses another name (city).
        JsonObject place;
        if (root.equals("place_update")) {
          place = object(string(input, "place_id"));
          if (place.has("name_locked") && place.get("name_locked").getAsBoolean() && !string(input, "name").equals(string(place, "name"))) {
            throw new IllegalArgumentException("Name change denied");
          }
          String cityId = place.has("city") ? place.getAsJsonObject("city").get(REF).getAsString() : null;
          if (place.has("city_locked") && place.get("city_locked").getAsBoolean() && !string(input, "city_id").equals(cityId)) {
            throw new IllegalArgumentException("City change denied");
          }
        } else {
          // Place ids are numbers, as the app reads them.
          String id = String.valueOf(1000000000L + nextId++);
          while (objects.has(id)) {
            id = String.valueOf(1000000000L + nextId++);
          }
          place = new JsonObject();
          place.addProperty("__typename", "Place");
          place.addProperty("id", id);
          place.add("is_residence", input.get("is_residence"));
          JsonObject location = new JsonObject();
          location.add("latitude", input.get("latitude"));
          location.add("longitude", input.get("longitude"));
          place.add("location", location);
          place.add("owner", ref(viewerId));
          objects.add(id, place);
        }
        for (String field : new String[] {"name", "address", "description", "privacy"}) {
          if (input.has(field)) {
            place.add(field, input.get(field));
          }
        }
        place.add("city", ref(string(input, "city_id")));
        if (input.has("photo_uri")) {
          JsonObject photo = new JsonObject();
          photo.add("uri", input.get("photo_uri"));
          place.add("photo", photo);
        }
        return payload("place", place);
      }
      // The avatar editor's save: the viewer's avatar takes the choices sent (category_id,
      // choice_id), and the saved avatar (its id in slot 6) is the answer.
      case "airbender_save": {
        JsonObject editor = object(object(viewerId).getAsJsonObject("avatar_editor").get("$ref").getAsString());
        JsonArray choices = new JsonArray();
        for (JsonElement sent : input.getAsJsonObject("discrete_choice_data").getAsJsonArray("discrete_choice_config")) {
          JsonObject choice = new JsonObject();
          choice.addProperty("category", string(sent.getAsJsonObject(), "category_id"));
          choice.addProperty("choice", string(sent.getAsJsonObject(), "choice_id"));
          choices.add(choice);
        }
        editor.add("choices", choices);
        if (!editor.has("avatar_id")) {
          editor.addProperty("avatar_id", editor.get("id").getAsString() + "_avatar");
        }
        JsonObject avatar = new JsonObject();
        avatar.addProperty("__typename", "Avatar");
        avatar.add("6", editor.get("avatar_id"));
        return avatar;
      }
      default:
        throw new IllegalArgumentException("Unknown mutation " + root);
    }
  }

  /** Adds value to the nodes of holder's list field (made when missing) and counts them. */
  private static void addToList(JsonObject holder, String field, JsonElement value) {
    JsonObject list = holder.has(field) ? holder.getAsJsonObject(field) : new JsonObject();
    JsonArray nodes = list.has("nodes") ? list.getAsJsonArray("nodes") : new JsonArray();
    nodes.add(value);
    list.add("nodes", nodes);
    list.addProperty("count", nodes.size());
    holder.add(field, list);
  }

  private JsonObject payload(String name, JsonObject target) {
    JsonObject result = new JsonObject();
    result.add(name, ref(target.get("id").getAsString()));
    return result;
  }

  /**
   * One payment PIN operation. The roots' "paypin_viewer_pin" refers to the viewer's PIN record (id,
   * pin_status: ACTIVE while one is set) and "paypin_pin_secret" holds what the server checks (pin,
   * password, failed_attempts); a wrong PIN counts, and after 5 the PIN is locked until it is reset
   * with the password. Answers the record.
   */
  private JsonElement paymentPin(String operation, JsonObject input) {
    JsonObject record = object(roots.getAsJsonObject("paypin_viewer_pin").get(REF).getAsString());
    JsonObject secret = roots.getAsJsonObject("paypin_pin_secret");
    boolean active = record.has("pin_status") && record.get("pin_status").getAsString().equals("ACTIVE");
    if (!active && !operation.equals("fbpay_pin_create") && !operation.equals("fbpay_password_check")) {
      throw new IllegalArgumentException("No PIN is set");
    }
    switch (operation) {
      case "fbpay_pin_create":
        if (active) {
          throw new IllegalArgumentException("A PIN is already set");
        }
        setPin(record, secret, string(input, "pin"));
        break;
      case "fbpay_pin_verify":
        checkPin(secret, string(input, "pin"));
        break;
      case "fbpay_pin_change":
        checkPin(secret, string(input, "old_pin"));
        setPin(record, secret, string(input, "new_pin"));
        break;
      case "fbpay_pin_delete":
        if (input.has("pin")) {
          checkPin(secret, string(input, "pin"));
        } else {
          checkPassword(secret, string(input, "password"));
        }
        record.addProperty("pin_status", "NONE");
        secret.remove("pin");
        break;
      case "fbpay_password_check":
        checkPassword(secret, string(input, "password"));
        break;
      default:
        checkPassword(secret, string(input, "password"));
        setPin(record, secret, string(input, "new_pin"));
        break;
    }
    return record.deepCopy();
  }

  private static void checkPin(JsonObject secret, String pin) {
    int failed = count(secret, "failed_attempts");
    if (failed >= 5) {
      throw new IllegalArgumentException("Your PIN is locked after too many wrong tries");
    }
    if (!secret.has("pin") || !secret.get("pin").getAsString().equals(pin)) {
      secret.addProperty("failed_attempts", failed + 1);
      throw new IllegalArgumentException("Wrong PIN. " + (4 - failed) + " tries left");
    }
    secret.addProperty("failed_attempts", 0);
  }

  private static void checkPassword(JsonObject secret, String password) {
    if (!secret.get("password").getAsString().equals(password)) {
      throw new IllegalArgumentException("Wrong password");
    }
  }

  private static void setPin(JsonObject record, JsonObject secret, String pin) {
    if (!pin.matches("\\d{4}")) {
      throw new IllegalArgumentException("A PIN is 4 digits");
    }
    secret.addProperty("pin", pin);
    secret.addProperty("failed_attempts", 0);
    record.addProperty("pin_status", "ACTIVE");
  }

  private static String string(JsonObject input, String name) {
    if (!input.has(name) || !input.get(name).isJsonPrimitive()) {
      throw new IllegalArgumentException("Missing input " + name);
    }
    return input.get(name).getAsString();
  }

  private static String firstPresent(JsonObject input, String... names) {
    for (String name : names) {
      if (input.has(name)) {
        return name;
      }
    }
    return names[0];
  }

  private static int count(JsonObject object, String name) {
    return object.has(name) ? object.get(name).getAsInt() : 0;
  }

  private JsonObject object(String id) {
    if (id == null || !objects.has(id)) {
      throw new IllegalArgumentException("No object " + id);
    }
    return objects.getAsJsonObject(id);
  }

  private static JsonObject ref(String id) {
    JsonObject ref = new JsonObject();
    ref.add(REF, id == null ? JsonNull.INSTANCE : new JsonPrimitive(id));
    return ref;
  }

  /** Copies value with every {"$ref": id} replaced by the stored object (null when not stored). */
  /** Drops from each list of nodes in value the objects whose name doesn't hold term. */
  private static void keepNamed(JsonElement value, String term) {
    if (value.isJsonArray()) {
      value.getAsJsonArray().forEach(item -> keepNamed(item, term));
    } else if (value.isJsonObject()) {
      for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
        if (field.getKey().equals("nodes") && field.getValue().isJsonArray()) {
          JsonArray kept = new JsonArray();
          for (JsonElement node : field.getValue().getAsJsonArray()) {
            JsonElement name = node.isJsonObject() ? node.getAsJsonObject().get("name") : null;
            if (name != null && name.isJsonPrimitive() && name.getAsString().toLowerCase(Locale.ROOT).contains(term)) {
              kept.add(node);
            }
          }
          field.setValue(kept);
        } else {
          keepNamed(field.getValue(), term);
        }
      }
    }
  }

  private JsonElement expand(JsonElement value, int depth) {
    if (value.isJsonArray()) {
      JsonArray copy = new JsonArray();
      for (JsonElement item : value.getAsJsonArray()) {
        copy.add(expand(item, depth));
      }
      return copy;
    }
    if (!value.isJsonObject()) {
      return value;
    }
    JsonObject object = value.getAsJsonObject();
    if (object.has(REF)) {
      JsonElement id = object.get(REF);
      if (id.isJsonNull() || !objects.has(id.getAsString()) || depth >= MAX_DEPTH) {
        return JsonNull.INSTANCE;
      }
      object = objects.getAsJsonObject(id.getAsString());
    }
    JsonObject copy = new JsonObject();
    for (Map.Entry<String, JsonElement> field : object.entrySet()) {
      copy.add(field.getKey(), expand(field.getValue(), depth + 1));
    }
    return copy;
  }
}
