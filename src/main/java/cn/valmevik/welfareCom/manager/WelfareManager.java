package cn.valmevik.welfareCom.manager;

import org.greenrobot.eventbus.EventBus;

import cn.valmevik.welfareCom.event.TaskCompleteEvent;

/**
 * Where the pages report a welfare task that paid coins (1 a like, 2 a post published, 3 a comment): the welfare
 * pages hear of it through a TaskCompleteEvent and reload their tasks and balance.
 */
public class WelfareManager {

    private static final WelfareManager INSTANCE = new WelfareManager();

    private WelfareManager() {
    }

    public static WelfareManager getInstance() {
        return INSTANCE;
    }

    public void reportTask(int taskType) {
        EventBus.getDefault().post(new TaskCompleteEvent(taskType));
    }
}
