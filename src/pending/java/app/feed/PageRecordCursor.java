/*
 * Turns the current row of an Android Cursor into a PageRecord wrapped in a ResultWrapper. Columns
 * are located by name through PageColumns, so the row must carry each of them. The body comes from
 * the plain text column first. It is then replaced by the gunzipped compressed column when that
 * blob is present and decodes.
 */
package app.feed;

import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class PageRecordCursor extends CursorMapper {

  public PageRecordCursor(Cursor cursor) {
    super(cursor);
  }

  @Override
  public final Object map(Cursor cursor) {
    // map never moves the cursor, so it reads whichever row is current.
    PageRecord pageRecord = new PageRecord();
    Column column = PageColumns.TIMESTAMP;
    pageRecord.timestamp =
        cursor.getLong(cursor.getColumnIndex(column.mColumnName));
    Column column2 = PageColumns.TITLE;
    pageRecord.title = cursor.getString(cursor.getColumnIndex(column2.mColumnName));
    Column column3 = PageColumns.SUMMARY;
    pageRecord.summary = cursor.getString(cursor.getColumnIndex(column3.mColumnName));
    Column column4 = PageColumns.CATEGORY;
    cursor.getString(cursor.getColumnIndex(column4.mColumnName));
    Column column5 = PageColumns.SUBTITLE;
    pageRecord.subtitle =
        cursor.getString(cursor.getColumnIndex(column5.mColumnName));
    Column column6 = PageColumns.ID;
    cursor.getString(cursor.getColumnIndex(column6.mColumnName));
    Column column7 = PageColumns.RATING;
    pageRecord.rating =
        cursor.getDouble(cursor.getColumnIndex(column7.mColumnName));
    Column column8 = PageColumns.LINK;
    cursor.getString(cursor.getColumnIndex(column8.mColumnName));
    Column column9 = PageColumns.SOURCE_TYPE;
    int sourceTypeRaw =
        cursor.getInt(cursor.getColumnIndex(column9.mColumnName));
    if (sourceTypeRaw != 0) {
      SourceType.getSource(sourceTypeRaw);
    }
    Column column10 = PageColumns.AUTHOR;
    cursor.getString(cursor.getColumnIndex(column10.mColumnName));
    Column column11 = PageColumns.BODY;
    String string =
        cursor.getString(cursor.getColumnIndex(column11.mColumnName));
    // A null or empty plain body leaves body null unless the compressed column supplies one.
    if (string != null && !string.equals("")) {
      pageRecord.body = string;
    }
    Column column12 = PageColumns.COMPRESSED_BODY;
    byte[] blob =
        cursor.getBlob(cursor.getColumnIndex(column12.mColumnName));
    // A null blob keeps the plain body; a non-null blob that decodes overrides it even when the
    // plain body was set.
    if (blob != null) {
      try {
        byte[] byByte;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
            GZIPInputStream gZIPInputStream =
                new GZIPInputStream(byteArrayInputStream, 1024)) {
          // Copies in 1024-byte chunks: a 2500-byte payload reads 1024, 1024 and 452, and then -1
          // ends the loop.
          byte[] bArr = new byte[1024];
          while (true) {
            int read = gZIPInputStream.read(bArr);
            if (read == -1) {
              break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
          }
          byByte = byteArrayOutputStream.toByteArray();
        }
        // Bytes are decoded with the platform default charset.
        pageRecord.body = new String(byByte);
      } catch (IOException e2) {
        // An unreadable compressed body leaves the plain body in place.
      }
    }
    return new ResultWrapper(pageRecord);
  }
}
