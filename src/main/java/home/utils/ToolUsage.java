package home.utils;

import lordador.analytics.EventTracker;

/**
 * Counts the uses of the older tools: one event per saved result, named by the tool.
 */
public class ToolUsage {

    private ToolUsage() {
    }

    public static void record(String tool) {
        EventTracker.onEvent("tool_use", "tool", tool);
    }
}
