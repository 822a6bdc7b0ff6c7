/*
 * Item click callback that receives the BaseQuickAdapter, the clicked View and the item position;
 * the adapter and the view are @NonNull.
 */
package adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
