/*
 * Plain holder for two label strings, both starting empty, and a position.
 */
package app.feed;

public final class LabelInfo2
{
	public String secondaryText;
	public String primaryText;
	public int position;

	public LabelInfo2() {
		this.primaryText = "";
        this.secondaryText = "";
	}
}
