package vch.qqf.common.loader;

/** The app's remote-config fetches (A/B test, function list, withdraw settings). */
public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int abRequestType, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(String json);
    }
}
