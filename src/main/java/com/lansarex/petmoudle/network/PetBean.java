/*
 * Serializable record for one pet entry inside a tab, holding its display text, rating, fee, cover
 * image and the zip key used for downloads.
 */
package com.lansarex.petmoudle.network;

import java.io.Serializable;

public class PetBean implements Serializable {
    public String code;
    public String name;
    public String favorite_count;
    public String update_time;
    public String description;
    public String cover;
    public int star;
    public int xjl_fee;
    public String zip;
    public String detail;

}
