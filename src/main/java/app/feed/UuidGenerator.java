package app.feed;

import java.util.UUID;

/** Makes random (version 4) UUIDs, e.g. for session and client ids. */
public final class UuidGenerator {
  private UuidGenerator() {}

  public static UUID generate() {
    return UUID.randomUUID();
  }

  public static UUID randomUuid() {
    return generate();
  }

  public static UUID get() {
    return generate();
  }

  public static UUID newId() {
    return generate();
  }

  public static UUID create() {
    return generate();
  }

  public static UUID A00() {
    return generate();
  }
}
