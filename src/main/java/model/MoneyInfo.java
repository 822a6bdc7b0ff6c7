package model;

/** The user's coins and cash as the API server sends them with the user's state (see user.UserState). */
public class MoneyInfo {
    public int coin;
    public double cash;
}
