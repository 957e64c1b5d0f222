/*
 * LinkedList-backed deque: push and pop act on the front and enqueue on the back, so push with pop
 * is a stack and enqueue with pop a FIFO queue.
 */
package com.bl.twd.anchor;

import java.util.LinkedList;

public class ObjectDeque {
	    private LinkedList items  = new LinkedList();

	    public void push(Object o)
	    {
	        items.addFirst(o);
	    }
	    public boolean isEmpty()
	    {
	    	return items.isEmpty();
	    }
		public void clear() {
			items.clear();
		}
	    /**
	     * When empty, returns a marker string instead of null.
	     */
	    public Object pop()
	    {
	    	if (!items.isEmpty())
	    		return items.removeFirst();
	    	else 
	    		return "队列为空";
	    }

	    /**
	     * Throws NoSuchElementException when empty.
	     */
	    public Object peek()
	    {
	        return items.getFirst();
	    }
	    public int size(){
	    	return items.size();
	    }
	  
		public void enqueue(Object o) {
			items.addLast(o);
			
		}
}
