/*
 * Gson model of a news detail's feature image, read from an object with a url key; the
 * one-argument constructor builds one from a known URL.
 */
package kh.gov.information.app.common.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The feature image of a news detail, sent as an object {"url": "..."}.
 */
public class FeatureImage implements Serializable {

    @Expose
    @SerializedName("url")
    private String url;

    public FeatureImage() {
    }

    public FeatureImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
