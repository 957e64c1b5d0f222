/*
 * Pairs an int picture value with a title string; they hold 0 and null until their setters run.
 */
package com.bl.twd.network.bean;

public class SendBottomBean {
    private int sendBottomPic ;
    private String sendBottomTitle ;

    public int getSendBottomPic() {
        return sendBottomPic;
    }

    public String getSendBottomTitle() {
        return sendBottomTitle;
    }

    public void setSendBottomPic(int sendBottomPic) {
        this.sendBottomPic = sendBottomPic;
    }

    public void setSendBottomTitle(String sendBottomTitle) {
        this.sendBottomTitle = sendBottomTitle;
    }
}
