package app.model.tool;

/** One question and its answer of a tool's knowledge list (read from assets data/*.json). */
public class InfoItem {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
