/*
 * Holds an emoticon author's id, name and a title, set by the constructor and changeable by
 * setters; the string getters return an empty string instead of null, so a bean built with a null
 * name or title still reads as empty text.
 */
package im.main.bean;

/**
 * 表情作者.
 */

public class EmotionAuthorInfo {

    /**
     * 描述.
     */
    private String title;

    /**
     * 作者id.
     */
    private int author_id;

    /**
     * 作者名称.
     */
    private String author_name;

    public EmotionAuthorInfo(String title, int author_id, String author_name) {
        this.title = title;
        this.author_id = author_id;
        this.author_name = author_name;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name == null ? "" : author_name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
