/*
 * Holds one block of text and an edit flag that starts out false.
 */
package com.bl.twd.network.bean;

public class MovieContentBean {

    private String content;
    /**
     * Explicitly false, which is also the default, so a new item starts out not in edit mode.
     */
    private boolean isEdit = false;


    public String getContent() {
        return content;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
