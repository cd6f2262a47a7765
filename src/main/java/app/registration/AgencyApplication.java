/*
 * Holds one agency application: company identity, registration files, location names with IDs and
 * contacts, plus an owner PersonalData and the bookkeeping fields shared with
 * AdvertiseApplication. The constructor takes twenty company strings and a bitmask whose set bits
 * replace arguments with empty strings. It runs the null checks and only then stores the values.
 * personalData and the bookkeeping fields are not taken as arguments and start empty. equals,
 * hashCode and toString treat all twenty-eight fields as the value.
 */
package app.registration;

import checks.Checks;

public final class AgencyApplication implements ApplicationRecord {

    /**
     * Only these four company fields, personalData and the bookkeeping fields are non-final and
     * can be reassigned after construction; the remaining company fields are fixed once the
     * constructor stores them.
     */
    public String companyNameKH, companyNameEN, fileMOC, fileTax;
    public final String mocID, taxID, activities, staffs;
    public final String companyAddress, companyProvince, companyProvinceID;
    public final String companyDistrict, companyDistrictID;
    public final String companyCommune, companyCommuneID;
    public final String companyVillage, companyVillageID;
    public final String website, companyPhone, companyEmail;
    /**
     * The constructor always sets this to a PersonalData whose every field is an empty string;
     * because it is public, callers can replace it afterwards.
     */
    public PersonalData personalData;
    public String id, formType, state, createdAt, approvedAt, rejectedAt, fee;

