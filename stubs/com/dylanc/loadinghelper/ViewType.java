// Stand-in for LoadingHelper (not served): the kinds of page the helper switches between.
package com.dylanc.loadinghelper;

public enum ViewType {
    LOADING, CONTENT, ERROR, EMPTY
}
