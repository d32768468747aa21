package app.feed;

/**
 * Tag categories, each with a display string that toString returns; isProductTagging is true only
 * for PRODUCT.
 */
public enum MusicPickerTagType
{
  USER("User"),  PAGE("Page"),  PRODUCT("Product"),  UNKNOWN("Unknown");
  
  public final String mTagType;
  
  private MusicPickerTagType(String tagType)
  {
    this.mTagType = tagType;
  }
  
  public final boolean isProductTagging()
  {
    return equals(PRODUCT);
  }
  
  @Override
  public final String toString()
  {
    return this.mTagType;
  }
}
