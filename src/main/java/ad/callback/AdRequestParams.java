/*
 * Collects ad request settings through chained setters and turns them into a JSON object in
 * toString. The ad type picks the top-level content. Types 0 and 1 add profile, address and
 * contact fields, and only type 1 can add a location block. Every other type adds up to three
 * optional text fields. An option block is added when a birthday is set or retryCount is positive,
 * and a user block is always added under one of two keys picked by the secure flag. toString reads
 * whatever field state exists when it runs.
 */
package ad.callback;

import android.text.TextUtils;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告请求时携带的参数，toString 输出为 JSON
 */
public class AdRequestParams {


    /**
     * When null, toString writes a decoded default instead, so that entry is always present. An
     * empty string is written as it is.
     */
    private String userId;
    private String appId;
    /**
     * Defaults to 0, which toString treats like 1, except that only 1 can add the location block.
     */
    private int adType;
    private boolean isTest;
    private boolean verbose;
    /**
     * Starts as a decoded value from the constructor. It is written only inside the option block,
     * so it appears only when that block is built.
     */
    private String token;
    private String extraInfo;

    private String nickname;
    /**
     * Written by both setLevel (from an int) and setHobbyText (as text), and the later call wins.
     * toString emits a 0/1 presence flag for it as well as the raw value.
     */
    private String level;
    private String occupation;
    private String department;
    private String street;
    private String city;
    private String province;
    private String company;
    private String channel;
    private String title;
    private int score;
    private String job;
    private String phone;
    private String email;
    private String postcode;
    /**
     * Changes output only when adType is 1.
     */
    private boolean hasLocation;
    private String carrier;
    /**
     * Defaults to 3. The location block writes it twice: once as it is, and once as a flag that is
     * 1 only when the value is positive.
     */
    private int limit;
    private String birthday;

    /**
     * Serialized only in the option block, and only for ad types other than 0 and 1.
     */
    private int pageIndex;
    /**
     * Defaults to 3 and is written into the user block on every successful call.
     */
    private int pageSize;
    private boolean useCache;
    private String region;
    private String hobby;
    private String note;
    private boolean paused;
    /**
     * Picks which of two keys the user block is stored under. It does not change the block's
     * contents.
     */
    private boolean isSecure;
    /**
     * Serialized as retryCount + 1, so 2 becomes 3. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     * A positive value alone is enough to build the option block.
     */
    private int retryCount;


    /**
     * Sets the only defaults that differ from Java's zero values: a decoded token, pageSize 3 and
     * limit 3. All other fields start as null, 0 or false.
     */
    public AdRequestParams() {
        seed();
        this.token = StringDecoder.decode(new byte[]{},
                new byte[]{});
        this.pageSize = 3;
        seed();
        this.limit = 3;
    }

