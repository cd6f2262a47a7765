/*
 * An option model that Gson fills from server JSON and that code builds directly for fixed
 * choices. It is Serializable so it can travel in Bundles. The primary constructor sets the main
 * fields. code and value take their start value from id when the object is built. The mask
 * constructor maps bits onto defaults for Java callers.
 */
package address

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One option of a pick list: a province, district, commune or village from the location API
 * (with its child level in [children]), or a fixed option such as a gender or a summary row.
 * [id], [code] and [value] carry the same key; the server sends `code` (and `id`), the app sets
 * all three through the first constructor argument.
 */
class Address(
    @JvmField @SerializedName("id") var id: String = "",
    @JvmField @SerializedName("name") var name: String = "",
    @JvmField @SerializedName("label") var label: String? = null,
    @JvmField var selected: Boolean = false,
    @JvmField @SerializedName("children") var children: List<Address>? = ArrayList(),
    @JvmField var isTitle: Boolean = false
) : Serializable {

    /**
     * Copied from id only at construction, so later changes to id do not carry over. When the JSON
     * has "code", Gson sets this field on its own.
     */
    @JvmField
    @SerializedName("code")
    var code: String = id

    /** Key of the option as the advertising forms compare it; starts as [id] like [code]. */
    @JvmField
    @SerializedName("value")
    var value: String? = id

    @JvmField
    @SerializedName("latin")
    var latin: String = ""

    @JvmField
    @SerializedName("khmer")
    var khmer: String? = null

    /** Selection flag of the option lists (AddressSelector); kept apart from [selected]. */
    @JvmField
    var checked: Boolean = false

    /**
     * Defaults form used from Java: bit i of [mask] set means argument i takes its default
     * ("" for id and name, null label, false flags, an empty child list).
     */
    constructor(
        id: String?,
        name: String?,
        label: String?,
        selected: Boolean,
        children: List<Address>?,
        isTitle: Boolean,
        mask: Int
    ) : this(
        if (mask and 1 != 0) "" else id ?: "",
        if (mask and 2 != 0) "" else name ?: "",
        if (mask and 4 != 0) null else label,
        if (mask and 8 != 0) false else selected,
        if (mask and 16 != 0) ArrayList() else children,
        if (mask and 32 != 0) false else isTitle
    )

    /**
     * Returns name, so ArrayAdapter rows and String.valueOf(option) show the option's name.
     */
    override fun toString(): String = name
}
