// Stand-in for MVPArms (not served): what EventBusManager.post(data, tag) sends; subscribers match on the tag.
package com.jess.arms.utils.eventbus;

public class EventMessage<T> {
    private final String tag;
    private final T data;

    public EventMessage(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{tag='" + tag + "', data=" + data + '}';
    }
}
