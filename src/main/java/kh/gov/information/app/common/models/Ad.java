/*
 * Maps one advertisement record from JSON (id, name, link target, description, kind, ad type,
 * image URL and image dimensions) and also stands in for a Book in the same item lists. It
 * implements the news Item and ItemDetail contracts, so it can sit beside other entries. The
 * no-argument constructor marks it as a plain ad, while the Book constructor carries a book and
 * sets isBook. Getters for adType, imageUrl, kind and metadata replace a null with an empty value
 * and keep it, so callers need no null checks there.
 */
package kh.gov.information.app.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kh.gov.information.app.common.models.news.Item;
import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.ui.e_library.models.Book;

public class Ad implements Serializable, Item, ItemDetail {
    /**
     * Defaults of 0 and the empty string stand whenever the JSON omits a key, but an explicit JSON
     * null still overwrites them, which is why several getters check for null again.
     */
    @Expose
    @SerializedName("id")
    private int id = 0;
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("link_to")
    private String linkTo = "";
    @Expose
    @SerializedName("description")
    private String description = "";
    @Expose
    @SerializedName("kind")
    private String kind = "";
    @Expose
    @SerializedName("ad_type")
    private String adType = "";
    @Expose
    @SerializedName("image_url")
    private String imageUrl = "";
    @Expose
    @SerializedName("metadata")
    private Metadata metadata;

    private Boolean isBook;
    private Book book;

    /**
     * Turns a null adType into "" and stores it back, so later reads and serialisation see the
     * empty string; getImageUrl and getKind follow the same pattern.
     */
    public String getAdType() {
        if (adType == null) {
            adType = "";
        }
        return adType;
    }

    public Book getBook() {
        return book;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        if (imageUrl == null) {
            imageUrl = "";
        }
        return imageUrl;
    }

    public String getKind() {
        if (kind == null) {
            kind = "";
        }
        return kind;
    }

    public String getLinkTo() {
        return linkTo;
    }

    /**
     * When no metadata was parsed, creates one with width and height 0 and keeps it, so repeated
     * calls return the same object.
     */
    public Metadata getMetadata() {
        if (metadata == null) {
            metadata = new Metadata();
        }
        return metadata;
    }

    public String getName() {
        return name;
    }

    /**
     * Every Item flag overridden in this class, isAd included, returns false, so code that
     * branches on these flags matches none of them for this object.
     */
    @Override
    public boolean isAd() {
        return false;
    }

    public boolean isBook() {
        return isBook;
    }

    @Override
    public boolean isContent() {
        return false;
    }

    @Override
    public boolean isDelimiter() {
        return false;
    }

    @Override
    public boolean isGallery() {
        return false;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isImage() {
        return false;
    }

    @Override
    public boolean isLink() {
        return false;
    }

    @Override
    public boolean isList() {
        return false;
    }

    @Override
    public boolean isNews() {
        return false;
    }

    @Override
    public boolean isPdf() {
        return false;
    }

    @Override
    public boolean isRTL() {
        return false;
    }

    @Override
    public boolean isSound() {
        return false;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Plain ad: book stays null and isBook is false.
     */
    public Ad() {
        this.isBook = false;
    }

    /**
     * Book wrapper: the JSON-mapped fields keep their defaults, so callers should read the data
     * from getBook when isBook is true.
     */
    public Ad(Book book) {
        this.book = book;
        this.isBook = true;
    }

    /**
     * As a non-static inner class, each Metadata holds a reference to the Ad that created it, as
     * getMetadata does with new Metadata().
     */
    public class Metadata implements Serializable{
        @Expose
        @SerializedName("width")
        private int width = 0;

        @Expose
        @SerializedName("height")
        private int height = 0;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
