/*
 * Holds one category as mapped from JSON, with its numeric id, list position, name, a linkage
 * string and two logo URLs, each reached through a plain getter and setter.
 */
package kh.gov.information.app.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    /**
     * Position has no initialiser, so it is 0 when absent. The other fields start at 0 or ""
     * because the implicit no-argument constructor runs their initialisers, though a JSON null
     * still overwrites a string.
     */
    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("id")
    private int id = 0;

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("linkage")
    private String linkage = "";

    @Expose
    @SerializedName("logo_url")
    private String logoUrl = "";

    @Expose
    @SerializedName("small_logo_url")
    private String smallLogoUrl = "";

    public int getId() {
        return id;
    }

    public String getLinkage() {
        return linkage;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getSmallLogoUrl() {
        return smallLogoUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkage(String linkage) {
        this.linkage = linkage;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSmallLogoUrl(String smallLogoUrl) {
        this.smallLogoUrl = smallLogoUrl;
    }
}
