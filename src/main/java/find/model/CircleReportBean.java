package find.model;

/**
 * A report reason: id, name, description; check marks the chosen one in the list.
 */
public class CircleReportBean {

    private int id;
    private String name;
    private String desc;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
