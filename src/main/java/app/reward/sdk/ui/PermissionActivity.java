/*
 * Shows a list of permission descriptions, each with a title and text, and tapping any row opens
 * the system app-details settings page for this app. The list comes from a static field that
 * setItems fills before the activity starts. onCreate sets up the RecyclerView only when that list
 * has at least one item. The adapter reads the same static list on every count and bind, so
 * replacing it while shown changes what the adapter sees without notifying it.
 */
package app.reward.sdk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import com.sdk.reward.ad.ui.base.OrientationFixActivity;

import app.core.reward.model.DescriptionInfo;
import com.scan.yiliangscan.R;

import codec.StringDecoder;

import app.analytics.ActionHandler;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Holds the caller's list reference itself and keeps it after this activity finishes, until
     * setItems replaces it.
     */
    private static List<DescriptionInfo> sharedItems;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Holds the title and description text views found by id in one row layout.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public TextView titleView;

        public static long computeTag(String str, float f, String str2, double d) {
            return 5223736861748550431L;
        }

        public static float getDensity(double d, long j, int i, int i2) {
            return 0.23370296f;
        }

        public static float getAlphaValue(int i, double d) {
            return 0.8083362f;
        }

        public ItemViewHolder(@NonNull View view) {
            super(view);
            getDensity(0.986860371117944d, 5601211113103002891L, 1029991941, -1749695073);
            this.titleView = view.findViewById(R.id.tv_title);
            this.descView = view.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Has no state of its own; the public constructor ignores its PermissionHelper argument and
     * delegates to the private one.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public PermissionAdapter(PermissionHelper permissionHelper) {
            this();
        }

        public static long getCacheKey(boolean z, int i, double d, String str) {
            return -8088973145450578956L;
        }

        public static double getRatio(int i, String str) {
            return 0.13326115498758972d;
        }

        public static String getLabel() {
            return "rirye";
        }

        public static String getSuffix(String str, boolean z) {
            return "ehadonb";
        }

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list gives 0 rows rather than failing.
            return PermissionActivity.getItems() == null ? 0 : PermissionActivity.getItems().size();
        }

        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            getCacheKey(true, 542365316, 0.9575615886145987d, "");
            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Binding assumes the list is still non-null and at least as long as when getItemCount
            // was called.
            final DescriptionInfo descriptionInfo = PermissionActivity.getItems().get(position);
            getLabel();
            holder.titleView.setText(descriptionInfo.getTitle());
            holder.descView.setText(descriptionInfo.getDesc());
            // Opens the system details page of this app, where its permissions can be changed
            holder.itemView.setOnClickListener(view -> {
                // If resolving or starting the settings intent throws, for example when no
                // activity handles it, a short toast is shown instead.
                try {
                    Intent launchAppDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    view.getContext().startActivity(launchAppDetailsSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), StringDecoder.decode(new byte[0], new byte[0]), Toast.LENGTH_SHORT).show();
                    return;
                }
                getCacheKey(true, 1702428773, 0.9645824490560169d, "");
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getStartTime();
        ActionHandler.handleAction(this, false, StringDecoder.decode(new byte[0], new byte[0]), false);
        // Switches the status bar to light mode so its icons are dark.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        getStartTime();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionActivity.this.onBackClicked(view);
            }
        });
        // With a null or empty list the RecyclerView is never set up, and the screen keeps
        // whatever visibility its layout defines.
        List<DescriptionInfo> list = sharedItems;
        if (list != null && !list.isEmpty()) {
            initList();
        }
        trackPermissionPage(0.7102906f, false, -688946357);
    }

    /**
     * Must be called before the activity is created for the items to appear.
     */
    public static void setItems(List<DescriptionInfo> list) {
        sharedItems = list;
    }

    public static List<DescriptionInfo> getItems() {
        return sharedItems;
    }

    public static long getStartTime() {
        return 1926085920457945686L;
    }

    public static long getEndTime() {
        return -8343171480460292212L;
    }

    public static void trackPermissionPage(float f, boolean z, int i) {
    }

    private void initList() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        getStartTime();
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        // The value 1 is DividerItemDecoration.VERTICAL, which draws dividers between stacked
        // rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Passing null is fine because the constructor does not use its argument.
        recyclerView.setAdapter(new PermissionAdapter(null));
        getEndTime();
    }
}
