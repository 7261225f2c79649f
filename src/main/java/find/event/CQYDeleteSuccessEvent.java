/*
 * Carries no data; the TAG string constant is its only member.
 */
package find.event;

/**
 * 内容已删除
 */
public class CQYDeleteSuccessEvent {

    public static final String TAG = "EVENT_CQY_DELETE_SUCCESS";

}
