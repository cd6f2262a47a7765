/*
 * Implemented by User, whose header flag chooses between isOne and isThree.
 */
package kh.gov.information.app.common.models.structure;

/**
 * A row of a structure list: a head person (isOne), a section heading (isSection) or a member
 * (isThree).
 */
public interface StructureItem {

    boolean isOne();

    boolean isSection();

    boolean isThree();
}
