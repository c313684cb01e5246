/**
 * Stand-in for the maker's model library (not served): a province of the short-keyed city tree,
 * p/pid (province), c: cities (n/nid), each with a: areas (s/sid). Read by fastjson/gson through
 * the no-arg constructors and setters.
 */
package com.ch999.commonModel;

import java.util.List;

public class CitySelData {

    private String p;
    private int pid;
    private List<CBean> c;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    public static class CBean {
        private String n;
        private int nid;
        private List<ABean> a;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public int getNid() {
            return nid;
        }

        public void setNid(int nid) {
            this.nid = nid;
        }

        public List<ABean> getA() {
            return a;
        }

        public void setA(List<ABean> a) {
            this.a = a;
        }

        public static class ABean {
            private String s;
            private int sid;

            public String getS() {
                return s;
            }

            public void setS(String s) {
                this.s = s;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }
        }
    }
}
