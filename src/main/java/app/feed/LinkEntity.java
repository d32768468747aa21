/*
 * Reads a label, two boolean flags and optional link text from one model node of either tree type;
 * a null node gives null strings and false flags. linkText is taken only when the nested AFF(44)
 * or AHd(222) node exists.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LinkEntity extends FormSectionHolder{
  public String label;
  public String linkText;
  public boolean isEnabled;
  public boolean isHidden;

  public LinkEntity(GQLTypeModelWTreeShape1S0000000 _tree) {
    if (_tree == null) {
      return;
    }
    this.label = _tree.AFN(1116);
    this.isEnabled = _tree.AFO(580);
    this.isHidden = _tree.AFO(410);
    if (_tree.AFF(44) != null) {
      this.linkText = _tree.AFF(44).B4S();
    }
  }

  public LinkEntity(GSTModelShape1S0000000 _tree) {
    if (_tree == null) {
      return;
    }

    this.label = _tree.A08(141812505);
    this.isEnabled = _tree.AHt(132);
    this.isHidden = _tree.getBooleanValue(1463717670);
    if (_tree.AHd(222) != null) {
      this.linkText = _tree.AHd(222).AHs(461);
    }
  }
}
