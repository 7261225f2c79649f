/*
 * Holds a single tag string, with no accessors or logic.
 */
package old_search.entity;

/**
 * 标签实体类
 */
public class TagInfo {

    private String tag;

}
