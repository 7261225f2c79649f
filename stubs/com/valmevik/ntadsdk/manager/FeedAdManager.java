// Stand-in for the feed-ad manager of the maker's ad SDK (com.valmevik.ntadsdk; the class is not in the project):
// the type that the app's ad provider hands back for a list's feed ads. No ad is ever loaded or shown.
package com.valmevik.ntadsdk.manager;

public class FeedAdManager {
}
