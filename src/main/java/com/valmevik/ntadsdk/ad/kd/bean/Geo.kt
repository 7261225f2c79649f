package com.valmevik.ntadsdk.ad.kd.bean

/**
 * The device location part of a KD ad request (its callers set nothing in it).
 */
class Geo
