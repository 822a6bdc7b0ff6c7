/*
 * Provides the text entry for the QR code's content. A TextWatcher forwards every edit to
 * CreateQrCodeActivity as it happens. getContent lets a caller read the trimmed text on demand.
 * The delete button empties the field, and that change also reaches the activity through the
 * watcher.
 */
package identify.fragment;

import qrcode.CreateQrCodeActivity;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrContentFragment extends BaseFragment {
  private EditText contentEditText;
  private ImageView deleteButton;

  @Override
  public int getContentLayoutId() {
    return R.layout.pub_identify_4_fragment_qr_code_content;
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {
    bindViews();
    setupListeners();
    initData();
  }

  private void bindViews() {
    contentEditText = findViewById(R.id.et_content);
    deleteButton = findViewById(R.id.iv_delete);
  }

  private void setupListeners() {
    QfqFunctionUtil.setClickEvent(deleteButton, () -> clearText());

    // Only afterTextChanged acts; the activity gets the full untrimmed text on each edit, and the
    // forward is skipped when the fragment is not attached to a CreateQrCodeActivity.
    contentEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s != null) {
          String s1 = "s-->" + s.toString();
          if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
            ((CreateQrCodeActivity) getActivity()).onContentChanged(s.toString());
          }
        }
      }
    });
  }

  private void initData() {
  }

  /**
   * setText fires afterTextChanged, so the activity is told the content is now the empty string.
   */
  private void clearText() {
    contentEditText.setText("");
  }

  public interface ContentListener {
    void onContentChanged(String content);
  }

  /**
   * Returns null before the views are bound. After that it returns trimmed text, so
   * whitespace-only input yields an empty string.
   */
  public String getContent() {
    return contentEditText != null ? contentEditText.getText().toString().trim() : null;
  }
}
