// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The kinds of event the app reports.
package cn.nt.lib.analytics;

public enum AnalyticsEventType {
    NTStatisticsPageShow, NTStatisticsFunctionShow, NTStatisticsPageStay, NTStatisticsFunctionStay,
    NTStatisticsResultAction, NTStatisticsClickAction, NTStatisticsNumOrder, NTStatisticsPayOrder,
    NTStatisticsPaySubOrder
}
