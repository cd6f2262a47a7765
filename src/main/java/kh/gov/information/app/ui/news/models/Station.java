/*
 * Describes a station or media link shown as a list entry; every instance reports isVideo as true
 * and the other EntItem flags as false. Gson fills the annotated fields from JSON, while each
 * constructor sets a different subset, and any field a constructor skips stays null or false. The
 * getters add fallbacks: title falls back to name, link to url, and image to an empty string.
 * getName picks among three name fields by the stored lang value.
 */
package kh.gov.information.app.ui.news.models;

import android.app.Activity;
import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kh.gov.information.app.ui.main.models.EntItem;

import storage.LocalStorage;

public class Station implements EntItem, Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("ch_name")
    private String name_ch;

    @Expose
    @SerializedName("name_en")
    private String name_en;

    /**
     * Not annotated, so it is set only by constructors and setters unless Gson maps unexposed
     * fields by their own names; the same holds for link, category, sub_category, isMedia and
     * subStations.
     */
    private String title;

    @Expose
    @SerializedName("station_type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    private String link;

    private String category;

    private String sub_category;

    private boolean isMedia;

    /**
     * Filled only by the grouping constructor or the setter; null on every other instance.
     */
    private List<Station> subStations;

    @Expose
    @SerializedName("avatar_url")
    private String image;

    public boolean isMedia() {
        return isMedia;
    }

    /**
     * Always marks the entry as category Live and type live, whatever the arguments are.
     */
    public Station(String id, String name, String image, String url, boolean isMedia) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.url = url;
        this.category = "Live";
        this.isMedia = isMedia;
        this.type = "live";
    }

    /**
     * Sets sub_category to an empty string, while the constructors that do not take it leave it
     * null.
     */
    public Station(String id, String name, String title, String url, String image, boolean isMedia, String category, String type) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.url = url;
        this.category = category;
        this.sub_category = "";
        this.image = image;
        this.type = type;
        this.isMedia = isMedia;
    }

    public Station(String id, String name, String url, boolean isMedia) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.isMedia = isMedia;
    }

    /**
     * Sets only id, title and link; getTitle returns title while it is non-empty, and getLink
     * returns link, or the null url when link is blank.
     */
    public Station(String id, String title, String link) {
        this.id = id;
        this.title = title;
        this.link = link;
    }


    public Station(String id, String name,
                   String url, String category,
                   String sub_category, String image,
                   String type){
        this.id = id;
        this.name = name;
        this.url = url;
        this.category = category;
        this.sub_category = sub_category;
        this.image = image;
        this.type = type;
    }

    /**
     * Grouping entry: holds child stations and the media flag, with no id, name or url.
     */
    public Station(boolean isMedia, List<Station> subStations) {
        this.isMedia = isMedia;
        this.subStations = subStations;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_ch() {
        return name_ch;
    }

    public String getName_en() {
        return name_en;
    }

    /**
     * Returns name for every lang value except en, which gives name_en.
     */
    public String getName(Context context) {
        if (!LocalStorage.getInstance(context).getString("lang").equals("en")) {
            return name;
        } else if (LocalStorage.getInstance(context).getString("lang").equals("en")) {
            return name_en;
        }
        return name_ch;
    }

    /**
     * Activity is a Context, so a call with an Activity-typed argument binds to this overload at
     * compile time; km gives name, en gives name_en, and any other value gives name_ch.
     */
    public String getName(Activity context) {
        if (LocalStorage.getInstance(context).getString("lang").equals("km")) {
            return name;
        } else if (LocalStorage.getInstance(context).getString("lang").equals("en")) {
            return name_en;
        }
        return name_ch;
    }

    public String getTitle() {
        // A null or empty title falls back to name, so a Station built without a title shows its
        // name.
        if(title != null && !title.equalsIgnoreCase("")){
            return title;
        }
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        // Null is replaced in the field itself, so later calls skip the check; only the returned
        // value is trimmed, not the stored one.
        if (this.image == null) this.image = "";
        return this.image.trim();
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        // Null, an empty string, or the text null in any case, such as NULL, all fall back to url.
        if(link == null || link.equalsIgnoreCase("") || link.equalsIgnoreCase("null")){
            return url;
        }
        return link;
    }

    public String getCategory() {
        return category;
    }

    public String getSub_category() {
        return sub_category;
    }

    public List<Station> getSubStations() {
        return subStations;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMedia(boolean media) {
        isMedia = media;
    }

    public void setSubStations(List<Station> subStations) {
        this.subStations = subStations;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isSlider() {
        return false;
    }

    @Override
    public boolean isHList() {
        return false;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
