package com.zalnetra.bulletinplusandroid.mvp.model;

/**
 * One entry of the church's push feed. push_type is 0 for an announcement (item_id is its id), 1
 * for the bulletin and 2 for a common push; created_date reads yyyy-MM-dd HH:mm:ss. Name and
 * message may hold HTML.
 */
public class Notification {
    /**
     * The three public fields are read directly. The private name and message are reached only
     * through their getters.
     */
    public int push_type;
    public String item_id;
    public String created_date;
    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
