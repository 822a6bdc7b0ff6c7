/*
 * A single static method that returns a fixed string on every call.
 */
package app.client;

public class PromptCounterToken {
    public static String describe() {
        return "vqpaipuqoa";
    }
}
