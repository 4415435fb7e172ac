/*
 * Wraps one keyword array. The getter returns the stored array itself, not a copy.
 */
package com.velrivex.collection.repo.bean;

public class HotSearch {

    private String[] hots_keywords;

    public String[] getHots_keywords() {
        return hots_keywords;
    }

    public void setHots_keywords(String[] hots_keywords) {
        this.hots_keywords = hots_keywords;
    }
}
