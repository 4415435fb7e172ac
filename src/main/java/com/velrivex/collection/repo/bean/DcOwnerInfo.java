/*
 * Mutable holder for a user's profile data: a nickname, an avatar string and four ints for the
 * user id, fan count, collection count and level. Each field has a plain getter and setter with no
 * validation. Unset strings read as null and unset ints read as 0, so a count of 0 cannot be told
 * apart from a count that was never assigned.
 */
package com.velrivex.collection.repo.bean;

public class DcOwnerInfo {

    private String nickname;
    private String avatar;
    private int user_id;
    private int fans_count;
    private int collections_count;
    private int user_level;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getCollections_count() {
        return collections_count;
    }

    public void setCollections_count(int collections_count) {
        this.collections_count = collections_count;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }
}