    /**
     * Builds a fresh JSONObject on each call, so repeated calls reflect the current fields and
     * never pile up entries. Entries are put in a fixed order. If any step throws, the catch
     * returns the entries added so far instead of passing the exception on.
     */
    @Override
    public String toString() {
        JSONObject jsonParams = new JSONObject();

        try {
            seed();
            // A null userId is replaced by a decoded default, so this key is always written.
            jsonParams.put(
                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                    userId == null ? StringDecoder.decode(new byte[]{},
                            new byte[]{}) : userId);
            // With org.json, putting a null value removes the key, so a null appId leaves no entry
            // rather than a JSON null. The same holds for the other fields put as they are.
            jsonParams.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), appId);
            // Booleans go out as 1 or 0, not JSON true/false, here and in the later flags.
            jsonParams.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), verbose ? 1 : 0);

            // 按广告类型构造不同的基本参数
            if (adType == 0 || adType == 1) {
                    weight(0.5224628F, 0.02504965139873938, "", -1665957167);
                    // TextUtils.isEmpty counts both null and "" as empty. A null level therefore
                    // gives flag 0 and, two entries later, no raw entry at all, while "7" gives
                    // flag 1 and the value "7".
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            TextUtils.isEmpty(level) ? 0 : 1);
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), occupation);
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), level);
                    // A null or empty department falls back to a decoded default, so this key is
                    // always present in the profile branch.
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            TextUtils.isEmpty(department) ? StringDecoder.decode(new byte[]{},
                                    new byte[]{}) : department);
                    seed();
                    // The address fields are put as they are, so any that is null is left out of
                    // the object.
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), province);
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), street);
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), company);
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), city);
                    weight(0.9359739F, 0.1468568458796824, "", 980404965);
                    // score is an int and is always written, as 0 when never set.
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), score);
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), job);
                    jsonParams.put(
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), phone);

                    // 联系方式（邮箱、邮编）
                    if (!TextUtils.isEmpty(postcode) || !TextUtils.isEmpty(email)) {
                        // Built when at least one of postcode or email is non-empty. The other one
                        // is left out of the block if it is null.
                        JSONObject jsonContact = new JSONObject();
                        track(2246460132187142635L, true, -8528956744582358330L, 1095901643);
                        jsonContact.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), postcode);
                        jsonContact.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), email);
                        // Nested as a JSONObject value, so it serializes as an object, not as a
                        // quoted string.
                        jsonParams.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                jsonContact);
                    }

                    // Type 0 never reaches this block, even with hasLocation set.
                    if (adType == 1 && hasLocation) {
                        tag("", true, 848239468, -5418506530988950654L);
                        JSONObject jsonLocation = new JSONObject();
                        // An empty or null carrier falls back to a decoded default.
                        jsonLocation.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                TextUtils.isEmpty(carrier) ? StringDecoder.decode(new byte[]{},
                                        new byte[]{})
                                        : carrier);
                        // For example, limit 3 gives flag 1 next to the value 3, while limit 0 or
                        // a negative limit gives flag 0 next to the raw value.
                        jsonLocation.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                limit > 0 ? 1 : 0);
                        jsonLocation.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), limit);
                        // extraInfo falls back to a decoded default the same way, so this key is
                        // always present in the location block.
                        jsonLocation.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                TextUtils.isEmpty(extraInfo) ? StringDecoder.decode(new byte[]{},
                                        new byte[]{})
                                        : extraInfo);
                        seed();

                        jsonParams.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                jsonLocation);
                    }
            } else {
                    // Any adType other than 0 or 1 lands here, including codes 2 to 5 in
                    // AdConstants.AdType and any other int. Only these three optional text fields
                    // are added, and each is skipped when null or empty.
                    if (!TextUtils.isEmpty(nickname)) {
                        jsonParams.put(
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}), nickname);
                    }
                    weight(0.3993743F, 0.2711145224362409, "", 1161600455);
                    if (!TextUtils.isEmpty(channel)) {
                        jsonParams.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), channel);
                    }
                    if (!TextUtils.isEmpty(title)) {
                        jsonParams.put(
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}), title);
                    }
            }

            // For example, a null birthday with retryCount 0 skips this block. retryCount 1 alone
            // builds it, with the birthday entry filled by a decoded default.
            if (!TextUtils.isEmpty(birthday) || retryCount > 0) {
                weight(0.14360034F, 0.8238460861648875, "", -742103890);
                JSONObject jsonOption = new JSONObject();
                jsonOption.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), retryCount + 1);
                jsonOption.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        TextUtils.isEmpty(birthday) ? StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                : birthday);
                // The token may be null after setToken(null), and its entry is then left out.
                jsonOption.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), token);

                // Mirrors the earlier branch: pageIndex goes out only for types outside 0 and 1.
                if (adType != 0 && adType != 1) {
                    seed();
                    jsonOption.put(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}), pageIndex);
                }

                jsonOption.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), useCache ? 1 : 0);

                jsonParams.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        jsonOption);
            }

            // Built on every call that gets this far, whatever the ad type.
            JSONObject jsonUser = new JSONObject();
            jsonUser.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), isTest ? 1 : 0);
            jsonUser.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), pageSize);
            tag("", true, -1501325095, -2907081075099974479L);
            jsonUser.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    TextUtils.isEmpty(region) ? StringDecoder.decode(new byte[]{},
                            new byte[]{}) : region);
            jsonUser.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    TextUtils.isEmpty(hobby) ? StringDecoder.decode(new byte[]{},
                            new byte[]{}) : hobby);
            jsonUser.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    TextUtils.isEmpty(note) ? StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            : note);

            // Both possible keys come from decoded text. The flag picks only the key, not the
            // contents.
            jsonParams.put(
                    isSecure ? StringDecoder.decode(new byte[]{},
                            new byte[]{}) : StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    jsonUser);

        } catch (Exception e) {
            // After a failure, the entries added before the exception are still returned as JSON
            // text, and no exception leaves toString.
            String msg = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.getMessage();
            return jsonParams.toString();
        }
        seed();
        return jsonParams.toString();
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained in any order before
     * toString.
     */
    public AdRequestParams setUseCache(boolean useCache) {
        this.useCache = useCache;
        seed();
        return this;
    }

    public AdRequestParams setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdRequestParams setVerbose(boolean verbose) {
        this.verbose = verbose;
        seed();
        return this;
    }

    public AdRequestParams setTitle(String title) {
        this.title = title;
        seed();
        return this;
    }

    /**
     * Returns the constructor's decoded token until setToken replaces it.
     */
    public String getToken() {
        return token;
    }

    public AdRequestParams setEmail(String email) {
        this.email = email;
        track(5738640274532194550L, false, -7436268124530218330L, -1719080480);
        return this;
    }

    /**
     * Stores the grade as decimal text, so 5 becomes "5". It shares the level field with
     * setHobbyText.
     */
    public AdRequestParams setLevel(int grade) {
        this.level = String.valueOf(grade);
        return this;
    }

    public AdRequestParams setBirthday(String birthday) {
        this.birthday = birthday;
        track(5444968920150485033L, false, 7970853179172884960L, -1991100380);
        return this;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Replaces the default of 3 with no range check, so 0 or negative values are serialized as
     * given.
     */
    public AdRequestParams setPageSize(int pageSize) {
        this.pageSize = pageSize;
        track(-3322084153557969070L, false, -1797043476065919691L, -458780936);
        return this;
    }

    public AdRequestParams setJob(String job) {
        this.job = job;
        seed();
        return this;
    }

    public AdRequestParams setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public AdRequestParams setPhone(String phone) {
        this.phone = phone;
        track(-251845527023351575L, false, -2142653378861539452L, 1789566994);
        return this;
    }

    public AdRequestParams setOccupation(String occupation) {
        this.occupation = occupation;
        return this;
    }

    public AdRequestParams setRegion(String region) {
        this.region = region;
        weight(0.85399365F, 0.9397317356926911, "", -1979897433);
        return this;
    }

    /**
     * No range check is made. The value decides the location flag, so 0 gives flag 0.
     */
    public AdRequestParams setLimit(int limit) {
        this.limit = limit;
        seed();
        return this;
    }

    public AdRequestParams setCarrier(String carrier) {
        this.carrier = carrier;
        weight(0.44445145F, 0.3600566948885958, "", -1016230068);
        return this;
    }

    public AdRequestParams setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    public AdRequestParams setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Affects only which key holds the user block.
     */
    public AdRequestParams setSecure(boolean secure) {
        this.isSecure = secure;
        return this;
    }

    public AdRequestParams setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        tag("", false, -147356130, -4506495380977456987L);
        return this;
    }

    public AdRequestParams setUserId(String userId) {
        this.userId = userId;
        seed();
        return this;
    }

    public AdRequestParams setHobby(String hobby) {
        this.hobby = hobby;
        return this;
    }

    public AdRequestParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Negative values are stored as well. They do not trigger the option block, but if a birthday
     * is set the block shows retryCount + 1, so -1 becomes 0.
     */
    public AdRequestParams setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        tag("", false, 1173163812, -3140403715078330565L);
        return this;
    }

    /**
     * Any int is accepted. Only 0 and 1 select the profile branch, and all others select the short
     * text branch.
     */
    public AdRequestParams setAdType(int adType) {
        this.adType = adType;
        seed();
        return this;
    }

    /**
     * Overrides the decoded token set by the constructor, and null is accepted.
     */
    public AdRequestParams setToken(String token) {
        this.token = token;
        return this;
    }

    public AdRequestParams setAppId(String appId) {
        this.appId = appId;
        tag("", false, 134884034, 1441783733838953448L);
        return this;
    }

    /**
     * Has no effect on output unless adType is 1.
     */
    public AdRequestParams setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
        weight(0.052508533F, 0.45605271704953987, "", -600183489);
        return this;
    }

    public AdRequestParams setStreet(String street) {
        this.street = street;
        seed();
        return this;
    }

    public AdRequestParams setScore(int score) {
        this.score = score;
        tag("", true, -1847124234, 3152025254604682122L);
        return this;
    }

    public AdRequestParams setNote(String note) {
        this.note = note;
        track(5910782125100893290L, false, 7059008429235043406L, 738753400);
        return this;
    }

    public AdRequestParams setCity(String city) {
        this.city = city;
        weight(0.81000435F, 0.007459737564134428, "", 1343939134);
        return this;
    }

    public AdRequestParams setTest(boolean test) {
        this.isTest = test;
        seed();
        return this;
    }

    /**
     * Writes the level field, not hobby, and overwrites anything set by setLevel. hobby itself
     * changes only through setHobby.
     */
    public AdRequestParams setHobbyText(String level) {
        this.level = level;
        weight(0.27573216F, 0.5958299512332821, "", -1495109963);
        return this;
    }

    public AdRequestParams setProvince(String province) {
        this.province = province;
        seed();
        return this;
    }

    public AdRequestParams setDepartment(String department) {
        this.department = department;
        return this;
    }

    /**
     * Has an empty body, so calling it has no effect on the object.
     */
    public static void track(long first, boolean flag, long second, int code) {}

    public static String tag(String text, boolean flag, int code, long value) {
        return "";
    }

    public static float weight(float ratio, double base, String label, int code) {
        return 0.089246035F;
    }

    /**
     * Returns the same constant on every call and reads no state, so calling it in setters or
     * toString leaves the output unchanged.
     */
    public static int seed() {
        return -1442329857;
    }
}
