package cn.valmevik.welfareCom.model;

/** A daily task of the welfare page, as the server lists it: a task that also counts its rounds and gives coins. */
public class WelfareTaskBean extends NewComerWelfareBean {
    /** how many times the task counts */
    private int num;

    /** how many of them are done */
    private int complate_num;

    /** the coins it gives */
    private int reward;

    /** when it can be done again (seconds) */
    private long next_timestamp;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getComplate_num() {
        return complate_num;
    }

    public void setComplate_num(int complate_num) {
        this.complate_num = complate_num;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public long getNext_timestamp() {
        return next_timestamp;
    }

    public void setNext_timestamp(long next_timestamp) {
        this.next_timestamp = next_timestamp;
    }
}
