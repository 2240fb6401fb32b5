package id.co.lorlevel.bulogpresensi.presentation.common;

/**
 * A choice in a list: an id with the name that is shown.
 */
public class OptionItem {

    private final String id;
    private final String name;

    public OptionItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
