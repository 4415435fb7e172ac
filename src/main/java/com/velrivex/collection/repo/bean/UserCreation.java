package com.velrivex.collection.repo.bean;

/**
 * Holds a user's creation: a title, a publish-time string, a logo, an int id and a file type, each
 * with a getter. Every field except file_type also has a setter.
 */
public class UserCreation {

    private String title;
    private String published_at;
    private String logo;
    private int id;
    /**
     * This field starts as an empty string, so getFile_type returns "" rather than null when
     * nothing has assigned it.
     */
    private String file_type = "";

    public String getTitle() {
        return title;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getLogo() {
        return logo;
    }

    public int getId() {
        return id;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setId(int id) {
        this.id = id;
    }
}
