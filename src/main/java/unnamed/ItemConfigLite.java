package unnamed;

import java.util.List;

/**
 * Like ItemConfig but without the rating and label fields.
 */
@Deprecated
public class ItemConfigLite extends ViewState {

    private String title;
    private List<Form.FormOption> options;
    private String subtitle;
    private Form.FormOption defaultOption;
    private String hint;
    private String placeholder;

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * The caller's list is stored as it is, so later changes to it show through getEntries().
     */
    public final void setEntries(List<Form.FormOption> options) {
        this.options = options;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setAction(Form.FormOption defaultOption) {
        this.defaultOption = defaultOption;
    }

    public final void setFooterText(String hint) {
        this.hint = hint;
    }


    public final void setUrl(String placeholder) {
        this.placeholder = placeholder;
    }


    public final String getTitle() {
        return title;
    }

    public final List<Form.FormOption> getEntries() {
        return options;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final Form.FormOption getAction() {
        return defaultOption;
    }

    public final String getFooterText() {
        return hint;
    }


    public final String getUrl() {
        return placeholder;
    }

}
