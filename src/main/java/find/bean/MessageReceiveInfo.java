/*
 * Serializable holder for a message payload: a text body, a list of image strings and two integer
 * receiver ids, one of which the existing comment marks as the other party in a private message.
 */
package find.bean;

import java.io.Serializable;
import java.util.List;

public class MessageReceiveInfo implements Serializable {
    private int receiver_user_id;
    private String con;
    //私信对方id
    private int receiver_id;
    /**
     * Returned as stored, so it is null when no images were set.
     */
    private List<String> con_img;

    public int getReceiver_user_id() {
        return receiver_user_id;
    }

    public void setReceiver_user_id(int receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public int getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    public List<String> getCon_img() {
        return con_img;
    }

    public void setCon_img(List<String> con_img) {
        this.con_img = con_img;
    }
}
