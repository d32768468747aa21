/*
 * Column definitions for the prefetched_metadata table: build numbers, flavor, download location,
 * compression format, uncompressed checksum and size, and a handle. The two build numbers and
 * flavor are the columns its indexes and its existence query use.
 */
package app.feed;

public final class PrefetchedMetadataColumns {
  public static final Column2 nativeBuildNumber = new Column2("native_build_number", " INTEGER");
  public static final Column2 otaBuildNumber = new Column2("ota_build_number", " INTEGER");
  public static final Column2 flavorColumn = new Column2("flavor", "TEXT");
  public static final Column2 downloadUrl = new Column2("download_url", "TEXT");
  public static final Column2 compressionFormat = new Column2("compression_format", "TEXT");
  public static final Column2 sha256ChecksumUncompressed = new Column2("sha256_checksum_uncompressed", "TEXT");
  public static final Column2 uncompressedFileSize = new Column2("uncompressed_file_size", " INTEGER");
  public static final Column2 rasHandle = new Column2("ras_handle", "TEXT");
}
