/*
 * Holds one advertisement application as public, non-final String fields plus a nested
 * PersonalData. There is no constructor, so callers fill the fields by direct assignment after
 * creating the object. It exposes form type, creation time and fee through ApplicationRecord and
 * gives the record value semantics: equals compares all twenty-one fields, hashCode mixes the same
 * fields in the same order, and toString prints them.
 */
package app.registration;

import checks.Checks;

public final class AdvertiseApplication implements ApplicationRecord {

    public String proType, proCompany, address, province, district, commune, village,
        mark, alcoholLevel, proOrigin, content, numberPP, numberProvince;
    public PersonalData personal;
    /**
     * These bookkeeping fields share their names with AgencyApplication; formType, createdAt and
     * fee back the three ApplicationRecord getters.
     */
    public String id, formType, state, createdAt, approvedAt, rejectedAt, fee;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof check amounts to an exact class match, and it
        // also rejects null.
        if (!(other instanceof AdvertiseApplication)) return false;
        AdvertiseApplication o = (AdvertiseApplication) other;
        // Comparison stops at the first differing field, and the field order matches hashCode, so
        // a field added to one method belongs in the other too.
        if (!Checks.areEqual(proType, o.proType)) return false;
        if (!Checks.areEqual(proCompany, o.proCompany)) return false;
        if (!Checks.areEqual(address, o.address)) return false;
        if (!Checks.areEqual(province, o.province)) return false;
        if (!Checks.areEqual(district, o.district)) return false;
        if (!Checks.areEqual(commune, o.commune)) return false;
        if (!Checks.areEqual(village, o.village)) return false;
        if (!Checks.areEqual(mark, o.mark)) return false;
        if (!Checks.areEqual(alcoholLevel, o.alcoholLevel)) return false;
        if (!Checks.areEqual(proOrigin, o.proOrigin)) return false;
        if (!Checks.areEqual(content, o.content)) return false;
        if (!Checks.areEqual(numberPP, o.numberPP)) return false;
        if (!Checks.areEqual(numberProvince, o.numberProvince)) return false;
        if (!Checks.areEqual(personal, o.personal)) return false;
        if (!Checks.areEqual(id, o.id)) return false;
        if (!Checks.areEqual(formType, o.formType)) return false;
        if (!Checks.areEqual(state, o.state)) return false;
        if (!Checks.areEqual(createdAt, o.createdAt)) return false;
        if (!Checks.areEqual(approvedAt, o.approvedAt)) return false;
        if (!Checks.areEqual(rejectedAt, o.rejectedAt)) return false;
        if (!Checks.areEqual(fee, o.fee)) return false;
        return true;
    }

    @Override
    public String getFormType() { return formType; }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow. For
        // proType "a" (97) and proCompany "b" (98), the first two steps give 31 * 97 + 98 = 3105.
        // Every field is dereferenced, so all of them, personal included, must be non-null before
        // this is called.
        int result = proType.hashCode();
        result = 31 * result + proCompany.hashCode();
        result = 31 * result + address.hashCode();
        result = 31 * result + province.hashCode();
        result = 31 * result + district.hashCode();
        result = 31 * result + commune.hashCode();
        result = 31 * result + village.hashCode();
        result = 31 * result + mark.hashCode();
        result = 31 * result + alcoholLevel.hashCode();
        result = 31 * result + proOrigin.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + numberPP.hashCode();
        result = 31 * result + numberProvince.hashCode();
        result = 31 * result + personal.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + formType.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + approvedAt.hashCode();
        result = 31 * result + rejectedAt.hashCode();
        result = 31 * result + fee.hashCode();
        return result;
    }

    @Override
    public String getCreatedAt() { return createdAt; }

    @Override
    public String getFee() { return fee; }

    @Override
    public String toString() {
        // Prints every field in declaration order, with the nested PersonalData rendered through
        // its own toString.
        return "AdvertiseApplication(proType=" + proType + ", proCompany=" + proCompany
            + ", address=" + address + ", province=" + province + ", district=" + district
            + ", commune=" + commune + ", village=" + village + ", mark=" + mark
            + ", alcoholLevel=" + alcoholLevel + ", proOrigin=" + proOrigin
            + ", content=" + content + ", numberPP=" + numberPP
            + ", numberProvince=" + numberProvince + ", personal=" + personal
            + ", id=" + id + ", formType=" + formType + ", state=" + state
            + ", createdAt=" + createdAt + ", approvedAt=" + approvedAt
            + ", rejectedAt=" + rejectedAt + ", fee=" + fee + ")";
    }
}
