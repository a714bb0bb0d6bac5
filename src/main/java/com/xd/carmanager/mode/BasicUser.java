/*
 * Holds a user account's basic record: identity keys, login id with password and salt, ids from
 * outside sign-in platforms, profile and status flags, counters, and links to a person record and
 * a team by uuid. Every accessor stores or returns the field unchanged, with no checks. Flags and
 * counters are primitive ints, so a freshly built instance reads 0 for each of them rather than
 * null. The meaning of 0 therefore comes from the field comments: for example, a new object counts
 * as not disabled and not verified.
 */
package com.xd.carmanager.mode;

/*
* 用户注册的时候创建的基础实体
* */
public class BasicUser {
    /**
     * Primitive int, so an unset id reads 0. The approval classes use Long keys instead.
     */
    private int id;
    private String uuid;
    private String nickName;
    private String avatar;//用戶头像
    private String loginId;//电话号码
    /**
     * Password and salt are stored exactly as set. No hashing, comparison or generation takes
     * place in this class.
     */
    private String passWord;
    private String salt;//盐  用来生成加密密码的字段
    /**
     * Each outside sign-in id is a separate nullable string, so an account may carry any
     * combination of them or none.
     */
    private String wechatId;//微信id识别
    private String qqId;//qq id识别
    private String programId;//小程序id识别
    private String openId;//微号
    /**
     * Each of these 0/1 flags defaults to 0 on a new object, and the setters accept any int, so
     * values other than 0 and 1 are stored as given.
     */
    private int safetyProblemState;//是否设置账户安全问题  安全：1 不安全：0
    private int personState;//基础个人信息是否完善 完善：1 未完善：0
    private int authState;//实名认证是否通过 通过：1
    private int driverState;//是否有驾照的信息 是1  否0
    /**
     * Because the default is 0 (normal), an account counts as enabled until setUseState(1) is
     * called.
     */
    private int useState;//是否禁用此账号  禁用：1-  正常：0
    private int vehicleState;//是否有车辆信息是 是：1    否：0
    /**
     * goldNum and creditNum are ints with no floor, so a setter call can store a negative count.
     */
    private int goldNum;//金币数量
    private int creditNum;//积分数量
    /**
     * Unlike the neighbouring counts this one is a String, so it may hold null or non-numeric
     * text, and arithmetic needs a parse first.
     */
    private String couponNum;//优惠券数量
    private int newCouponLeftNum;//新人优惠券剩余领取数量
    /**
     * loginDay and landingDay both hold day counts. They are separate fields that nothing here
     * keeps equal.
     */
    private int loginDay;//登陆天数
    /**
     * A plain string with no format check; nothing ties it to either day count.
     */
    private String landingDate;
    /**
     * Primitive int that defaults to 0; no codes for it are defined in this class.
     */
    private int userIdentity;//身份认证
    /**
     * personUuid and teamUuid link to other records by uuid only, and nothing here checks that
     * those records exist.
     */
    private String personUuid;//个人信息的uuid
    private String teamUuid;//车队的uuid
    private String createTime;
    private int landingDay;//登陆的天数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getSafetyProblemState() {
        return safetyProblemState;
    }

    public void setSafetyProblemState(int safetyProblemState) {
        this.safetyProblemState = safetyProblemState;
    }

    public int getPersonState() {
        return personState;
    }

    public void setPersonState(int personState) {
        this.personState = personState;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public int getDriverState() {
        return driverState;
    }

    public void setDriverState(int driverState) {
        this.driverState = driverState;
    }

    public int getVehicleState() {
        return vehicleState;
    }

    public void setVehicleState(int vehicleState) {
        this.vehicleState = vehicleState;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public int getCreditNum() {
        return creditNum;
    }

    public void setCreditNum(int creditNum) {
        this.creditNum = creditNum;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public int getNewCouponLeftNum() {
        return newCouponLeftNum;
    }

    public void setNewCouponLeftNum(int newCouponLeftNum) {
        this.newCouponLeftNum = newCouponLeftNum;
    }

    public int getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(int loginDay) {
        this.loginDay = loginDay;
    }

    public String getLandingDate() {
        return landingDate;
    }

    public void setLandingDate(String landingDate) {
        this.landingDate = landingDate;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getPersonUuid() {
        return personUuid;
    }

    public void setPersonUuid(String personUuid) {
        this.personUuid = personUuid;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLandingDay() {
        return landingDay;
    }

    public void setLandingDay(int landingDay) {
        this.landingDay = landingDay;
    }
}
