package com.velrivex.collection.repo.bean;

/**
 * Holds update information for the app: a force flag, an md5 string, a minimum version, a platform
 * number, release notes, a url, a version string and a version code. Each field is a plain stored
 * value with a getter and setter. Nothing in this class compares versions, checks the md5 or
 * interprets the force flag; any caller that does so must do it itself.
 */
public class SoftVersion {

    /**
     * An int rather than a boolean, and it reads as 0 when unset. What each value means is not
     * defined here.
     */
    private int force_update;
    private String md5;
    private String min_version;
    private int platform;
    private String release_note;
    private String url;
    private String version;
    /**
     * The version is stored twice: once as the text in version and once as this int. Nothing here
     * checks that the two agree.
     */
    private int version_code;

    public int getForce_update() {
        return force_update;
    }

    public String getMd5() {
        return md5;
    }

    public String getMin_version() {
        return min_version;
    }

    public int getPlatform() {
        return platform;
    }

    public String getRelease_note() {
        return release_note;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRelease_note(String release_note) {
        this.release_note = release_note;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
