/*
 * Result bean with a count and a list of WordSimple entries, each holding one string.
 * setWords_result and setWords_result_num are independent, so the count can differ from the list
 * length. Both setters call touchResult, which returns a constant and changes nothing.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBean extends BaseResultBean implements Serializable {

    /**
     * Not derived from words_result; it stays 0 unless a caller sets it.
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        touchResult();
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        touchResult();
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * WordSimple is Serializable, so Java serialization of a GeneralResultBean whose
     * words_result holds elements carries those elements along.
     */
    public static class WordSimple implements Serializable {

        /**
         * Null until setWord is called; toString then shows 'null'.
         */
        private String word;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + word + '\'' +
                    '}';
        }

        /**
         * touch has an empty body, so this setter only stores the reference.
         */
        public void setWord(String word) {
            this.word = word;
            touch();
        }

        public String getWord() {
            return word;
        }
        public static int hashSeed() {
            return 536078819;
        }
        public static String buildLabel(int base, String prefix) {
            return "mjnhdg";
        }
        public static float scoreFor(long value, boolean strict, boolean reverse, String salt) {
            return 0.6974458f;
        }
        public static void touch() {
            // No-op
        }
    }
    public static float touchResult() {
        return 0.27616012f;
    }
}
