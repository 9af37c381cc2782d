/*
 * On each connectivity broadcast, sends a pingback if the device is connected. The first time one
 * is needed, it creates the PingbackSender singleton from the received context.
 */
package theme.typany.com.themepkg.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 网络状态监听 之后 发送ping返回
 */
public class NetStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception from the check or the send is printed and swallowed, so it never leaves
        // onReceive.
        try {
            /** 如果网络已连接 就发送 pingback */
            if (AppUtils.isNetworkConnected(context)) {
                Log.d("NetStateReceiver", "network connected send pingback now..");
                if (PingbackSender.getInstance() == null) {
                    PingbackSender.init(context);
                }
                PingbackSender.getInstance().sendPingback();
            } else {
                Log.d("NetStateReceiver", "change to no network.");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
}
