/*
 * Carries a flag and a count together, both set at construction and changeable later through plain
 * getters and setters.
 */
package history.bean;

public class CollectionNumChangeBean {

    public CollectionNumChangeBean(boolean add, int clear_num) {
        this.add = add;
        this.clear_num = clear_num;
    }

    public int getClear_num() {
        return clear_num;
    }

    public void setClear_num(int clear_num) {
        this.clear_num = clear_num;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    private int clear_num;
    private boolean add;
}
