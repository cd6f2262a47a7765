/*
 * Holds one news post as Gson reads it from the post API, using the JSON key named on each field,
 * and serves it to feed code as an Item that is always news and never an ad. Text and
 * nested-object getters repair missing data in place: a null or literal "null" string becomes "",
 * and a null author, category, department or short-content list becomes a new empty object. Each
 * repaired value is written back to the field, so later reads see the same instance. Gallery and
 * image flags come from the raw kind value, and right-to-left layout follows the category id.
 */
package kh.gov.information.app.common.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.gov.information.app.common.models.Category;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.User;

public class News implements Serializable, Item {

    @Expose
    @SerializedName("is_instance")
    protected boolean isInstance;
    /**
     * Kept as received; getJson returns it without the null cleanup the text getters apply.
     */
    @Expose
    @SerializedName("json")
    protected String json;
    @Expose
    @SerializedName("kind")
    protected String kind;
    @Expose
    @SerializedName("short_content")
    protected List<Data> shortContent;
    @Expose
    @SerializedName("status")
    protected String status;
    /**
     * Carries no Gson annotations, so it stays 0 unless setPosition is called.
     */
    private int position = 0;
    @Expose
    @SerializedName("feature_image")
    protected String featureImage;
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("title")
    protected String title;
    @Expose
    @SerializedName("published_at")
    protected String publishedAt;
    @Expose
    @SerializedName("post_url")
    protected String postUrl;
    @Expose
    @SerializedName("first_category")
    protected Category category;
    @Expose
    @SerializedName("author")
    protected User author;
    @Expose
    @SerializedName("department")
    protected Department department;

    public News() {
    }

    /**
     * Builds a post with only an image; title, kind, postUrl and publishedAt return "" on their
     * first get, while getId returns null.
     */
    public News(String featureImage) {
        this.featureImage = featureImage;
    }

    public News(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public News(String title, String publishedAt,
                String postUrl, Category category,
                User author, Department department) {
        this.title = title;
        this.publishedAt = publishedAt;
        this.postUrl = postUrl;
        this.category = category;
        this.author = author;
        this.department = department;
    }

    /**
     * Creates and keeps an empty User the first time author is null, so callers can chain calls
     * without a null check; a later setAuthor(null) brings this back on the next call.
     */
    public User getAuthor() {
        if (author == null) {
            author = new User();
        }
        return author;
    }

    public Category getCategory() {
        if (category == null) {
            category = new Category();
        }
        return category;
    }

    public Department getDepartment() {
        if (department == null) {
            department = new Department();
        }
        return department;
    }

    /**
     * Example: a missing key or a value of "NULL" both leave featureImage as "" after this call,
     * because the test ignores case; getId, getJson and getStatus do no such cleanup and can
     * return null.
     */
    public String getFeatureImage() {
        if (featureImage == null || featureImage.equalsIgnoreCase("null")) {
            featureImage = "";
        }

        return featureImage;
    }

    public String getId() {
        return id;
    }

    public String getJson() {
        return json;
    }

    public String getKind() {
        if (kind == null || kind.equalsIgnoreCase("null")) {
            kind = "";
        }

        return kind;
    }

    public int getPosition() {
        return position;
    }

    public String getPostUrl() {
        if (postUrl == null || postUrl.equalsIgnoreCase("null")) {
            postUrl = "";
        }

        return postUrl;
    }

    public String getPublishedAt() {
        if (publishedAt == null || publishedAt.equalsIgnoreCase("null")) {
            publishedAt = "";
        }

        return publishedAt;
    }

    /**
     * Returns the stored list itself, so items the caller adds go into this post.
     */
    public List<Data> getShortContent() {
        if (shortContent == null) {
            shortContent = new ArrayList<>();
        }

        return shortContent;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        if (title == null || title.equalsIgnoreCase("null")) {
            title = "";
        }

        return title;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    /**
     * Reads the field directly, so a null kind gives false without being normalised, and the match
     * is case-sensitive: "Gallery" does not count.
     */
    @Override
    public boolean isGallery() {
        return Objects.equals(kind, "gallery");
    }

    @Override
    public boolean isImage() {
        return Objects.equals(kind, "image");
    }

    public boolean isInstance() {
        return isInstance;
    }

    @Override
    public boolean isNews() {
        return true;
    }

    /**
     * Goes through getCategory, so a missing category is replaced by an empty one rather than
     * dereferenced; the result is true only when that category's id is 84.
     */
    @Override
    public boolean isRTL() {
        return getCategory().getId() == 84;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public void setFeatureImage(String featureImage) {
        this.featureImage = featureImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setShortContent(List<Data> shortContent) {
        this.shortContent = shortContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
