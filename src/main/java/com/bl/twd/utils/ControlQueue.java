package com.bl.twd.utils;

import java.util.LinkedList;

/**
 * 先进先出队列（停顿标记）
 */
public class ControlQueue {

    private final LinkedList<Object> list = new LinkedList<>();

    public void enQueue(Object o) {
        list.addLast(o);
    }

    public Object deQueue() {
        return list.isEmpty() ? null : list.removeFirst();
    }

    public Object QueuePeek() {
        return list.peekFirst();
    }

    public boolean QueueEmpty() {
        return list.isEmpty();
    }

    public int QueueLength() {
        return list.size();
    }
}
