// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): told the size an image ad takes when it shows.
package com.valmevik.ntadsdk.itr;

public interface ImageAdSizeCallBack {
    void onAdShow(float adWidth, float adHeight);
}
