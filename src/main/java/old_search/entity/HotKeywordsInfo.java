package old_search.entity;

/**
 * A hot search keyword.
 */
public class HotKeywordsInfo {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
