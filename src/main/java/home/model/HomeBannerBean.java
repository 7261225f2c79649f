/*
 * Declares no fields or methods, so instances carry no data.
 */
package home.model;

public class HomeBannerBean {
}
