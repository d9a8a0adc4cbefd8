/*
 * Names the screens that have tabs; for example, operators yields the key "tab.operators".
 */
package unnamed;

/**
 * The screens that show tabs; Tabs keeps each screen's selected tab under its name.
 */
public enum PageTitle {
	operators;

	public String getPreferenceKey() {
		return "tab." + name();
	}
}
