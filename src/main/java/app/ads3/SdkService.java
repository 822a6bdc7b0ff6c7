package app.ads3;

/**
 * SDK服务基础接口
 * 提供服务名称和版本信息
 */
public interface SdkService {
    
    /**
     * 获取服务名称
     */
    String getName();
    
    /**
     * 获取服务版本号
     */
    String getVersion();
}
