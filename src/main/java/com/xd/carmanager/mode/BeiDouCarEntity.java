/*
 * Mirrors a record and its nested list of DlBean entries as plain mutable properties, read and
 * written only through getters and setters with no logic between them. Many fields are typed
 * Object, so they accept any value and a reader must check the runtime type before casting. int
 * fields cannot be null: an unset one reads 0, except online, which starts at 1. Unlike
 * BasicVehicleEntity, neither this class nor DlBean implements Serializable.
 */
package com.xd.carmanager.mode;

import java.util.List;

/**
 * Suppresses every warning kind for the whole class, including the nested DlBean.
 */
@SuppressWarnings("ALL")
public class BeiDouCarEntity {

    private int id;
    /**
     * Object-typed fields like this keep whatever value is assigned; casting one to a specific
     * type without an instanceof check throws ClassCastException when the stored type differs.
     */
    private Object djb;
    private Object pvg;
    private Object adt;
    private Object desc;
    /**
     * Primitive, so an absent value and an explicit 0 cannot be told apart; the same holds for
     * pid.
     */
    private int ic;
    private Object pnm;
    private Object phone;
    private Object abbr;
    private Object vtp;
    private int pid;
    private Object etm;
    private Object dt;
    private Object st;
    private Object dn;
    /**
     * The only String-typed scalar on the outer class; it is null until set.
     */
    private String nm;
    private Object linesOperation;
    /**
     * Holds the caller's list reference as is; getDl returns that same instance, so edits through
     * it change this object's contents.
     */
    private List<DlBean> dl;
    /**
     * Initialised to 1, so a new instance reports 1 from getOnline until setOnline is called,
     * while every other int field here starts at 0.
     */
    private int online = 1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getDjb() {
        return djb;
    }

    public void setDjb(Object djb) {
        this.djb = djb;
    }

    public Object getPvg() {
        return pvg;
    }

    public void setPvg(Object pvg) {
        this.pvg = pvg;
    }

    public Object getAdt() {
        return adt;
    }

    public void setAdt(Object adt) {
        this.adt = adt;
    }

    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public int getIc() {
        return ic;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public Object getPnm() {
        return pnm;
    }

    public void setPnm(Object pnm) {
        this.pnm = pnm;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getAbbr() {
        return abbr;
    }

    public void setAbbr(Object abbr) {
        this.abbr = abbr;
    }

    public Object getVtp() {
        return vtp;
    }

    public void setVtp(Object vtp) {
        this.vtp = vtp;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public Object getEtm() {
        return etm;
    }

    public void setEtm(Object etm) {
        this.etm = etm;
    }

    public Object getDt() {
        return dt;
    }

    public void setDt(Object dt) {
        this.dt = dt;
    }

    public Object getSt() {
        return st;
    }

    public void setSt(Object st) {
        this.st = st;
    }

    public Object getDn() {
        return dn;
    }

    public void setDn(Object dn) {
        this.dn = dn;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public Object getLinesOperation() {
        return linesOperation;
    }

    public void setLinesOperation(Object linesOperation) {
        this.linesOperation = linesOperation;
    }

    public List<DlBean> getDl() {
        return dl;
    }

    public void setDl(List<DlBean> dl) {
        this.dl = dl;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Static nested, so it can be created as new BeiDouCarEntity.DlBean() without an enclosing
     * instance. Its id is a String, unlike the outer int id, and its ic and pid are separate from
     * the outer fields of the same names.
     */
    public static class DlBean {

        private String id;
        private Object vt;
        private String io;
        private String tn;
        /**
         * Under the JavaBeans naming rule, getDId and setDId describe a property named DId with a
         * capital D, while the field is dId; binding by property name and binding by field name
         * therefore use different keys.
         */
        private Object dId;
        private Object sdc;
        /**
         * cc, md, ic, pid and tc read 0 when unset, while the Object fields beside them read null.
         */
        private int cc;
        private String sim;
        private Object isb;
        private Object us;
        private int md;
        private int ic;
        private int pid;
        private int tc;
        private Object st;
        private String cn;
        private Object nflt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getVt() {
            return vt;
        }

        public void setVt(Object vt) {
            this.vt = vt;
        }

        public String getIo() {
            return io;
        }

        public void setIo(String io) {
            this.io = io;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public Object getDId() {
            return dId;
        }

        public void setDId(Object dId) {
            this.dId = dId;
        }

        public Object getSdc() {
            return sdc;
        }

        public void setSdc(Object sdc) {
            this.sdc = sdc;
        }

        public int getCc() {
            return cc;
        }

        public void setCc(int cc) {
            this.cc = cc;
        }

        public String getSim() {
            return sim;
        }

        public void setSim(String sim) {
            this.sim = sim;
        }

        public Object getIsb() {
            return isb;
        }

        public void setIsb(Object isb) {
            this.isb = isb;
        }

        public Object getUs() {
            return us;
        }

        public void setUs(Object us) {
            this.us = us;
        }

        public int getMd() {
            return md;
        }

        public void setMd(int md) {
            this.md = md;
        }

        public int getIc() {
            return ic;
        }

        public void setIc(int ic) {
            this.ic = ic;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getTc() {
            return tc;
        }

        public void setTc(int tc) {
            this.tc = tc;
        }

        public Object getSt() {
            return st;
        }

        public void setSt(Object st) {
            this.st = st;
        }

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public Object getNflt() {
            return nflt;
        }

        public void setNflt(Object nflt) {
            this.nflt = nflt;
        }
    }
}
