/*
 * Holds one news article as mapped from JSON by Gson: each field's @SerializedName gives its key,
 * and @Expose marks it for a Gson that reads only exposed fields. Keys absent from the JSON leave
 * their field null, or false for isInstance. The getters and setters return and replace the stored
 * references as they are, with no checks or defaults.
 */
package kh.gov.information.app.ui.news.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Category;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.User;
import kh.gov.information.app.common.models.news.FeatureImage;

/**
 * Java serialization also writes the object fields, so User, Department, Category, Data,
 * FeatureImage and Additional must be serializable for a NewsDetail to serialize.
 */
public class NewsDetail implements Serializable {

    @Expose
    @SerializedName("id")
    protected String id;

    @Expose
    @SerializedName("status")
    protected String status;

    @Expose
    @SerializedName("published_at")
    protected String publishedAt;

    @Expose
    @SerializedName("author")
    protected User author;

    @Expose
    @SerializedName("department")
    protected Department department;

    @Expose
    @SerializedName("first_category")
    protected Category category;

    @Expose
    @SerializedName("title")
    protected String title;

    @Expose
    @SerializedName("short_content")
    protected Data shortContent;

    @Expose
    @SerializedName("feature_image")
    protected FeatureImage feature_image;

    @Expose
    @SerializedName("content")
    protected List<Additional> contents;

    @Expose
    @SerializedName("json")
    protected String json;

    @Expose
    @SerializedName("post_url")
    protected String postUrl;

    @Expose
    @SerializedName("is_instance")
    protected boolean isInstance;

    @Expose
    @SerializedName("kind")
    protected String kind;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public User getAuthor() {
        return author;
    }

    public Department getDepartment() {
        return department;
    }

    public Category getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public Data getShortContent() {
        return shortContent;
    }

    public FeatureImage getFeature_image() {
        return feature_image;
    }

    public List<Additional> getContents() {
        return contents;
    }

    public String getJson() {
        return json;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public String getKind() {
        return kind;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShortContent(Data shortContent) {
        this.shortContent = shortContent;
    }

    public void setFeature_image(FeatureImage feature_image) {
        this.feature_image = feature_image;
    }

    public void setContents(List<Additional> contents) {
        this.contents = contents;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    /**
     * Named setInstance so it pairs with isInstance as a boolean bean property.
     */
    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
