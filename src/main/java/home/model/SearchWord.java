package home.model;

/**
 * One recommended search word of a recommendation entry (AppRecommendBean.searchData); read from the
 * server's JSON.
 */
public class SearchWord {
}
