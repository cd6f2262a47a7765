/*
 * Pairs a type string with a Data payload under the JSON keys "type" and "data"; neither field has
 * a default, so each stays null when the JSON leaves it out.
 */
package kh.gov.information.app.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Additional implements Serializable
{
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("data")
    private Data data;

    public Additional(Data data, String type) {
        this.data = data;
        this.type = type;
    }

    public Data getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
