/*
 * Mutable holder of a key, tags and a label; position starts at -1.
 */
package com.do_.do_.do_.do_.stats;

import java.util.List;

public final class TaskState {
    public int position = -1;

    public String key;
    public List<String> tags;
    public String label;
}
