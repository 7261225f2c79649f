package cn.valmevik.im.utils;

import java.util.LinkedList;

/**
 * The chat room's horn (top) messages waiting to be shown, first come first shown.
 */
public class ChatTopMsgQueue<T> {

    private final LinkedList<T> queue = new LinkedList<>();

    public synchronized void enQueue(T item) {
        queue.addLast(item);
    }

    /** The oldest waiting message, taken off the queue; null when none waits. */
    public synchronized T deQueue() {
        return queue.pollFirst();
    }

    public synchronized boolean queueEmpty() {
        return queue.isEmpty();
    }
}
