/*
 * Startup initializer that, in create, registers string keys against fragment module classes
 * through BitmapDecoder, then delegates to the base initializer and returns its result.
 */
package app.module.identify.init;

import android.content.Context;

import util.BitmapDecoder;

import app.ui.fragment.ActionFragmentModule;
import app.ui.fragment.DefaultFragmentModule;
import app.ui.fragment.IdentifyFragmentModule;
import app.ui.fragment.ToolFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class ModuleInitializer extends QfqBaseInitializer<Void> {
    /**
     * Nothing is done on SDK success; every registration happens in create instead.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    @Override
    public Void create(Context context) {

        // One module class may serve several keys, as with IdentifyFragmentModule here and
        // ToolFragmentModule below.
        BitmapDecoder.register("QFQ_IDENTIFY", IdentifyFragmentModule.class);
        BitmapDecoder.register("QFQ_GENERATE_QR_CODE", ActionFragmentModule.class);

        BitmapDecoder.register("QFQ_AI", IdentifyFragmentModule.class);
        BitmapDecoder.register("QFQ_SCAN_AUDIT", ToolFragmentModule.class);

        // The daily, measure and tool index keys all map to the same tool module.
        BitmapDecoder.register("QFQ_DAILY_TOOL", ToolFragmentModule.class);
        BitmapDecoder.register("QFQ_DAILY_TOOL_2", ToolFragmentModule.class);
        BitmapDecoder.register("QFQ_DAILY_TOOL_3", ToolFragmentModule.class);
        BitmapDecoder.register("QFQ_MEASURE_TOOL", ToolFragmentModule.class);
        BitmapDecoder.register("QFQ_MEASURE_TOOL_ITEM", ToolFragmentModule.class);
        BitmapDecoder.register("QFQ_TOOL_INDEX", ToolFragmentModule.class);


        BitmapDecoder.register("QFQ_INDEX", DefaultFragmentModule.class);


        // The audit variants of identify, AI and file scan use the tool module rather than their
        // non-audit counterparts.
        BitmapDecoder.register("QFQ_IDENTIFY_AUDIT", ToolFragmentModule.class);
        BitmapDecoder.register("QFQ_AI_AUDIT", ToolFragmentModule.class);
        BitmapDecoder.register("QFQ_FILE_SCAN_AUDIT", ToolFragmentModule.class);

        // All registrations finish before the base create runs, and its return value is passed
        // through unchanged.
        return super.create(context);
    }
}
