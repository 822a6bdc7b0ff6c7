package ads;

/** Result type of AdProvider.getAdStatus / getAppOpenAd (app-open ad); no members are called. */
public interface AdListener1 {
}
