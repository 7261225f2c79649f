/*
 * Holds one emotion entry: its id, title, picture list, preview and author id and name, each read
 * and written through plain getters and setters.
 */
package im.main.bean;

import java.util.ArrayList;

public class UserEmotion {

    private int id;
    private String title;
    private ArrayList<String> pic_list;
    private String preview;
    private int author_id;
    private String author_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getPic_list() {
        // A null list reads as a new empty list, so callers can iterate without a null check, but
        // items added to that list are not kept by this object.
        return pic_list == null ? new ArrayList<String>() : pic_list;
    }

    public void setPic_list(ArrayList<String> pic_list) {
        this.pic_list = pic_list;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public String getAuthor_name() {
        // Unlike the list and preview getters, this returns the stored value as is, so it may be
        // null.
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }
}