    /**
     * Mask bits follow parameter order, from 1 for companyNameKH up to 0x80000 for companyEmail,
     * so 0xFFFFF empties all twenty company fields. For example, defaults = 0x30 sets bits 0x10
     * and 0x20, so fileMOC and fileTax become "" whatever was passed, and the other eighteen
     * arguments are kept.
     */
    public AgencyApplication(String companyNameKH, String companyNameEN, String mocID,
        String taxID, String fileMOC, String fileTax, String activities, String staffs,
        String companyAddress, String companyProvince, String companyProvinceID,
        String companyDistrict, String companyDistrictID, String companyCommune, String companyCommuneID,
        String companyVillage, String companyVillageID, String website, String companyPhone, String companyEmail,
        int defaults) {
        // Each set bit in defaults replaces the matching argument with an empty string.
        if ((defaults & 1) != 0) companyNameKH = "";
        if ((defaults & 2) != 0) companyNameEN = "";
        if ((defaults & 4) != 0) mocID = "";
        if ((defaults & 8) != 0) taxID = "";
        if ((defaults & 0x10) != 0) fileMOC = "";
        if ((defaults & 0x20) != 0) fileTax = "";
        if ((defaults & 0x40) != 0) activities = "";
        if ((defaults & 0x80) != 0) staffs = "";
        if ((defaults & 0x100) != 0) companyAddress = "";
        if ((defaults & 0x200) != 0) companyProvince = "";
        if ((defaults & 0x400) != 0) companyProvinceID = "";
        if ((defaults & 0x800) != 0) companyDistrict = "";
        if ((defaults & 0x1000) != 0) companyDistrictID = "";
        if ((defaults & 0x2000) != 0) companyCommune = "";
        if ((defaults & 0x4000) != 0) companyCommuneID = "";
        if ((defaults & 0x8000) != 0) companyVillage = "";
        if ((defaults & 0x10000) != 0) companyVillageID = "";
        if ((defaults & 0x20000) != 0) website = "";
        if ((defaults & 0x40000) != 0) companyPhone = "";
        if ((defaults & 0x80000) != 0) companyEmail = "";
        // This local shadows the field and is stored into it at the end. 2097151 is 2^21 − 1, so
        // all twenty-one bits of the PersonalData mask are set and every null argument, comID
        // included, is replaced by an empty string.
        PersonalData personalData = new PersonalData(null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, 2097151);
        // The checks run after the mask is applied, so a null argument whose bit is set is already
        // empty when checked. The labels are the short com-prefixed names that toString also
        // prints.
        Checks.checkNotNullParameter(companyNameKH, "comNameKH");
        Checks.checkNotNullParameter(companyNameEN, "comNameEN");
        Checks.checkNotNullParameter(mocID, "mocID");
        Checks.checkNotNullParameter(taxID, "taxID");
        Checks.checkNotNullParameter(fileMOC, "fileMOC");
        Checks.checkNotNullParameter(fileTax, "fileTax");
        Checks.checkNotNullParameter(activities, "activities");
        Checks.checkNotNullParameter(staffs, "staffs");
        Checks.checkNotNullParameter(companyAddress, "comAddress");
        Checks.checkNotNullParameter(companyProvince, "comProvince");
        Checks.checkNotNullParameter(companyProvinceID, "comProvinceID");
        Checks.checkNotNullParameter(companyDistrict, "comDistrict");
        Checks.checkNotNullParameter(companyDistrictID, "comDistrictID");
        Checks.checkNotNullParameter(companyCommune, "comCommune");
        Checks.checkNotNullParameter(companyCommuneID, "comCommuneID");
        Checks.checkNotNullParameter(companyVillage, "comVillage");
        Checks.checkNotNullParameter(companyVillageID, "comVillageID");
        Checks.checkNotNullParameter(website, "website");
        Checks.checkNotNullParameter(companyPhone, "comPhone");
        Checks.checkNotNullParameter(companyEmail, "comEmail");

        // Assignment happens only after all twenty checks, so each final field is written once,
        // with the value as masked above.
        this.companyNameKH = companyNameKH;
        this.companyNameEN = companyNameEN;
        this.mocID = mocID;
        this.taxID = taxID;
        this.fileMOC = fileMOC;
        this.fileTax = fileTax;
        this.activities = activities;
        this.staffs = staffs;
        this.companyAddress = companyAddress;
        this.companyProvince = companyProvince;
        this.companyProvinceID = companyProvinceID;
        this.companyDistrict = companyDistrict;
        this.companyDistrictID = companyDistrictID;
        this.companyCommune = companyCommune;
        this.companyCommuneID = companyCommuneID;
        this.companyVillage = companyVillage;
        this.companyVillageID = companyVillageID;
        this.website = website;
        this.companyPhone = companyPhone;
        this.companyEmail = companyEmail;
        this.personalData = personalData;
        // The bookkeeping fields start as empty strings rather than null, so hashCode does not
        // meet null in them on a freshly built object. They are public and can be set later.
        this.id = "";
        this.formType = "";
        this.state = "";
        this.createdAt = "";
        this.approvedAt = "";
        this.rejectedAt = "";
        this.fee = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, instanceof here matches only AgencyApplication itself and
        // rejects null.
        if (!(other instanceof AgencyApplication)) return false;
        AgencyApplication o = (AgencyApplication) other;
        // The fields are compared in the same set and order that hashCode mixes; keeping both
        // lists identical keeps equal objects hashing alike.
        if (!Checks.areEqual(companyNameKH, o.companyNameKH)) return false;
        if (!Checks.areEqual(companyNameEN, o.companyNameEN)) return false;
        if (!Checks.areEqual(mocID, o.mocID)) return false;
        if (!Checks.areEqual(taxID, o.taxID)) return false;
        if (!Checks.areEqual(fileMOC, o.fileMOC)) return false;
        if (!Checks.areEqual(fileTax, o.fileTax)) return false;
        if (!Checks.areEqual(activities, o.activities)) return false;
        if (!Checks.areEqual(staffs, o.staffs)) return false;
        if (!Checks.areEqual(companyAddress, o.companyAddress)) return false;
        if (!Checks.areEqual(companyProvince, o.companyProvince)) return false;
        if (!Checks.areEqual(companyProvinceID, o.companyProvinceID)) return false;
        if (!Checks.areEqual(companyDistrict, o.companyDistrict)) return false;
        if (!Checks.areEqual(companyDistrictID, o.companyDistrictID)) return false;
        if (!Checks.areEqual(companyCommune, o.companyCommune)) return false;
        if (!Checks.areEqual(companyCommuneID, o.companyCommuneID)) return false;
        if (!Checks.areEqual(companyVillage, o.companyVillage)) return false;
        if (!Checks.areEqual(companyVillageID, o.companyVillageID)) return false;
        if (!Checks.areEqual(website, o.website)) return false;
        if (!Checks.areEqual(companyPhone, o.companyPhone)) return false;
        if (!Checks.areEqual(companyEmail, o.companyEmail)) return false;
        if (!Checks.areEqual(personalData, o.personalData)) return false;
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
        // This uses the same 31-multiplier fold as AdvertiseApplication, result = 31 * result +
        // hash, over twenty-eight fields, wrapping on int overflow. Every field is dereferenced
        // directly, so all of them, personalData included, must be non-null when this runs.
        int result = companyNameKH.hashCode();
        result = 31 * result + companyNameEN.hashCode();
        result = 31 * result + mocID.hashCode();
        result = 31 * result + taxID.hashCode();
        result = 31 * result + fileMOC.hashCode();
        result = 31 * result + fileTax.hashCode();
        result = 31 * result + activities.hashCode();
        result = 31 * result + staffs.hashCode();
        result = 31 * result + companyAddress.hashCode();
        result = 31 * result + companyProvince.hashCode();
        result = 31 * result + companyProvinceID.hashCode();
        result = 31 * result + companyDistrict.hashCode();
        result = 31 * result + companyDistrictID.hashCode();
        result = 31 * result + companyCommune.hashCode();
        result = 31 * result + companyCommuneID.hashCode();
        result = 31 * result + companyVillage.hashCode();
        result = 31 * result + companyVillageID.hashCode();
        result = 31 * result + website.hashCode();
        result = 31 * result + companyPhone.hashCode();
        result = 31 * result + companyEmail.hashCode();
        result = 31 * result + personalData.hashCode();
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
        // The labels use the short names from the null checks (comNameKH, comAddress and so on)
        // rather than the field names, so printed output does not match the field names one to
        // one.
        return "AgencyApplication(comNameKH=" + companyNameKH + ", comNameEN=" + companyNameEN
            + ", mocID=" + mocID + ", taxID=" + taxID + ", fileMOC=" + fileMOC
            + ", fileTax=" + fileTax + ", activities=" + activities + ", staffs=" + staffs
            + ", comAddress=" + companyAddress + ", comProvince=" + companyProvince
            + ", comProvinceID=" + companyProvinceID + ", comDistrict=" + companyDistrict
            + ", comDistrictID=" + companyDistrictID + ", comCommune=" + companyCommune
            + ", comCommuneID=" + companyCommuneID + ", comVillage=" + companyVillage
            + ", comVillageID=" + companyVillageID + ", website=" + website
            + ", comPhone=" + companyPhone + ", comEmail=" + companyEmail
            + ", personalData=" + personalData + ", id=" + id
            + ", formType=" + formType + ", state=" + state
            + ", createdAt=" + createdAt + ", approvedAt=" + approvedAt
            + ", rejectedAt=" + rejectedAt + ", fee=" + fee + ")";
    }
}
