package shared;

import java.util.ArrayList;

import api.LocationApi;

/**
 * Shared state of the agency application form: the location tree the address pickers choose
 * from (the province list of LocationApi, whose entries get their districts, communes and
 * villages attached as they load) and the id the server gave the saved application.
 */
public final class DataManager {

    public static DataManager mInstance;

    public Object locations;
    public String applicationId = "";

    public DataManager() {
        if (LocationApi.instance == null) {
            LocationApi.instance = new LocationApi();
        }
        Object provinces = LocationApi.instance.provinces;
        locations = provinces != null ? provinces : new ArrayList<>();
    }
}
