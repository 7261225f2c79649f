package home.model;

/**
 * One child image of a search result (SearchResultInfo.child); read from the server's JSON.
 */
public class SearchImageBean {
}
