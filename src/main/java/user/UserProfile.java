package user;

/**
 * The user's profile as UserService.getUserInfo() hands it out (copied from app.checkin.UserInfo).
 */
public class UserProfile {
    public String icon;
    public String nickname;
    public String userId;
    public String mobile;
    public String idCard;
    public String name;
    public int wechatFlag;
    public int alipayFlag;
    public boolean newMember;
    public String shareCode;
    public String time;

    /** A profile is valid once the server has given it a user id. */
    public boolean isValid() {
        return userId != null && !userId.isEmpty();
    }
}
