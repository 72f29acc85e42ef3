/*
 * Five int totals, one per business function: CPT, OPC, ERP, EEP and REP, with no field for None
 * or EPS. The constructor takes them in the order cpt, opc, erp, eep, rep, unlike the enum order,
 * so positional arguments must follow the constructor.
 */
package com.norvetia.utils.obu_data.model;

/** <p>OBU total charge amounts per business function</p> */

public class OBUTotalChargeInfo {

    private int cpt;
    private int opc;
    private int erp;
    private int eep;
    private int rep;

    public OBUTotalChargeInfo(int cpt, int opc, int erp, int eep, int rep) {
        this.cpt = cpt;
        this.opc = opc;
        this.erp = erp;
        this.eep = eep;
        this.rep = rep;
    }

    public int getCpt() {
        return cpt;
    }

    public int getEep() {
        return eep;
    }

    public int getErp() {
        return erp;
    }

    public int getOpc() {
        return opc;
    }

    public int getRep() {
        return rep;
    }

    public void setCpt(int cpt) {
        this.cpt = cpt;
    }

    public void setEep(int eep) {
        this.eep = eep;
    }

    public void setErp(int erp) {
        this.erp = erp;
    }

    public void setOpc(int opc) {
        this.opc = opc;
    }

    public void setRep(int rep) {
        this.rep = rep;
    }
}
