/*
 * Wraps a nullable list of RankingBean entries, which is null when not supplied.
 */
package com.pelletia.library.api

class RecommendPeopleResult(val list: List<RankingBean>? = null)
