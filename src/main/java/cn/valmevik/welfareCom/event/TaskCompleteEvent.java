package cn.valmevik.welfareCom.event;

/**
 * A welfare task was done and paid coins; taskType names the task (1 a like, 2 a post published, 3 a comment; the
 * check-in page also reports its share type).
 */
public class TaskCompleteEvent {

    private final int taskType;

    public TaskCompleteEvent(int taskType) {
        this.taskType = taskType;
    }

    public int getTaskType() {
        return taskType;
    }
}
