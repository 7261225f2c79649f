// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): display options an image ad is given
// (the KD wrapper reads none of them).
package com.valmevik.ntadsdk.bean;

public class ImageOptionsBean {
}
