/*
 * Serializable contact record holding an id, a name and content text, none of which may be null.
 * The no-argument constructor fills all three with empty strings through a bitmask constructor,
 * and every setter rejects null.
 */
package kh.gov.information.app.ui.contacts.models;

import checks.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class Contact implements Serializable {

    private String content;
    private String id;
    private String name;

    public Contact() {
        // A mask of 7 sets bits 1, 2 and 4, so id, name and content all become empty strings.
        this(null, null, null, 7, null);
    }

    public Contact(String id, String name, String content) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(content, "content");
        this.id = id;
        this.name = name;
        this.content = content;
    }

    public Contact(String id, String name, String content, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces its argument with an empty string. For example, mask 2 keeps id
        // and content but sets name to "".
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setContent(String content) {
        // Setters apply the same non-null rule as the main constructor.
        Checks.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(String id) {
        Checks.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Checks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
