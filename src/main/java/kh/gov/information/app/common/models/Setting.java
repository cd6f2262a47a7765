/*
 * Holds the app-wide settings read from JSON: update control (forced flag, version, message), site
 * identity (name, address, logo, description, keywords), a last-changed marker and links to social
 * services. No field has an initialiser, so a missing key leaves a string null, id 0 and
 * appForceUpdate false. It does not implement Serializable, unlike the other models here, so it
 * cannot be passed in an Intent as a Serializable extra.
 */
package kh.gov.information.app.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Setting {

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * These three values travel together: the flag, the version string and the message shown to
     * the user, all read as given with no parsing or comparison in this class.
     */
    @Expose
    @SerializedName("app_force_update")
    private boolean appForceUpdate;

    @Expose
    @SerializedName("app_version")
    private String appVersion;

    @Expose
    @SerializedName("app_message")
    private String appMessage;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("logo_url")
    private String logoUrl;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("keywords")
    private String keywords;

    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("last_changed_at")
    private String lastChangedAt;

    /**
     * Each link is stored exactly as received and may be null when the service has no entry.
     */
    @Expose
    @SerializedName("facebook_link")
    private String facebookLink;

    @Expose
    @SerializedName("instagram_link")
    private String instagramLink;

    @Expose
    @SerializedName("twitter_link")
    private String twitterLink;

    @Expose
    @SerializedName("telegram_link")
    private String telegramLink;

    @Expose
    @SerializedName("youtube_link")
    private String youtubeLink;

    /**
     * Read from the JSON key "linked_link", and exposed through getLinkedLink and setLinkedLink.
     */
    @Expose
    @SerializedName("linked_link")
    private String linkedLink;

    public String getAddress() {
        return address;
    }

    public String getAppMessage() {
        return appMessage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDescription() {
        return description;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public int getId() {
        return id;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLastChangedAt() {
        return lastChangedAt;
    }

    public String getLinkedLink() {
        return linkedLink;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public boolean isAppForceUpdate() {
        return appForceUpdate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppForceUpdate(boolean appForceUpdate) {
        this.appForceUpdate = appForceUpdate;
    }

    public void setAppMessage(String appMessage) {
        this.appMessage = appMessage;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstagramLink(String instagramLink) {
        this.instagramLink = instagramLink;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLastChangedAt(String lastChangedAt) {
        this.lastChangedAt = lastChangedAt;
    }

    public void setLinkedLink(String linkedLink) {
        this.linkedLink = linkedLink;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public void setTwitterLink(String twitterLink) {
        this.twitterLink = twitterLink;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }
}
