/*
 * Gson model of a person that also serves as a StructureItem row. The header flag decides the row
 * kind: isOne is true only for the head, isThree for everyone else, and isSection is never true.
 * The text getters return empty strings for missing values, and getImage falls back from image to
 * avatar_url.
 */
package kh.gov.information.app.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kh.gov.information.app.common.models.structure.StructureItem;

/**
 * A person: a news author or a member of a department structure. In a structure list the head
 * of the structure ({@link #header}, set by the list parser) is shown as the header row and
 * everyone else as a member row.
 */
public class User implements Serializable, StructureItem {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("avatar_url")
    private String avatarUrl;
    @Expose
    @SerializedName("content")
    private List<Additional> content;

    /**
     * transient keeps this flag out of both Gson and Java serialization, so it is false after
     * parsing or deserialising and has to be set again.
     */
    public transient boolean header;

    public User() {
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        // An empty image counts as missing; when both values are absent the result is null, unlike
        // the text getters.
        return image != null && !image.isEmpty() ? image : avatarUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<Additional> getContent() {
        // Null when the JSON has no content key.
        return content;
    }

    @Override
    public boolean isOne() {
        return header;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public boolean isThree() {
        return !header;
    }
}
