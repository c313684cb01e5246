/*
 * Holds one tracking record: the carrier name, the number in nu, and the log lines, each a time
 * string and a content string. The logs keep the order of the list set on them, since nothing here
 * sorts them.
 */
package com.ch999.product.entity;

import java.util.List;

/**
 * A third-party carrier's tracking log (webApi.aspx?act=wuliuLog): the carrier, the tracking
 * number and its log lines, newest first.
 */
public class WuliuLogs {

    private String company;
    private String nu;
    private List<LogsBean> logs;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public static class LogsBean {
        /**
         * A string, so ordering entries by time needs parsing first.
         */
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
