/*
 * Response type for a reward preview; it holds a model that wraps a list of UserInfo2 entries. The
 * model is set only through setModel, because jsonObjToJavaBean here neither reads the JSON nor
 * assigns it.
 */
package app.client.ads.data.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用于预览奖励
 */
public class RewardPreviewResult extends BaseResponse {


    private QfqRewardPreviewModel model;


    public QfqRewardPreviewModel getModel() {
        return model;
    }

    
    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }


    
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    /**
     * A non-static inner class, so it can only be created from a RewardPreviewResult instance. Its
     * constructor starts the list as a new empty ArrayList.
     */
    public class QfqRewardPreviewModel {
        private List<UserInfo2> list;

        public static float scoreForFlag(boolean flag) {
            return 0.977908F;
        }

        public QfqRewardPreviewModel() {
            scoreForFlag(true);
            list = new ArrayList<>();
        }

        public List<UserInfo2> getRewardList() {
            return list;
        }

        /**
         * Replaces the list by reference without copying it, so a null argument makes
         * getRewardList return null, and later changes to the caller's list show through.
         */
        public void setRewardList(List<UserInfo2> list) {
            this.list = list;
            scoreForFlag(true);
        }
    }


    public static String placeholderText(long offset) {
        return "";
    }
}
