/*
 * Wraps a list of CircleReportBean; getReport_list substitutes a new, unsaved empty list when the
 * field is null.
 */
package find.model;

import java.util.ArrayList;
import java.util.List;

public class CircleReportData {
    private List<CircleReportBean> report_list;

    public List<CircleReportBean> getReport_list() {
        return report_list == null ? new ArrayList<>() : report_list;
    }

    public void setReport_list(List<CircleReportBean> report_list) {
        this.report_list = report_list;
    }
}
