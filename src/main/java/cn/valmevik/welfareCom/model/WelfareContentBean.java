/*
 * Describes one entry in a welfare task list: a String task-type tag, an int image value, title
 * and description text, a done flag and an int taskDesc. All state is set through the constructor
 * or setters, and the three String getters return an empty string for null.
 */
package cn.valmevik.welfareCom.model;

public class WelfareContentBean {

    /**
     * Int task codes, while taskType is held as a String; this class never compares the two.
     */
    public static final int RECEIVE_TASK = 1;
    public static final int DO_TASK = 2;

    private String taskType;//任务类型标记
    private int leftImg;//左图
    private String contentTitle;//标题
    private String contentDesc;//描述
    private boolean hasDoneTask;//是否已完成任务
    /**
     * Held as an int despite its name, unlike contentDesc, which holds the text.
     */
    private int taskDesc;

    public WelfareContentBean(String taskType, int leftImg, String contentTitle, String contentDesc, boolean hasDoneTask, int taskDesc) {
        this.taskType = taskType;
        this.leftImg = leftImg;
        this.contentTitle = contentTitle;
        this.contentDesc = contentDesc;
        this.hasDoneTask = hasDoneTask;
        this.taskDesc = taskDesc;
    }

    public int getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(int taskDesc) {
        this.taskDesc = taskDesc;
    }

    public int getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(int leftImg) {
        this.leftImg = leftImg;
    }

    public String getContentTitle() {
        return contentTitle == null ? "" : contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentDesc() {
        return contentDesc == null ? "" : contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public boolean isHasDoneTask() {
        return hasDoneTask;
    }

    public void setHasDoneTask(boolean hasDoneTask) {
        this.hasDoneTask = hasDoneTask;
    }

    public String getTaskType() {
        return taskType == null ? "" : taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
