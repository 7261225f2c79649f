package common.collection;

import java.util.HashMap;

/**
 * The name-to-address map that FontDownloader builds and reads with put and get.
 */
public class MemeTempleFragment<K, V> extends HashMap<K, V> {
}
