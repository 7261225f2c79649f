package find.event;

/**
 *  取消关注用户事件
 */
public class UserCancelFollowSuccessEvent {
}
