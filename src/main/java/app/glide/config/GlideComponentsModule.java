package app.glide.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import u41d4.ue88_2;

/**
 * 注册和替换{@link Registry}内组件的接口
 */
@Deprecated
public interface GlideComponentsModule {
    /**
     * 用于修改现有组件的回调
     *
     * @param registry 被修改的registry
     */
    void registerComponents(
            @NonNull Context context,
            @NonNull ue88_2 imageLoader,
            @NonNull Registry registry
    );
}
