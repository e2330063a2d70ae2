package ads.client;

import android.os.IInterface;

import ads.wrapper.IObjectWrapper;

import com.google.android.gms.internal.ads.zzbrx;
import com.google.android.gms.internal.ads.zzbvk;

import java.util.List;

/**
 * Binder interface for process-wide ads settings. It covers app id and key, initialization, app
 * volume and mute state, the test device list and the request configuration. It also registers
 * listeners for ad events, rewards and the closing of the ad inspector, and it opens the debug
 * menu or shows content from a context.
 */
public interface MobileAdsSettingManager extends IInterface {
    float getAppVolume();

    String getVersionString();

    List getTestDevices();

    void setAppId(String str);

    void initialize();

    void openDebugMenu();

    void setPluginName(String str, IObjectWrapper iObjectWrapper);

    void setInspectorListener(AdInspectorClosedListener adInspectorClosedListener);

    void showFromContext(IObjectWrapper iObjectWrapper, String str);

    void setOnAdEventListener(zzbvk listener);

    void setMuted(boolean z);

    void setAppVolume(float volume);

    void setAppKey(String str);

    void setRewardListener(zzbrx listener);

    void setRequestConfig(ItemDetailsBinding itemDetailsBinding);

    boolean isMuted();
}
