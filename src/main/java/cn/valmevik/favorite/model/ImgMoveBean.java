/*
 * Declares an empty model class, holding no fields or methods.
 */
package cn.valmevik.favorite.model;

public class ImgMoveBean {
}
