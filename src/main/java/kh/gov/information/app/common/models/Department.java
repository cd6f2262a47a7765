/*
 * Maps a department from JSON, including names in three languages, avatar URLs, display type,
 * state, extra typed entries, categories and nested child departments. getName(Activity) picks the
 * display name from the "lang" value in LocalStorage. Three fields that are not exposed (isLocal,
 * isCat, isLoading) carry client-side state that only the constructors and setters change. The
 * convenience constructors fill a few identifying fields and leave the rest at their defaults.
 */
package kh.gov.information.app.common.models;

import android.app.Activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import storage.LocalStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Department implements Serializable{

    @Expose
    @SerializedName("position")
    private int position;

    /**
     * Unlike Category, the id is a string, starting at "0".
     */
    @Expose
    @SerializedName("id")
    private String id = "0";

    @Expose
    @SerializedName("linkage")
    private String linkage = "";

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("en_name")
    private String name_en = "";

    @Expose
    @SerializedName("cn_name")
    private String name_ch = "";

    @Expose
    @SerializedName("avatar_url")
    private String avatarUrl = "";

    @Expose
    @SerializedName("small_avatar_url")
    private String smallAvatarUrl = "";

    @Expose
    @SerializedName("display_type")
    private String displayType = "";

    @Expose
    @SerializedName("state")
    private String state = "";

    /**
     * The lists start empty, so a department built in code or parsed without these keys can be
     * iterated at once; a JSON null replaces them with null.
     */
    @Expose
    @SerializedName("additional")
    private List<Additional> additional = new ArrayList<>();

    /**
     * Each child is itself a Department, so the data forms a tree of any depth.
     */
    @Expose
    @SerializedName("children")
    private List<Department> children = new ArrayList<>();

    @Expose
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();

    /**
     * Stays -1 when the JSON has no "max_day" key.
     */
    @Expose
    @SerializedName("max_day")
    private int max_day = -1;

    private boolean isLocal = false;

    private boolean isCat = false;

    private boolean isLoading = false;

    public String getName() {
        return name;
    }

    public Department(String id, String name, String avatarUrl) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Returns name when the stored language is "km" or when name_en is null, name_en for "en", and
     * name_ch for any other value. For example, lang "en" with name_en null still gives name,
     * because the null check is part of the first condition.
     */
    public String getName(Activity activity) {
        if(LocalStorage.getInstance(activity).getString("lang").equals("km") || name_en == null) {
            return name;
        } else if(LocalStorage.getInstance(activity).getString("lang").equals("en")) {
            return name_en;
        } else {
            return name_ch;
        }
    }

    public Department(String id, String linkage, String name, String avatarUrl, String displayType) {
        this.id = id;
        this.linkage = linkage;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.displayType = displayType;
    }

    /**
     * Sets isLocal alongside the basic fields, unlike the other constructors, which leave it
     * false.
     */
    public Department(String id, String name, String avatarUrl, boolean local) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.isLocal = local;
    }

    public Department() {
    }

    public List<Additional> getAdditional() {
        return additional;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Department> getChildren() {
        return children;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getId() {
        return id;
    }

    public String getLinkage() {
        return linkage;
    }

    public int getMax_day() {
        return max_day;
    }

    public String getName_ch() {
        return name_ch;
    }

    public int getPosition() {
        return position;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public String getState() {
        return state;
    }

    public boolean isCat() {
        return isCat;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setAdditional(List<Additional> additional) {
        this.additional = additional;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCat(boolean cat) {
        isCat = cat;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setChildren(List<Department> children) {
        this.children = children;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkage(String linkage) {
        this.linkage = linkage;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMax_day(int max_day) {
        this.max_day = max_day;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_ch(String name_ch) {
        this.name_ch = name_ch;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setState(String state) {
        this.state = state;
    }
}
