package user;

/**
 * The user's login state as the API server sends it in the data node of each answer
 * (ApiClient hands it to UserService.setUserInfo).
 */
public class UserState extends model.MoneyInfo {
    public int loginType;
    public double score;
    public int flag;
}
