/*
 * One span of text between pause markers: its pieces, the pause in seconds after it, its
 * marker-run index, and delayFrame, the running piece count through this span.
 */
package com.bl.twd.anchor;

import java.util.List;

public class SplitText {
    private int index;
    private float delay;
    private int delayFrame;
    private List<String> texts;

    public List<String>  getTexts() {
        return texts;
    }

    public float getDelay() {
        return delay;
    }

    public void setDelay(float delay) {
        this.delay = delay;
    }

    public void setDelayFrame(int delayFrame) {
        this.delayFrame = delayFrame;
    }

    public int getIndex() {
        return index;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Reads texts.size(), so setTexts must have been called first.
     */
    @Override
    public String toString() {
        return "SplitText{" +
                "index=" + index +
                ", delay=" + delay +
                ", total frame=" + texts.size() +
                ", delayFrame=" + delayFrame +
                ", texts=" + texts +
                '}';
    }

    public  int  getDelayFrame() {
        return delayFrame;
    }
}
