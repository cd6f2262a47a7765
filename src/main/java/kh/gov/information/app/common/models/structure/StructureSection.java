/*
 * Plain header entry in a structure list: it holds only a section label and answers the
 * StructureItem checks with isSection true and isOne and isThree false.
 */
package kh.gov.information.app.common.models.structure;

import java.io.Serializable;

public class StructureSection implements Serializable, StructureItem {

    private String section;

    public StructureSection(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }

    @Override
    public boolean isOne() {
        return false;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean isThree() {
        return false;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
