/*
 * Holds a user's car posts in two forms: Gson fills the five JSON lists (active, hidden, sold,
 * deleted, expired) from a server response, while the constructor builds a display entry with a
 * title, icon, background, one car list and a sold flag. The five JSON lists are final and start
 * as null. Instances made by the constructor therefore return null from those five getters, and
 * only Gson-created instances carry the lists.
 */
package com.hi5.motor.model.profilePosts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.carsModel.Car;

import java.util.ArrayList;

public class ActivePostPoJo {


    /**
     * Only Gson, writing by reflection, can give these final fields a value; no constructor or
     * setter here assigns them.
     */
    @SerializedName("active_posts")
    @Expose
    private final ArrayList<Car> activePosts = null;

    @SerializedName("hidden_post")
    @Expose
    private final ArrayList<Car> hiddenPost = null;

    @SerializedName("sold_posts")
    @Expose
    private final ArrayList<Car> sold_posts = null;

    @SerializedName("deleted_post")
    @Expose
    private final ArrayList<Car> deleted_post = null;

    @SerializedName("expire_post")
    @Expose
    private final ArrayList<Car> expire_post = null;


    String title;
    Integer icon, bg;
    boolean isSoldPost;

    ArrayList<Car> genericCarList;

    /**
     * Sets only the display fields; the five JSON lists stay null on any instance created this
     * way.
     */
    public ActivePostPoJo(String title, Integer icon, Integer bg, ArrayList<Car> genericCarList, boolean isSoldPost) {
        this.title = title;
        this.icon = icon;
        this.bg = bg;
        this.genericCarList = genericCarList;
        this.isSoldPost = isSoldPost;
    }

    public ArrayList<Car> getSold_posts() {
        return sold_posts;
    }

    public ArrayList<Car> getDeleted_post() {
        return deleted_post;
    }

    public ArrayList<Car> getExpire_post() {
        return expire_post;
    }

    public ArrayList<Car> getActivePosts() {
        return activePosts;
    }


    public ArrayList<Car> getGenericCarList() {
        return genericCarList;
    }

    public ArrayList<Car> getHiddenPost() {
        return hiddenPost;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public Integer getBg() {
        return bg;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds the flag passed to the constructor; nothing else in the class changes it.
     */
    public boolean isSoldPost() {
        return isSoldPost;
    }
}
