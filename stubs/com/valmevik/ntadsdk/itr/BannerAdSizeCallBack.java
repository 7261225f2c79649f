// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): told the size of a banner once it is known (the no-ad stand-in never has one).
package com.valmevik.ntadsdk.itr;

public interface BannerAdSizeCallBack {
}
