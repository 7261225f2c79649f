package com.do_.do_.do_.do_.stats;

/**
 * Chooses which networks syncing may use; see the per-value notes.
 */
public enum NetworkPolicy {
    ONLY_WIFI,//只在wifi下同步
    All//任意网络
}
