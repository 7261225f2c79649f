/*
 * Wraps a list of report entries whose getter never returns null, substituting a fresh empty list
 * that is not stored.
 */
package home.model;

import java.util.ArrayList;
import java.util.List;

public class AvatarWallpaperReportData {
    private List<find.model.CircleReportBean> report_list;

    public List<find.model.CircleReportBean> getReport_list() {
        if (report_list == null) {
            return new ArrayList<>();
        }
        return report_list;
    }

    public void setReport_list(List<find.model.CircleReportBean> report_list) {
        this.report_list = report_list;
    }
}
