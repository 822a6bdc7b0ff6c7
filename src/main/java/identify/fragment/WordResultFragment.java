/*
 * Shows one text string, passed in the arguments under the key content, in the tv_content view.
 * newInstance builds the argument bundle and onCreateView reads it back before displaying it, and
 * getContent returns the same string to callers.
 */
package identify.fragment;

import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

public class WordResultFragment extends BaseFragment {
    private String content;
    private TextView contentView;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if(getArguments() != null) {
            content = getArguments().getString("content");
        }

        findViews();
        showContent(content);
    }

    /**
     * Returns null if the fragment was built without arguments or if onCreateView has not run yet,
     * because content is only set there.
     */
    public String getContent() {
        return content;
    }

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        WordResultFragment fragment = new WordResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void findViews() {
        contentView = findViewById(R.id.tv_content);
    }

    private void showContent(String content) {
        // Null or empty content leaves the layout's own text in place, and the check on
        // contentView covers the case where findViewById finds no tv_content view.
        if(!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }
}
