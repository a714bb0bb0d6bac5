/*
 * Holds shared string keys and code tables: image category keys, payment request parameter names
 * and channel names, app and post type names, and enums that pair Chinese labels with numeric or
 * string codes. Each enum stores its code in a private field, set through its constructor and read
 * back through a single getter. The car-order step codes appear twice, as the CarOrderTypeKey enum
 * and as plain string constants, and the two sets hold the same values.
 */
package com.xd.carmanager.utils;

public class Constant {

    /**
     * Account identifiers kept as plain string constants.
     */
    public static final String API_KEY = "YOUR_API_KEY";
    /**
     * Category keys that tell apart the kinds of uploaded image, such as avatar, signature or
     * driver licence.
     */
    public final static String IMAGE_AVATAR_KEY = "avatar";
    public final static String IMAGE_SIGN_KEY = "sign";
    public final static String IMAGE_CERTIFICATE_KEY = "certificate";
    public final static String IMAGE_TRAINING_PIC_KEY = "training";
    public final static String IMAGE_DRIVER_LICENSE_KEY = "driver_license";
    public final static String IMAGE_DRIVING_LOG_KEY = "driving_log";

    /**
     * Parameter names for a payment order request: order number, amount and payment type.
     */
    public final static String ORDERNO="orderNo";//请求参数
    public final static String MONEY="money";
    public final static String PAY_TYPE="payment_type";

    public final static String ALIAS_TYPE = "XD888";

    public final static String APP_ID = "YOUR_APP_ID";
    public final static String MCH_ID = "YOUR_MCH_ID";
    public final static String StyelId = "YOUR_STYLE_ID";

    /**
     * Payment channel names, one for each supported way of paying.
     */
    public static final String ALIPAY="aliPay";
    public static final String WXPAY="wxPay";

    /**
     * Registration source codes: 1 for the app, 2 for QQ or WeChat, 3 for other WeChat use.
     */
    public enum RegisterUse {
        APP(1), QQ_WECHET(2), WECHET_OTHER(3);

        private int value;

        private RegisterUse(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Stage codes for a driving check: "1" before, "2" during and "3" after driving.
     */
    public static final String before_driving_check="1";
    public static final String middle_driving_check="2";
    public static final String after_driving_check="3";
    /**
     * Purpose codes for a verification code request: 1 register, 2 change phone, 3 change
     * password.
     */
    public enum VerifyCodeUse {
        REGISTER(1), MODIFY_PHONE(2), UPDATE_PASSWORD(3);

        private int value;

        private VerifyCodeUse(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Job assignment state codes from 0 (not assigned) to 3 (rejected). Boxed Integer values are
     * used here and in the three job enums below.
     */
    public enum JobAcceptState {
        未分派(0), 未接收(1), 已接收(2), 拒收(3);

        private Integer value;

        private JobAcceptState(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return this.value;
        }
    }

    /**
     * Whether a job needs approval: 0 means no, 1 means yes.
     */
    public enum JobApprovalState {
        不需要(0), 需要(1);

        private Integer value;

        private JobApprovalState(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return this.value;
        }
    }

    /**
     * Approval outcome codes: 0 in progress, 1 approved, 2 rejected, 3 void.
     */
    public enum JobCheckState {
        审批中(0), 审批通过(1), 审批不通过(2), 作废(3);

        private Integer value;

        private JobCheckState(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return this.value;
        }
    }

    /**
     * Job progress codes: 0 not started, 1 in progress, 2 done, 3 void. Code 3 means void here as
     * it does in JobCheckState.
     */
    public enum JobFinishState {
        未开始(0), 进行中(1), 已完成(2), 作废(3);

        private Integer value;

        private JobFinishState(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return this.value;
        }
    }

    /**
     * Pairs each expiry category label with the key used to read its count, e.g. 保险 gives
     * "insurance".
     */
    public enum ExpireStaticsKey {
        保险("insurance"), 年检("inspection"), 营运证("operationCertificate"),维保("maintainVehicle"),挂车车船税("trailerVesselTax");

        private String staticsKey;

        private ExpireStaticsKey(String staticsKey) {
            this.staticsKey = staticsKey;
        }

        public String getStaticsKey() {
            return this.staticsKey;
        }
    }

    /**
     * Pairs menu labels with colon-separated keys of the form trade:app:name.
     */
    public enum MenuButtonKey {
        客户资料("trade:app:customer"),
        品牌定价("trade:app:brand"),
        本地库存("trade:app:stock"),
        订车单("trade:app:order"),
        拜访记录("trade:app:visitRecord");

        private String key;

        private MenuButtonKey(String staticsKey) {
            this.key = staticsKey;
        }

        public String getKey() {
            return this.key;
        }
    }
    /**
     * Car order step codes 1001 to 1014. They must stay equal to the string constants below that
     * DataUtils.getTaskData uses; neither set uses 1011.
     */
    public enum CarOrderTypeKey {
        定金("1001"),
        首付("1002"),
        选车("1003"),
        打款("1004"),
        征信("1005"),
        购买保险("1006"),
        购买购置税("1007"),
        办理临牌("1008"),
        上线审车("1009"),
        上牌("1010"),

        办理营运证("1012"),
        签署合同("1013"),
        归档("1014");


        private String code;

        private CarOrderTypeKey(String staticsKey) {
            this.code = staticsKey;
        }

        public String getCode() {
            return this.code;
        }
    }

    /**
     * Text values for three playback states: playing, finished and not played.
     */
    public static final String PLAYING ="playing" ;
    public static final String PLAYEND ="playEnd" ;
    public static final String PLAYNOT ="playNot" ;

    //模块类型
    public static final String APP_MANAGEMENT="MANAGMENT";
    /**
     * Module type names. The management value is spelled MANAGMENT, so compare against the
     * constant rather than typing the string.
     */
    public static final String APP_TRADE="TRADE";

    //岗位类型
    public static final String BASIC="BASIC";
    public static final String OPERATION="OPERATION";
    public static final String EDUCATE="EDUCATE";
    public static final String SAFETY="SAFETY";


    /**
     * Step codes used as keys in DataUtils.getTaskData; each has the same value as the matching
     * CarOrderTypeKey entry.
     */
    public static final String DINGJIN="1001";//定金
    public static final String SHOUFU="1002";//首付
    public static final String XUANCHE="1003";//选车
    public static final String DAKUAN="1004";//打款
    public static final String ZHENGXIN="1005";//征信
    public static final String BAOXIAN="1006";//购买保险
    public static final String GOUZHISHUI="1007";//购置税
    public static final String LINPAI="1008";//办理临牌
    public static final String SHENCHE="1009";//审车
    public static final String SHANGPAI="1010";//上牌


    public static final String YINGYUNZHENG="1012";//办理营运证
    public static final String HETONG="1013";//签署合同
    public static final String GUIDANG="1014";//归档
}
