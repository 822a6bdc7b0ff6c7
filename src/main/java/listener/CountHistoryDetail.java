package listener;

/** Told which tool card of a tool hub list was tapped (the tool's type or id). */
public interface CountHistoryDetail {
    void onToolClick(int type);
}
