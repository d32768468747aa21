/*
 * Carries one optional music asset id as props for a data fetch. The Bundle round trip, equality
 * and both hashes depend on that id alone.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.musicpicker.download.datafetch.MusicDataFetch;

import java.util.Arrays;

public final class MusicProps extends Component3 {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String musicAssetId;

  public MusicProps() {
    super("MusicProps");
  }

  @Override
  public final long computeHash() {
    // computeHash and hashCode use the same one-element Arrays.hashCode, so equal ids give equal
    // hashes. A null id hashes as 0 inside the array.
    return Arrays.hashCode(new Object[] { musicAssetId });
  }

  @Override
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    // A null id leaves the key out: id "42" yields a bundle holding musicAssetId=42, while null
    // yields an empty bundle.
    if (musicAssetId != null) {
      bundle.putString("musicAssetId", musicAssetId);
    }
    return bundle;
  }

  @Override
  public final DataFetch createDataFetch(ComponentContext5 context) {
    return MusicDataFetch.create(context, this);
  }

  @Override
  public final Component3 buildFromBundle(ComponentContextHolder c, Bundle bundle) {
    final MusicPropsBuilder builder = new MusicPropsBuilder();
    MusicPropsBuilder.init(builder, c, new MusicProps());
    // getString returns null when the key is missing, so an empty bundle rebuilds props with a
    // null id.
    final String musicAssetId = bundle.getString("musicAssetId");
    builder.props.musicAssetId = musicAssetId;
    // Bit 0 is marked even for a null id, so the one required prop counts as given whatever the
    // bundle held.
    builder.setProps.set(0);
    ComponentBuilder3.validate(1, builder.setProps, builder.propNames);
    return builder.props;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof MusicProps)) return false;
    final MusicProps $__comp = (MusicProps) other;
    // Equal when both ids are the same reference, both null, or equal strings.
    return musicAssetId == $__comp.musicAssetId || musicAssetId != null && musicAssetId.equals($__comp.musicAssetId);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { musicAssetId });
  }

  @Override
  public final String toString() {
    final StringBuilder string = new StringBuilder();
    string.append(simpleName);
    // Appends " musicAssetId=<id>" after simpleName only when the id is set.
    if (musicAssetId != null) {
      string.append(" ").append("musicAssetId").append("=").append(musicAssetId);
    }
    return string.toString();
  }
}
