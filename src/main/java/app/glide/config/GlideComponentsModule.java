package app.glide.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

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
            @NonNull Glide imageLoader,
            @NonNull Registry registry
    );
}
