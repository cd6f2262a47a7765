/*
 * Empty serializable type that declares no fields or methods.
 */
package kh.gov.information.app.helpers.bannerslider;

import java.io.Serializable;

public class Banner implements Serializable {
}
