package find.model;

/**
 * The user's make-friends card (扩列), when there is one: its id.
 */
public class CqyMsgBean {

    private int id;

    public int getId() {
        return id;
    }
}
