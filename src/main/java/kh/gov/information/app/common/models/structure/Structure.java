/*
 * Maps one node of the structure tree from the structures API, with Gson filling the id, title and
 * ancestry keys.
 */
package kh.gov.information.app.common.models.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Structure implements Serializable {

    @Expose
    @SerializedName("ancestry")
    private Object ancestry;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives: a string, a number as
     * Double, a list, a map or null; callers must check the type first.
     */
    public Object getAncestry() {
        return ancestry;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setAncestry(Object ancestry) {
        this.ancestry = ancestry;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
