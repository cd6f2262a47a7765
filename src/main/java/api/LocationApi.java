/*
 * Keeps an in-memory tree of Address records and fills it from the remote service one level at a
 * time: provinces sit at the root, and districts, communes and villages hang under each node's
 * children. Each fetch enqueues an asynchronous Retrofit call, attaches the returned list under
 * the parent whose code matches, and reports true or false through an optional ToggleCallback. The
 * levels must be loaded in order, because attaching searches only nodes already in the tree.
 * Static helpers turn JSON objects into application and address records, and a separate method
 * sends a multipart file upload.
 */
package api;

import android.util.Log;

import app.callbacks.ToggleCallback;

import app.registration.AgencyApplication;
import app.registration.AdvertiseApplication;
import app.registration.PersonalData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import address.Address;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import checks.Checks;

public final class LocationApi {

    public static LocationApi instance;

    public String query;

    public final ArrayList cities = new ArrayList<Address>();
    public List extras = new ArrayList<Address>();

    /**
     * Root of the address tree. fetchProvinces replaces the whole list, so any districts or lower
     * levels attached to the old province objects go with it.
     */
    public List provinces = new ArrayList<Address>();


    /**
     * Only the query string is set here, so it starts empty rather than null; the lists get their
     * empty starting values from their field initializers.
     */
    public LocationApi() {
        query = "";
    }

    /**
     * Builds an advertising application whose product, location and content fields are empty
     * strings and whose personal details are a fresh record of nulls. Only the seven status and
     * date fields come from the JSON.
     */
    public static final AdvertiseApplication parseFormApplication(LocationApi api, JSONObject object) {
        PersonalData details = new PersonalData(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 2097151);
        AdvertiseApplication application = new AdvertiseApplication();
        application.proType = "";
        application.proCompany = "";
        application.province = "";
        application.district = "";
        application.commune = "";
        application.village = "";
        application.mark = "";
        application.alcoholLevel = "";
        application.address = "";
        application.proOrigin = "";
        application.content = "";
        application.numberPP = "";
        application.numberProvince = "";
        application.personal = details;
        application.id = "";
        application.formType = "";
        application.state = "";
        application.createdAt = "";
        application.approvedAt = "";
        application.rejectedAt = "";
        application.fee = "";
        // These reads overwrite the empty defaults above, and a missing key falls back to an empty
        // string. For example, {"state":"approved"} yields state "approved" and an empty id.
        application.id = object.optString("id", "");
        application.formType = object.optString("form_type", "");
        application.state = object.optString("state", "");
        application.createdAt = object.optString("created_at", "");
        application.approvedAt = object.optString("approved_at", "");
        application.rejectedAt = object.optString("rejected_at", "");
        application.fee = object.optString("fee", "");
        return application;
    }

    /**
     * Reads the same status and date fields as parseFormApplication, plus the registered company
     * names in Khmer and English. Every other field stays as the constructor made it.
     */
    public static final AgencyApplication parseCompanyApplication(LocationApi api, JSONObject object) {
        AgencyApplication application = new AgencyApplication(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 268435455);
        application.id = object.optString("id", "");
        application.formType = object.optString("form_type", "");
        application.state = object.optString("state", "");
        application.createdAt = object.optString("created_at", "");
        application.approvedAt = object.optString("approved_at", "");
        application.rejectedAt = object.optString("rejected_at", "");
        application.fee = object.optString("fee", "");
        application.companyNameKH = object.optString("register_company_name_in_khmer", "");
        application.companyNameEN = object.optString("register_company_name_in_english", "");
        return application;
    }

    /**
     * Builds one address from code, name and latin. optString without a fallback returns an empty
     * string for a missing key, so a record lacking "latin" still gets a non-null value.
     */
    public static final Address parseAddress(LocationApi api, JSONObject object) {
        Address address = new Address(null, null, null, false, null, false, 127);
        address.code = object.optString("code");
        // Entries without a "name" carry their label under "khmer"
        address.name = object.optString(!object.has("name") ? "khmer" : "name");
        address.latin = object.optString("latin");
        return address;
    }

