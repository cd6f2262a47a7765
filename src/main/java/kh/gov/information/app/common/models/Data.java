/*
 * Holds the Gson-mapped fields of one content block or menu entry. Which fields are filled depends
 * on the kind of block; the rest stay null, or 0 for width and height. getItems turns a missing
 * list into an empty one, and getMetadata wraps the width and height. Readers such as
 * ContactCallback.contactsOf can therefore use items without a null check.
 */
package kh.gov.information.app.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The payload of a content block ({@link Additional}) or of a menu entry: text for paragraphs and
 * headers, items for lists, url/format for images and media files, source/service for embeds,
 * label/name/link for link blocks, and id/text/text_en/icon for TV and radio streams.
 */
public class Data implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("text_en")
    private String textEn;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("service")
    private String service;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("items")
    private List<String> items;
    @Expose
    @SerializedName("format")
    private String format;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * When the JSON has no width or height, they stay 0.
     */
    @Expose
    @SerializedName("width")
    private int width;
    @Expose
    @SerializedName("height")
    private int height;

    public Data() {
    }

    /**
     * Builds a block that holds only a URL, with every other field unset.
     */
    public Data(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the value read from the text_en key.
     */
    public String getText_en() {
        return textEn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getService() {
        return service;
    }

    public String getLink() {
        return link;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /** Never null: a block without items has an empty list. */
    public List<String> getItems() {
        // The new empty list is stored, so later calls return the same list and anything added to
        // it stays in the block.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getIcon() {
        return icon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The image size of this block in the shape the news feed reads ({@code metadata.width} and
     * {@code metadata.height}); it reports this block's own width and height.
     */
    public Metadata getMetadata() {
        // A new Metadata is built on every call; a block with no size gives 0 by 0.
        return new Metadata(width, height);
    }

    /** Width and height of an image block. */
    public static final class Metadata implements Serializable {
        /**
         * Set once in the constructor and never changed.
         */
        private final int width;
        private final int height;

        public Metadata(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
