/*
 * Plain serializable record of an id, type, kind and display text plus three flags, with no JSON
 * annotations. Each constructor sets every field, using empty strings and false for those it does
 * not take, so no field starts null unless a null argument is passed.
 */
package kh.gov.information.app.ui.news.models;

import java.io.Serializable;

public class Types implements Serializable {
    private String id, type, kind, display;
    private boolean audio_player, is_author, is_department;

    public Types() {
        // Uses the string 0 as the id rather than null, so a default instance always has an id.
        this.id = "0";
        this.type = "";
        this.kind = "";
        this.display = "";
        this.audio_player = false;
        this.is_author = false;
        this.is_department = false;
    }

    public Types(String id, String type, String display) {
        this.kind = "";
        this.audio_player = false;
        this.is_author = false;
        this.is_department = false;
        this.id = id;
        this.type = type;
        this.display = display;
    }

    public Types(String id, String type, String kind, String display) {
        this.audio_player = false;
        this.is_author = false;
        this.is_department = false;
        this.id = id;
        this.type = type;
        this.kind = kind;
        this.display = display;
    }

    /**
     * The only constructor that takes the audio_player flag; is_author and is_department stay
     * false.
     */
    public Types(String id, String type, String kind, String display, boolean audio_play) {
        this.is_author = false;
        this.is_department = false;
        this.id = id;
        this.type = type;
        this.kind = kind;
        this.display = display;
        this.audio_player = audio_play;
    }

    /**
     * Takes the author and department flags but no kind, so kind is empty and audio_player is
     * false.
     */
    public Types(String id, String type, String display, boolean isAuthor, boolean isDepartment) {
        this.kind = "";
        this.audio_player = false;
        this.id = id;
        this.type = type;
        this.display = display;
        this.is_author = isAuthor;
        this.is_department = isDepartment;
    }

    public String getDisplay() {
        return display;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getType() {
        return type;
    }

    public boolean isAudio_player() {
        return audio_player;
    }

    public boolean isIs_author() {
        return is_author;
    }

    public boolean isIs_department() {
        return is_department;
    }

    public void setAudio_player(boolean audio_player) {
        this.audio_player = audio_player;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_author(boolean is_author) {
        this.is_author = is_author;
    }

    public void setIs_department(boolean is_department) {
        this.is_department = is_department;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setType(String type) {
        this.type = type;
    }
}
