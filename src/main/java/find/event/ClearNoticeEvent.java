/*
 * Carries no data; only the TAG string constant is defined.
 */
package find.event;

/**
 *  清除消息事件
 */
public class ClearNoticeEvent {

    public static final String TAG = "ClearNoticeEvent";
}
