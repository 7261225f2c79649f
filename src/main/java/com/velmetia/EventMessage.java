/*
 * Carries an int code and an optional payload of type T, both fixed at construction because there
 * are no setters; the code-only constructor leaves data null.
 */
package com.velmetia;

/**
 * Eventbus 传递的事件消息封装内容
 */
public class EventMessage<T> {
    private int code;
    private T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
