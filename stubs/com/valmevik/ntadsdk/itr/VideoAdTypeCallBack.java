// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): told the kind of a reward video (the no-ad stand-in never loads one).
package com.valmevik.ntadsdk.itr;

public interface VideoAdTypeCallBack {
}
