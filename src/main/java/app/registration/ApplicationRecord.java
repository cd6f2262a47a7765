/*
 * Common read view of an application's form type, creation time and fee.
 */
package app.registration;

import java.io.Serializable;

public interface ApplicationRecord extends Serializable {
    String getFormType();
    String getCreatedAt();
    String getFee();
}
