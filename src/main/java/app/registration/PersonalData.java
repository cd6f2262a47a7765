/*
 * Holds an applicant's identity, birth details, address with location IDs, and contacts. The
 * constructor takes twenty-one strings and a bitmask that empties selected arguments. It
 * null-checks twenty of them, then stores all twenty-one; comID alone is not checked and may stay
 * null. equals compares every field, and hashCode mixes the same fields in the same order,
 * treating a null comID as 0. AgencyApplication builds one with every mask bit set, giving an
 * all-empty record.
 */
package app.registration;

import checks.Checks;

import java.io.Serializable;

public final class PersonalData implements Serializable {
    /**
     * Every field here is final; comID is the only one the constructor can leave null, when its
     * argument is null and mask bit 1 is clear.
     */
    public final String comID, nameKH, nameEN, gender, genderID;
    public final String nationality, dob, nid, pob, address, city, cityID;
    public final String district, districtID, commune, communeID, village, villageID;
    public final String phone, email;
    /**
     * fileID is mutable and feeds both equals and hashCode, so changing it changes the object's
     * hash. An instance changed while held in a hash-based collection is no longer found under its
     * old hash.
     */
    public String fileID;

    /**
     * Mask bits follow parameter order, not field declaration order: fileID is the ninth parameter
     * and takes 0x100, between nid (0x80) and pob (0x200). For example, defaults = 0x180 empties
     * nid and fileID, and 0x1FFFFF empties all twenty-one.
     */
    public PersonalData(
        String comID, String nameKH, String nameEN, String gender, String genderID,
        String nationality, String dob, String nid, String fileID, String pob,
        String address, String city, String cityID, String district, String districtID,
        String commune, String communeID, String village, String villageID, String phone, String email,
        int defaults) {
        // Each set bit in defaults replaces the matching argument with an empty string.
        if ((defaults & 1) != 0) comID = "";
        if ((defaults & 2) != 0) nameKH = "";
        if ((defaults & 4) != 0) nameEN = "";
        if ((defaults & 8) != 0) gender = "";
        if ((defaults & 0x10) != 0) genderID = "";
        if ((defaults & 0x20) != 0) nationality = "";
        if ((defaults & 0x40) != 0) dob = "";
        if ((defaults & 0x80) != 0) nid = "";
        if ((defaults & 0x100) != 0) fileID = "";
        if ((defaults & 0x200) != 0) pob = "";
        if ((defaults & 0x400) != 0) address = "";
        if ((defaults & 0x800) != 0) city = "";
        if ((defaults & 0x1000) != 0) cityID = "";
        if ((defaults & 0x2000) != 0) district = "";
        if ((defaults & 0x4000) != 0) districtID = "";
        if ((defaults & 0x8000) != 0) commune = "";
        if ((defaults & 0x10000) != 0) communeID = "";
        if ((defaults & 0x20000) != 0) village = "";
        if ((defaults & 0x40000) != 0) villageID = "";
        if ((defaults & 0x80000) != 0) phone = "";
        if ((defaults & 0x100000) != 0) email = "";
        // The check list starts at nameKH and skips comID, and hashCode accordingly maps a null
        // comID to 0.
        Checks.checkNotNullParameter(nameKH, "nameKH");
        Checks.checkNotNullParameter(nameEN, "nameEN");
        Checks.checkNotNullParameter(gender, "gender");
        Checks.checkNotNullParameter(genderID, "genderID");
        Checks.checkNotNullParameter(nationality, "nationality");
        Checks.checkNotNullParameter(dob, "dob");
        Checks.checkNotNullParameter(nid, "nid");
        Checks.checkNotNullParameter(fileID, "fileID");
        Checks.checkNotNullParameter(pob, "pob");
        Checks.checkNotNullParameter(address, "address");
        Checks.checkNotNullParameter(city, "city");
        Checks.checkNotNullParameter(cityID, "cityID");
        Checks.checkNotNullParameter(district, "district");
        Checks.checkNotNullParameter(districtID, "districtID");
        Checks.checkNotNullParameter(commune, "commune");
        Checks.checkNotNullParameter(communeID, "communeID");
        Checks.checkNotNullParameter(village, "village");
        Checks.checkNotNullParameter(villageID, "villageID");
        Checks.checkNotNullParameter(phone, "phone");
        Checks.checkNotNullParameter(email, "email");
        // Values are stored only after every check has run, in parameter order.
        this.comID = comID;
        this.nameKH = nameKH;
        this.nameEN = nameEN;
        this.gender = gender;
        this.genderID = genderID;
        this.nationality = nationality;
        this.dob = dob;
        this.nid = nid;
        this.fileID = fileID;
        this.pob = pob;
        this.address = address;
        this.city = city;
        this.cityID = cityID;
        this.district = district;
        this.districtID = districtID;
        this.commune = commune;
        this.communeID = communeID;
        this.village = village;
        this.villageID = villageID;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public int hashCode() {
        // The fold starts from comID's hash, or 0 when comID is null, then adds each field as
        // result = 31 * result + hash. With comID null and nameKH "A" (65), the second step gives
        // 31 * 0 + 65 = 65. The other twenty fields are dereferenced directly, so they must be
        // non-null.
        int result = comID == null ? 0 : comID.hashCode();
        result = 31 * result + nameKH.hashCode();
        result = 31 * result + nameEN.hashCode();
        result = 31 * result + gender.hashCode();
        result = 31 * result + genderID.hashCode();
        result = 31 * result + nationality.hashCode();
        result = 31 * result + dob.hashCode();
        result = 31 * result + nid.hashCode();
        result = 31 * result + fileID.hashCode();
        result = 31 * result + pob.hashCode();
        result = 31 * result + address.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + cityID.hashCode();
        result = 31 * result + district.hashCode();
        result = 31 * result + districtID.hashCode();
        result = 31 * result + commune.hashCode();
        result = 31 * result + communeID.hashCode();
        result = 31 * result + village.hashCode();
        result = 31 * result + villageID.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + email.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // PersonalData is final, so instanceof matches only this class, and it also rejects null.
        if (!(other instanceof PersonalData)) return false;
        PersonalData o = (PersonalData) other;
        // Checks.areEqual is used for every field, comID included, and the fields and their order
        // mirror hashCode.
        if (!Checks.areEqual(comID, o.comID)) return false;
        if (!Checks.areEqual(nameKH, o.nameKH)) return false;
        if (!Checks.areEqual(nameEN, o.nameEN)) return false;
        if (!Checks.areEqual(gender, o.gender)) return false;
        if (!Checks.areEqual(genderID, o.genderID)) return false;
        if (!Checks.areEqual(nationality, o.nationality)) return false;
        if (!Checks.areEqual(dob, o.dob)) return false;
        if (!Checks.areEqual(nid, o.nid)) return false;
        if (!Checks.areEqual(fileID, o.fileID)) return false;
        if (!Checks.areEqual(pob, o.pob)) return false;
        if (!Checks.areEqual(address, o.address)) return false;
        if (!Checks.areEqual(city, o.city)) return false;
        if (!Checks.areEqual(cityID, o.cityID)) return false;
        if (!Checks.areEqual(district, o.district)) return false;
        if (!Checks.areEqual(districtID, o.districtID)) return false;
        if (!Checks.areEqual(commune, o.commune)) return false;
        if (!Checks.areEqual(communeID, o.communeID)) return false;
        if (!Checks.areEqual(village, o.village)) return false;
        if (!Checks.areEqual(villageID, o.villageID)) return false;
        if (!Checks.areEqual(phone, o.phone)) return false;
        if (!Checks.areEqual(email, o.email)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints all twenty-one fields, with fileID after nid as in the constructor's parameter
        // order.
        return "PersonalData(comID=" + comID + ", nameKH=" + nameKH + ", nameEN=" + nameEN
            + ", gender=" + gender + ", genderID=" + genderID + ", nationality=" + nationality
            + ", dob=" + dob + ", nid=" + nid + ", fileID=" + fileID + ", pob=" + pob
            + ", address=" + address + ", city=" + city + ", cityID=" + cityID
            + ", district=" + district + ", districtID=" + districtID
            + ", commune=" + commune + ", communeID=" + communeID
            + ", village=" + village + ", villageID=" + villageID
            + ", phone=" + phone + ", email=" + email + ")";
    }
}
