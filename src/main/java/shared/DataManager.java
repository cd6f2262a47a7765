/*
 * Holds, in a process-wide instance, the server id of the agency application being filled in.
 */
package shared;

/**
 * Shared state of the agency application form: the id the server gave the saved application.
 * (The location tree the address pickers choose from is LocationApi.provinces.)
 */
public final class DataManager {

    public static DataManager mInstance;

    /**
     * Starts as an empty string, not null, so it can be read before any id arrives.
     */
    public String applicationId = "";
}
