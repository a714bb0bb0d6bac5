/*
 * Extends the alarm record with the results of a voice call and of an SMS notice, plus a few
 * display fields, and turns those results into one status line in getResultStr. A caller fills the
 * fields through the setters and then reads getResultStr. That method reads only the response,
 * status, duration and SMS fields set here, plus getContinueState from the parent, so the fields
 * must be set first for the text to reflect them. The remaining fields are plain stored values
 * that getResultStr never reads.
 */
package com.xd.carmanager.mode;

import android.text.TextUtils;

public class VehicleAlarmEntityVo extends VehicleAlarmEntity{
    private String carTypeName;
    private String responseCode;
    private String responseMessge;
    private String statusCode;
    private String statusMsg;
    private String duration;
    private String sendSmsCode;
    private String smsReceiveCode;
    private String smsReceiveMsg;
    private String result;
    private String contacts;
    private String noticeTime;
    private String sendSmsTime;
    private String jky;
    private String cdclyj;
    private String bz;

    /**
     * Selection flag, false until set. Its accessors are isSelector and setSelector, so bean-style
     * tools see the property as "selector".
     */
    private boolean isSelector;



    /**
     * Builds the text in up to three pieces: a prefix when the alarm is continuing, a voice part,
     * and an SMS part that is skipped when the voice branch switches to manual handling. Example:
     * continue state 1, responseCode and responseMessge both "OK", statusCode "200000", duration
     * "12", sendSmsCode "OK" and an empty smsReceiveCode give the prefix, then the call-succeeded
     * bracket with the answered note and 12 seconds, then four spaces, then the SMS-sent bracket
     * with the no-receipt note.
     */
    public String getResultStr(){
        StringBuilder sb=new StringBuilder();
        String mess="";
        // Starts true and is set false only in the manual-handling branch, so the SMS part runs in
        // every other case.
        Boolean isSms=true;
        // Only an exact value of 1 adds the continuing-alarm prefix.
        if(super.getContinueState()==1){
            sb.append("持续报警中：");
        }
        // A null or empty responseCode means voice was not enabled. A non-empty code other than
        // "OK" leaves mess as "", so the voice part adds nothing while the SMS part still runs.
        if(!TextUtils.isEmpty(responseCode)) {
            //1.拨打是否成功
            if (responseCode.equals("OK")) {
                // The constant is on the left, so a null responseMessge takes the else branch.
                // That gives the manual-handling text with "null" appended, and the SMS part is
                // suppressed.
                if ("OK".equals(responseMessge)) {
                    mess = "[语音拨打成功";
                    if (!TextUtils.isEmpty(statusCode)) {
                        //2.接听状态
                        if (statusCode.equals("200000"))
                            mess += "(用户已接听，接听时间：" + duration + "秒)";
                        else {
                            // Any non-empty statusCode other than "200000" shows statusMsg as the
                            // error detail.
                            mess += "(异常信息：" + statusMsg + ")";
                        }
                    } else {
                        // With no status code, an empty duration means the carrier receipt is
                        // still awaited, and a non-empty duration means the call was not answered.
                        if(TextUtils.isEmpty(duration)){
                            mess += "(未收到运营商回执信息，等待中)";
                        }else
                            mess += "(用户未接听)";
                    }
                    // Closes the voice bracket and adds four spaces that separate it from the SMS
                    // part.
                    mess += "]    ";
                } else {
                    mess = "人工处理：" + responseMessge;
                    // Suppresses the whole SMS part, so the line ends with the manual-handling
                    // text.
                    isSms = false;
                }
            }
        }else{
            mess ="[未启用语音拨打]    ";
        }
        // Appended even when mess is still "" from the unmatched-code case, which adds nothing.
        sb.append(mess);

        if(isSms){
            // A null or empty sendSmsCode yields the SMS-not-enabled text.
            if(!TextUtils.isEmpty(sendSmsCode)){
                //3.短信发送是否成功
                if(sendSmsCode.equals("OK")){
                    mess = "[短信发送成功";
                    // The test is on smsReceiveCode, but the text shown is smsReceiveMsg. If that
                    // message is null, concatenation prints "null".
                    if (!TextUtils.isEmpty(smsReceiveCode)) {
                        //4.送达回执
                        mess += "(运营商回执提示：" + smsReceiveMsg + ")";
                    } else {
                        mess += "(未收到运营商回执信息)";
                    }
                    mess += "]";
                }else {
                    // Any non-empty code other than "OK" gives a fixed carrier-system-failure text
                    // with no detail taken from the fields.
                    mess = "[短信发送失败，短信运营商系统异常]";
                }
            }else{
                mess ="[未启用短信发送]";
            }
            sb.append(mess);
        }


        return sb.toString();
    }


    /**
     * These fields have no access modifier. getCompanyName and setCompanyName override the
     * parent's accessors, so calls on this object read and write this field, whatever the parent
     * keeps.
     */
    String companyName;
    String contactPhone;

    @Override
    public String getCompanyName() {
        return companyName;
    }

    @Override
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessge() {
        return responseMessge;
    }

    public void setResponseMessge(String responseMessge) {
        this.responseMessge = responseMessge;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSendSmsCode() {
        return sendSmsCode;
    }

    public void setSendSmsCode(String sendSmsCode) {
        this.sendSmsCode = sendSmsCode;
    }

    public String getSmsReceiveCode() {
        return smsReceiveCode;
    }

    public void setSmsReceiveCode(String smsReceiveCode) {
        this.smsReceiveCode = smsReceiveCode;
    }

    public String getSmsReceiveMsg() {
        return smsReceiveMsg;
    }

    public void setSmsReceiveMsg(String smsReceiveMsg) {
        this.smsReceiveMsg = smsReceiveMsg;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getSendSmsTime() {
        return sendSmsTime;
    }

    public void setSendSmsTime(String sendSmsTime) {
        this.sendSmsTime = sendSmsTime;
    }

    public String getJky() {
        return jky;
    }

    public void setJky(String jky) {
        this.jky = jky;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getCdclyj() {
        return cdclyj;
    }

    public void setCdclyj(String cdclyj) {
        this.cdclyj = cdclyj;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }
}
