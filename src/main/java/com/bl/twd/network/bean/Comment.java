package com.bl.twd.network.bean;

public class Comment {
    private int id;
    private long userId;
    private String avatar;
    private String comment;
    private float score;
    /**
     * This boolean is read through getMoreComment, not isMoreComment.
     */
    private boolean moreComment;

    public int getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public float getScore() {
        return score;
    }

    public boolean getMoreComment() {
        return moreComment;
    }

    /**
     * Leaves id and userId at 0, score at 0, the strings null and moreComment false.
     */
    public Comment() {
    }

    public Comment(int id, long userId, String avatar, String comment, float score, boolean moreComment) {
        this.id = id;
        this.userId = userId;
        this.avatar = avatar;
        this.comment = comment;
        this.score = score;
        this.moreComment = moreComment;
    }
}