    /**
     * Walks province, then district, then commune by code, and stores the given villages list
     * itself, not a copy, as the children of each matching commune. A level whose children are
     * still null is skipped, so if the path was not loaded first the villages are not stored
     * anywhere.
     */
    public static final void setVillages(LocationApi api, Address province, Address district, Address commune, ArrayList villages) {
        for (Address provinceItem : (List<Address>) api.provinces) {
            if (Checks.areEqual(province.code, provinceItem.code)) {
                List districts = provinceItem.children;
                if (districts != null) {
                    for (Address districtItem : (List<Address>) districts) {
                        if (Checks.areEqual(district.code, districtItem.code)) {
                            List communes = districtItem.children;
                            if (communes != null) {
                                for (Address communeItem : (List<Address>) communes) {
                                    if (Checks.areEqual(communeItem.code, commune.code)) {
                                        communeItem.children = villages;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the same walk one level shallower: the communes list becomes the children of each
     * matching district under the matching province. Nothing is stored when that province has no
     * districts loaded.
     */
    public static final void setCommunes(LocationApi api, Address province, Address district, ArrayList communes) {
        for (Address provinceItem : (List<Address>) api.provinces) {
            if (Checks.areEqual(province.code, provinceItem.code)) {
                List districts = provinceItem.children;
                if (districts != null) {
                    for (Address districtItem : (List<Address>) districts) {
                        if (Checks.areEqual(district.code, districtItem.code)) {
                            districtItem.children = communes;
                        }
                    }
                }
            }
        }
    }


    /**
     * Requests all provinces. A successful response replaces provinces with its body and reports
     * true. An error status or a transport failure reports false and leaves the old list in place.
     */
    public final void fetchProvinces(ToggleCallback callback, String token) {

        ApiClient.getService().provinces(token).enqueue(new Callback<ArrayList<Address>>() {
            @Override
            public void onResponse(Call<ArrayList<Address>> call, Response<ArrayList<Address>> response) {
                if (response.isSuccessful()) {
                    provinces = response.body();

                    if(callback != null) {
                        callback.onToggled(true);
                    }

                } else {
                    if(callback!=null){
                        callback.onToggled(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Address>> call, Throwable t) {
                Log.d("Type",t.toString());
                if(callback!=null){
                    callback.onToggled(false);
                }
            }
        });

    }


    /**
     * Loads the districts of one province and sets them as that province's children. The province
     * is looked up by code in provinces, so if it is not there the list is dropped, yet true is
     * still reported.
     */
    public final void fetchDistricts(String token, Address province, ToggleCallback callback) {
        ApiClient.getService().districts(token,province.code).enqueue(new Callback<ArrayList<Address>>() {
            @Override
            public void onResponse(Call<ArrayList<Address>> call, Response<ArrayList<Address>> response) {
                // An error status reports false and returns before the tree is touched, so any
                // districts loaded earlier are kept.
                if (!response.isSuccessful()) {
                    if(callback!=null){
                        callback.onToggled(false);
                    }
                    return;
                }
                ArrayList<Address> districts = response.body();
                for (Address provinceItem: (List<Address>) provinces) {
                    if(Checks.areEqual(province.code, provinceItem.code)){
                        provinceItem.children = districts;
                    }
                }
                if(callback!=null){
                    callback.onToggled(true);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<Address>> call, Throwable t) {
                Log.d("Type",t.toString());
                if(callback!=null){
                    callback.onToggled(false);
                }
            }
        });
    }

    /**
     * Loads one district's communes and hands them to setCommunes, which can only place them once
     * fetchDistricts has loaded that province's districts.
     */
    public final void fetchCommunes(String token, Address province, Address district, ToggleCallback callback) {
        ApiClient.getService().communes(token,province.code,district.code).enqueue(new Callback<ArrayList<Address>>() {
            @Override
            public void onResponse(Call<ArrayList<Address>> p1, Response<ArrayList<Address>> response) {
                if (!response.isSuccessful()) {
                    if(callback!=null){
                        callback.onToggled(false);
                    }
                    return;
                }
                ArrayList<Address> communes = response.body();
                setCommunes(LocationApi.this, province, district, communes);
                if(callback!=null){
                    callback.onToggled(true);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Address>> call, Throwable t) {

                Log.d("Type",t.toString());
                if(callback!=null){
                    callback.onToggled(false);
                }
            }
        });
    }

    /**
     * Loads one commune's villages. setVillages can only place them when the province, district
     * and commune were all loaded by the earlier fetches.
     */
    public final void fetchVillages(String token,Address province, Address district, Address commune, ToggleCallback callback) {
        ApiClient.getService().villages(token,province.code,district.code,commune.code).enqueue(new Callback<ArrayList<Address>>() {
            @Override
            public void onResponse(Call<ArrayList<Address>> p1, Response<ArrayList<Address>> response) {
                if (!response.isSuccessful()) {
                    if(callback!=null){
                        callback.onToggled(false);
                    }
                    return;
                }
                ArrayList<Address> villages= response.body();
                setVillages(LocationApi.this, province, district, commune, villages);
                if(callback!=null){
                    callback.onToggled(true);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<Address>> call, Throwable t) {
                Log.d("Type",t.toString());
                if(callback!=null){
                    callback.onToggled(false);
                }
            }
        });
    }

    /**
     * Sends a file as a multipart upload with three parts: the file under the form name "file"
     * with its own file name, the customer id as plain text, and the file type as plain text. The
     * customer id is also passed to the service call on its own.
     */
    public static void uploadImage2(String token, String customerId, String fileType, String path, ToggleCallback callback) {

        File file = new File(path);
        // OkHttp reads the file only when the request body is written. A missing or unreadable
        // path therefore shows up as a call failure reported as false, not as an exception here.
        RequestBody requestBody = RequestBody.Companion.create(
                MediaType.Companion.parse("multipart/form-data"),
                file
        );

        MultipartBody.Part image_file = MultipartBody.Part.Companion.createFormData("file", file.getName(), requestBody);
        RequestBody customerID =  RequestBody.Companion.create(
                MediaType.Companion.parse("text/plain"),
                customerId
        );




        // Plain-text part carrying the file type
        RequestBody fileBody = RequestBody.Companion.create(okhttp3.MediaType.parse("text/plain"), fileType);

        Call<ResponseBody> upload_image = ApiClient.getService().uploadImage(token, customerId, image_file, customerID, fileBody);
        // With kind 1, SimpleCallback reports true for any response whatever its HTTP status, and
        // false only when the call itself fails.
        upload_image.enqueue(new SimpleCallback(callback, 1));
    }
}
