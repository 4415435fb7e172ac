/*
 * Holds three int counts, for comments, follows and likes, each with a getter and setter. A count
 * that has never been set reads as 0.
 */
package com.velrivex.collection.repo.bean;

public class MessageDots {
    private int comment;
    private int follow;
    private int like;

    public int getComment() {
        return comment;
    }

    public int getFollow() {
        return follow;
    }

    public int getLike() {
        return like;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
